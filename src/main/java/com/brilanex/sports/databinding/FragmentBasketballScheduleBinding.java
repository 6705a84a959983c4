/*
 * Holds typed references to the views of the basketball schedule layout, so callers do not look
 * them up by ID. Both inflate overloads end in bind. bind finds every required child under the
 * root and passes them to the private constructor, which stores them in final fields. If any child
 * is missing, bind throws instead of returning a partly filled object, so every public field can
 * be read without a null check.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.brilanex.sports.customview.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private. getRoot returns the outer
 * LinearLayoutCompat, which is the view to place in a hierarchy.
 */
public final class FragmentBasketballScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCalendarLayout;

  @NonNull
  public final CustomRecyclerView rvDateList;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final RecyclerView rvSkeletonList;

  /**
   * The shimmer container and the skeleton list are resolved alongside the real match list. Which
   * of them is shown at a given time is decided by the code that uses this binding.
   */
  @NonNull
  public final ShimmerFrameLayout sflShimmerFrameLayout;

  private FragmentBasketballScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCalendarLayout, @NonNull CustomRecyclerView rvDateList,
      @NonNull RecyclerView rvMatchList, @NonNull RecyclerView rvSkeletonList,
      @NonNull ShimmerFrameLayout sflShimmerFrameLayout) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlCalendarLayout = rlCalendarLayout;
    this.rvDateList = rvDateList;
    this.rvMatchList = rvMatchList;
    this.rvSkeletonList = rvSkeletonList;
    this.sflShimmerFrameLayout = sflShimmerFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached, so the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while the addView
    // below controls attachment. An attachToParent of true therefore needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_basketball_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in a fixed order, and the first one that returns null breaks out of the
    // labelled block. If several views are missing, only the first in this order is reported.
    // ViewBindings.findChildViewById searches below rootView, not rootView itself.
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

      id = R.id.rl_calendarLayout;
      RelativeLayout rlCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendarLayout == null) {
        break missingId;
      }

      id = R.id.rv_dateList;
      CustomRecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDateList == null) {
        break missingId;
      }

      id = R.id.rv_matchList;
      RecyclerView rvMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchList == null) {
        break missingId;
      }

      id = R.id.rv_skeletonList;
      RecyclerView rvSkeletonList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkeletonList == null) {
        break missingId;
      }

      id = R.id.sfl_shimmerFrameLayout;
      ShimmerFrameLayout sflShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sflShimmerFrameLayout == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayoutCompat. A different root type raises
      // ClassCastException here, even though every lookup has succeeded.
      return new FragmentBasketballScheduleBinding((LinearLayoutCompat) rootView, refreshHeader,
          refreshLayout, rlCalendarLayout, rvDateList, rvMatchList, rvSkeletonList,
          sflShimmerFrameLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name string, so a missing
    // rv_matchList is reported by that entry name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
