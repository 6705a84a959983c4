/*
 * Wraps the football match detail data layout, whose root is a RelativeLayout holding a refresh
 * header, a SmartRefreshLayout and four included sub-layouts. bind finds the root of each include
 * by ID and immediately passes it to that sub-layout's own bind, so those fields expose nested
 * binding objects rather than plain views. Construction happens in a fixed order, and a nested
 * bind runs before the next ID in this class is looked up. The private constructor is reached only
 * after all six lookups and the four nested binds complete.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFootballDetailsDataBinding implements ViewBinding {
  /**
   * Unlike the list bindings beside it, the root here is a RelativeLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four nested fields each wrap one included layout. Inner views are reached through the
   * nested object, for example through the fields of vHistoryLayout, not through this class.
   */
  @NonNull
  public final FootballMatchDetailsDataAllRecentBinding vAllRecentLayout;

  @NonNull
  public final FootballMatchDetailsHalfFullResultsBinding vHalfFullTimeLayout;

  @NonNull
  public final FootballMatchDetailsDataHistoryBinding vHistoryLayout;

  @NonNull
  public final FootballMatchDetailsDataScheduleBinding vScheduleLayout;

  private FragmentFootballDetailsDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FootballMatchDetailsDataAllRecentBinding vAllRecentLayout,
      @NonNull FootballMatchDetailsHalfFullResultsBinding vHalfFullTimeLayout,
      @NonNull FootballMatchDetailsDataHistoryBinding vHistoryLayout,
      @NonNull FootballMatchDetailsDataScheduleBinding vScheduleLayout) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.vAllRecentLayout = vAllRecentLayout;
    this.vHalfFullTimeLayout = vHalfFullTimeLayout;
    this.vHistoryLayout = vHistoryLayout;
    this.vScheduleLayout = vScheduleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only provides layout params. An attachToParent of true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_football_details_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballDetailsDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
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

      id = R.id.v_allRecentLayout;
      // The include root is fetched as a plain View because it is handed straight to the nested
      // binding below rather than stored here.
      View vAllRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vAllRecentLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the lookups for the half/full-time, history and schedule
      // layouts never run, so the failure reported comes from inside this include.
      FootballMatchDetailsDataAllRecentBinding binding_vAllRecentLayout = FootballMatchDetailsDataAllRecentBinding.bind(vAllRecentLayout);

      id = R.id.v_halfFullTimeLayout;
      View vHalfFullTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHalfFullTimeLayout == null) {
        break missingId;
      }
      // The same pattern as the previous include: a null check first, then a nested bind whose
      // result replaces the raw view in the constructor call.
      FootballMatchDetailsHalfFullResultsBinding binding_vHalfFullTimeLayout = FootballMatchDetailsHalfFullResultsBinding.bind(vHalfFullTimeLayout);

      id = R.id.v_historyLayout;
      View vHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHistoryLayout == null) {
        break missingId;
      }
      FootballMatchDetailsDataHistoryBinding binding_vHistoryLayout = FootballMatchDetailsDataHistoryBinding.bind(vHistoryLayout);

      id = R.id.v_scheduleLayout;
      View vScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vScheduleLayout == null) {
        break missingId;
      }
      // This is the last nested bind, so by this point every ID in this class has been found.
      FootballMatchDetailsDataScheduleBinding binding_vScheduleLayout = FootballMatchDetailsDataScheduleBinding.bind(vScheduleLayout);

      // The four nested bindings are passed instead of the raw include views. The cast requires
      // the layout root to be a RelativeLayout.
      return new FragmentFootballDetailsDataBinding((RelativeLayout) rootView, refreshHeader,
          refreshLayout, binding_vAllRecentLayout, binding_vHalfFullTimeLayout,
          binding_vHistoryLayout, binding_vScheduleLayout);
    }
    // The message names only IDs checked in this method. A missing view inside an include is
    // reported by the nested binding's own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
