/*
 * Wraps skeleton_football_detail_chart_efficiency, which has the same shape as the basketball
 * skeleton binding: a ConstraintLayout root and two LinearLayout children with the ids llChart and
 * llLogo. inflate creates the views, and bind looks up both children and either returns a holder
 * or throws. The ids are shared resources, but each lookup is confined to the root it is given.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class SkeletonFootballDetailChartEfficiencyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llChart;

    @NonNull
    public final LinearLayout llLogo;

    private SkeletonFootballDetailChartEfficiencyBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llChart, @NonNull LinearLayout llLogo) {
        this.rootView = rootView;
        this.llChart = llChart;
        this.llLogo = llLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonFootballDetailChartEfficiencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonFootballDetailChartEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's own root is returned because attachToRoot is false. Passing parent still
        // lets the inflater build layout params for it.
        View root = inflater.inflate(R.layout.skeleton_football_detail_chart_efficiency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonFootballDetailChartEfficiencyBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the lookup being tried, so the failure message reports whichever of llChart or
        // llLogo is missing first.
        missingId: {
            id = R.id.llChart;
            LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
            if (llChart == null) {
                break missingId;
            }

            id = R.id.llLogo;
            LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
            if (llLogo == null) {
                break missingId;
            }

            return new SkeletonFootballDetailChartEfficiencyBinding((ConstraintLayout) rootView, llChart,
                    llLogo);
        }
        // getResourceName throws Resources.NotFoundException for an unknown id; otherwise the full
        // resource name becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
