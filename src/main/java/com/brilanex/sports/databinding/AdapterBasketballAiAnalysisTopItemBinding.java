/*
 * Maps the adapter_basketball_ai_analysis_top_item layout onto seven typed fields: two ImageViews
 * and five TextViews under a RelativeLayout root. Either inflate overload ends in bind, which
 * searches for each child by id in declaration order. It builds the instance only after all seven
 * are found. The root is cast only at construction, so a root that is not a RelativeLayout fails
 * after every lookup has succeeded.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * ViewBinding for {@code adapter_basketball_ai_analysis_top_item.xml}.
 */
public final class AdapterBasketballAiAnalysisTopItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the other fields it is not looked up by id but is the view
     * passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivAwayTeamLogo;
    @NonNull
    public final ImageView ivHomeTeamLogo;
    @NonNull
    public final TextView tvAwayTeamName;
    @NonNull
    public final TextView tvCompetitionName;
    @NonNull
    public final TextView tvHomeTeamName;
    @NonNull
    public final TextView tvMatchTime;
    @NonNull
    public final TextView tvScore;

    /**
     * Private so that every instance comes from bind with all seven views present.
     */
    private AdapterBasketballAiAnalysisTopItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivHomeTeamLogo, @NonNull TextView tvAwayTeamName,
            @NonNull TextView tvCompetitionName, @NonNull TextView tvHomeTeamName, @NonNull TextView tvMatchTime,
            @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.ivAwayTeamLogo = ivAwayTeamLogo;
        this.ivHomeTeamLogo = ivHomeTeamLogo;
        this.tvAwayTeamName = tvAwayTeamName;
        this.tvCompetitionName = tvCompetitionName;
        this.tvHomeTeamName = tvHomeTeamName;
        this.tvMatchTime = tvMatchTime;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBasketballAiAnalysisTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBasketballAiAnalysisTopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false passed here keeps inflate from attaching. addView below does that when
        // attachToParent is set, which requires a non-null parent. parent is still used for the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.adapter_basketball_ai_analysis_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBasketballAiAnalysisTopItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it carries the id that failed, which the code
        // below resolves to a name.
        int id;
        missingId:
        {
            // Lookups run top to bottom and stop at the first miss; with iv_awayTeamLogo and
            // tv_score both absent, only iv_awayTeamLogo is reported.
            id = R.id.iv_awayTeamLogo;
            ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAwayTeamLogo == null) {
                break missingId;
            }

            id = R.id.iv_homeTeamLogo;
            ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTeamLogo == null) {
                break missingId;
            }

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

            id = R.id.tv_homeTeamName;
            TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTeamName == null) {
                break missingId;
            }

            id = R.id.tv_matchTime;
            TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchTime == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            return new AdapterBasketballAiAnalysisTopItemBinding((RelativeLayout) rootView, ivAwayTeamLogo,
                    ivHomeTeamLogo, tvAwayTeamName, tvCompetitionName, tvHomeTeamName, tvMatchTime, tvScore);
        }
        // Reached only via break. Example message: "Missing required view with ID:
        // com.brilanex.sports:id/tv_score".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name, rather than a null result, so no
        // caller sees a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
