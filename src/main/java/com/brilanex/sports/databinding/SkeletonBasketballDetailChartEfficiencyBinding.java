/*
 * Wraps the skeleton_basketball_detail_chart_efficiency layout, whose ConstraintLayout root holds
 * two LinearLayouts with the ids llChart and llLogo. inflate builds the views, and bind resolves
 * the two children and throws if either is missing. Callers therefore get a holder whose fields
 * are never null.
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

public final class SkeletonBasketballDetailChartEfficiencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llLogo;

  private SkeletonBasketballDetailChartEfficiencyBinding(@NonNull ConstraintLayout rootView,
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
  public static SkeletonBasketballDetailChartEfficiencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBasketballDetailChartEfficiencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the ConstraintLayout root
    // that bind casts. If attachToParent is true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.skeleton_basketball_detail_chart_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBasketballDetailChartEfficiencyBinding bind(@NonNull View rootView) {
    int id;
    // If llChart is found but llLogo is not, id is R.id.llLogo at the break and the exception
    // names llLogo. If llChart is absent, llLogo is never searched.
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

      return new SkeletonBasketballDetailChartEfficiencyBinding((ConstraintLayout) rootView, llChart,
          llLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
