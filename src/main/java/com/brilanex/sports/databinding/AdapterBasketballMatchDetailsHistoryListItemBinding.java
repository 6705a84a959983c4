/*
 * Wraps the adapter_basketball_match_details_history_list_item layout in an object holding its
 * eight TextViews and one plain View as final fields. Callers get an instance from either inflate
 * overload, both of which end in bind, or by calling bind on an existing view. bind checks the
 * nine children in a fixed order, stops at the first one it cannot find, and throws a
 * NullPointerException naming it. Only when all nine exist does it cast the root and call the
 * private constructor.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * ViewBinding for {@code adapter_basketball_match_details_history_list_item.xml}.
 */
public final class AdapterBasketballMatchDetailsHistoryListItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the view that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAwayTeamName;
    @NonNull
    public final TextView tvCompetitionName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFinalScore;
    @NonNull
    public final TextView tvHalfScore;
    @NonNull
    public final TextView tvHandicap;
    @NonNull
    public final TextView tvHomeTeamName;
    @NonNull
    public final TextView tvTotalGoals;
    /**
     * Declared as View, so the lookup accepts any view type carrying id v_spaceLine.
     */
    @NonNull
    public final View vSpaceLine;

    /**
     * Private because bind is the only caller, and it passes views already checked non-null, so no
     * validation repeats here.
     */
    private AdapterBasketballMatchDetailsHistoryListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAwayTeamName, @NonNull TextView tvCompetitionName, @NonNull TextView tvDate,
            @NonNull TextView tvFinalScore, @NonNull TextView tvHalfScore, @NonNull TextView tvHandicap,
            @NonNull TextView tvHomeTeamName, @NonNull TextView tvTotalGoals, @NonNull View vSpaceLine) {
        this.rootView = rootView;
        this.tvAwayTeamName = tvAwayTeamName;
        this.tvCompetitionName = tvCompetitionName;
        this.tvDate = tvDate;
        this.tvFinalScore = tvFinalScore;
        this.tvHalfScore = tvHalfScore;
        this.tvHandicap = tvHandicap;
        this.tvHomeTeamName = tvHomeTeamName;
        this.tvTotalGoals = tvTotalGoals;
        this.vSpaceLine = vSpaceLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBasketballMatchDetailsHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBasketballMatchDetailsHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so attaching happens in one place, the addView below. parent, when
        // present, still shapes the root's LayoutParams, and it must be non-null if attachToParent
        // is true.
        View root = inflater.inflate(R.layout.adapter_basketball_match_details_history_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBasketballMatchDetailsHistoryListItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the break exits with the id of the child that was not
        // found.
        int id;
        missingId:
        {
            // If tv_date and tv_totalGoals were both missing, the message would name tv_date,
            // since its check runs third and breaks out first.
            id = R.id.tv_awayTeamName;
            TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayTeamName == null) {
                break missingId;
            }

            id = R.id.tv_competitionName;
            TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompetitionName == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_finalScore;
            TextView tvFinalScore = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalScore == null) {
                break missingId;
            }

            id = R.id.tv_halfScore;
            TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
            if (tvHalfScore == null) {
                break missingId;
            }

            id = R.id.tv_handicap;
            TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
            if (tvHandicap == null) {
                break missingId;
            }

            id = R.id.tv_homeTeamName;
            TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTeamName == null) {
                break missingId;
            }

            id = R.id.tv_totalGoals;
            TextView tvTotalGoals = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalGoals == null) {
                break missingId;
            }

            id = R.id.v_spaceLine;
            View vSpaceLine = ViewBindings.findChildViewById(rootView, id);
            if (vSpaceLine == null) {
                break missingId;
            }

            // Every lookup passed. The root is cast to LinearLayout only here, so a root of a
            // different type fails now with ClassCastException.
            return new AdapterBasketballMatchDetailsHistoryListItemBinding((LinearLayout) rootView, tvAwayTeamName,
                    tvCompetitionName, tvDate, tvFinalScore, tvHalfScore, tvHandicap, tvHomeTeamName, tvTotalGoals,
                    vSpaceLine);
        }
        // Reached only through a break. getResourceName gives "package:type/entry", e.g. "Missing
        // required view with ID: com.brilanex.sports:id/tv_handicap".
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null keeps callers from ever
        // dereferencing an unbound field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
