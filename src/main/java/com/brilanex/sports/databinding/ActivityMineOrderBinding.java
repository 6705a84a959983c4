/*
 * Binds the views of the activity_mine_order layout to typed final fields, so callers can skip
 * repeated id lookups. A caller either inflates the layout through an inflate overload, which ends
 * in bind, or passes an already inflated root straight to bind. bind resolves five child views by
 * id and throws at once if any is absent. The object holds nothing but these references and its
 * root.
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

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once an object exists.
 */
public final class ActivityMineOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final Space4StatusBar statusBar;

  private ActivityMineOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBackLayout, @NonNull RecyclerView rvOrderList,
      @NonNull Space4StatusBar statusBar) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlBackLayout = rlBackLayout;
    this.rvOrderList = rvOrderList;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // forced off and done by hand below; a true attachToParent therefore needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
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

      id = R.id.rv_orderList;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed, so a root of
      // another type passes the checks and then throws ClassCastException here.
      return new ActivityMineOrderBinding((RelativeLayout) rootView, refreshHeader, refreshLayout,
          rlBackLayout, rvOrderList, statusBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
