/*
 * Exposes the views of adapter_basketball_match_details_half_full_time_item as final fields: three
 * away and three home TextViews, a result TextView and a plain View. inflate builds the tree and
 * passes it to bind, which finds all eight children by id one after another. The first missing
 * child stops binding with a NullPointerException naming it, and only a complete set reaches the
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
 * ViewBinding for {@code adapter_basketball_match_details_half_full_time_item.xml}.
 */
public final class AdapterBasketballMatchDetailsHalfFullTimeItemBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout when the instance is built; getRoot returns
     * it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAway1;
    @NonNull
    public final TextView tvAway2;
    @NonNull
    public final TextView tvAway3;
    @NonNull
    public final TextView tvHome1;
    @NonNull
    public final TextView tvHome2;
    @NonNull
    public final TextView tvHome3;
    @NonNull
    public final TextView tvResult;
    /**
     * Typed only as View, so any view class carrying id v_line satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    private AdapterBasketballMatchDetailsHalfFullTimeItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAway1, @NonNull TextView tvAway2, @NonNull TextView tvAway3, @NonNull TextView tvHome1,
            @NonNull TextView tvHome2, @NonNull TextView tvHome3, @NonNull TextView tvResult,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.tvAway1 = tvAway1;
        this.tvAway2 = tvAway2;
        this.tvAway3 = tvAway3;
        this.tvHome1 = tvHome1;
        this.tvHome2 = tvHome2;
        this.tvHome3 = tvHome3;
        this.tvResult = tvResult;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBasketballMatchDetailsHalfFullTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so root layout attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBasketballMatchDetailsHalfFullTimeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; the addView below does, and only when attachToParent is
        // true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_basketball_match_details_half_full_time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBasketballMatchDetailsHalfFullTimeItemBinding bind(@NonNull View rootView) {
        // Holds whichever id is being searched, so a break leaves it pointing at the missing
        // child.
        int id;
        missingId:
        {
            // Order matters for reporting: if tv_away3 and tv_home1 are both absent, tv_away3 is
            // the one named, because its check comes first.
            id = R.id.tv_away1;
            TextView tvAway1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAway1 == null) {
                break missingId;
            }

            id = R.id.tv_away2;
            TextView tvAway2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAway2 == null) {
                break missingId;
            }

            id = R.id.tv_away3;
            TextView tvAway3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAway3 == null) {
                break missingId;
            }

            id = R.id.tv_home1;
            TextView tvHome1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHome1 == null) {
                break missingId;
            }

            id = R.id.tv_home2;
            TextView tvHome2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHome2 == null) {
                break missingId;
            }

            id = R.id.tv_home3;
            TextView tvHome3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHome3 == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root cast happens only here, so a root that is not a LinearLayout throws
            // ClassCastException even after all eight lookups have passed.
            return new AdapterBasketballMatchDetailsHalfFullTimeItemBinding((LinearLayout) rootView, tvAway1, tvAway2,
                    tvAway3, tvHome1, tvHome2, tvHome3, tvResult, vLine);
        }
        // Runs only after a break. Example: "Missing required view with ID:
        // com.brilanex.sports:id/v_line".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
