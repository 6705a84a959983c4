/*
 * Binds the chart-efficiency item layout, whose FrameLayout root holds two FrameLayouts and a
 * plain View. inflate builds the tree from
 * R.layout.adapter_match_details_chart_efficiency_webview_item and gives the root to bind. bind
 * finds flChartEfficiencyArea, flChartEfficiencyWeb and viewChartEfficiencyTop in that order. All
 * three must exist for an instance to be made; otherwise a NullPointerException reports the first
 * one not found.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterMatchDetailsChartEfficiencyWebviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flChartEfficiencyArea;

  @NonNull
  public final FrameLayout flChartEfficiencyWeb;

  /**
   * Typed as View, so any view class under this id binds here without a cast failure.
   */
  @NonNull
  public final View viewChartEfficiencyTop;

  private AdapterMatchDetailsChartEfficiencyWebviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flChartEfficiencyArea, @NonNull FrameLayout flChartEfficiencyWeb,
      @NonNull View viewChartEfficiencyTop) {
    this.rootView = rootView;
    this.flChartEfficiencyArea = flChartEfficiencyArea;
    this.flChartEfficiencyWeb = flChartEfficiencyWeb;
    this.viewChartEfficiencyTop = viewChartEfficiencyTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchDetailsChartEfficiencyWebviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchDetailsChartEfficiencyWebviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind casts. When attachToParent is true
    // the root is added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.adapter_match_details_chart_efficiency_webview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchDetailsChartEfficiencyWebviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flChartEfficiencyArea;
      FrameLayout flChartEfficiencyArea = ViewBindings.findChildViewById(rootView, id);
      if (flChartEfficiencyArea == null) {
        break missingId;
      }

      id = R.id.flChartEfficiencyWeb;
      FrameLayout flChartEfficiencyWeb = ViewBindings.findChildViewById(rootView, id);
      if (flChartEfficiencyWeb == null) {
        break missingId;
      }

      id = R.id.viewChartEfficiencyTop;
      View viewChartEfficiencyTop = ViewBindings.findChildViewById(rootView, id);
      if (viewChartEfficiencyTop == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout; a different root type would throw ClassCastException.
      return new AdapterMatchDetailsChartEfficiencyWebviewItemBinding((FrameLayout) rootView,
          flChartEfficiencyArea, flChartEfficiencyWeb, viewChartEfficiencyTop);
    }
    // Only reached after a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
