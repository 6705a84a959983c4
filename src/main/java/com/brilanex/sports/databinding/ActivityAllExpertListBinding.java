/*
 * Binds the all-expert-list layout to six typed view fields: the refresh header and refresh
 * layout, the back and report containers, the list and the status bar spacer. inflate builds the
 * view tree under an optional parent and hands its root to bind, and bind can also be called alone
 * on an existing root. Lookups run in a fixed order and the first missing ID ends the process with
 * an exception, so a partly filled binding is never returned.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.brilanex.sports.customview.Space4StatusBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAllExpertListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RelativeLayout rlReportLayout;

  @NonNull
  public final RecyclerView rvExpertList;

  @NonNull
  public final Space4StatusBar statusBar;

  private ActivityAllExpertListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBackLayout, @NonNull RelativeLayout rlReportLayout,
      @NonNull RecyclerView rvExpertList, @NonNull Space4StatusBar statusBar) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlBackLayout = rlBackLayout;
    this.rlReportLayout = rlReportLayout;
    this.rvExpertList = rvExpertList;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, which bind then casts to
    // RelativeLayout. Attaching happens on the next lines instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllExpertListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the success path returns from inside it, and every break falls through to the
    // error path that follows it.
    missingId: {
      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_reportLayout;
      RelativeLayout rlReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlReportLayout == null) {
        break missingId;
      }

      id = R.id.rv_expertList;
      RecyclerView rvExpertList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityAllExpertListBinding((RelativeLayout) rootView, refreshHeader, refreshLayout,
          rlBackLayout, rlReportLayout, rvExpertList, statusBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if only
    // rl_reportLayout is missing, refresh_header, refreshLayout and rl_backLayout pass, id holds
    // R.id.rl_reportLayout, and the message ends with id/rl_reportLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
