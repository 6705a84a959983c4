/*
 * Maps the results layout onto a holder with a LinearLayoutCompat root and seven children: a
 * refresh header, a SmartRefreshLayout, a RelativeLayout, a CustomRecyclerView, two plain
 * RecyclerViews and a ShimmerFrameLayout. inflate creates the tree and bind verifies it. Each id
 * is looked up in order, the first absent one aborts with a NullPointerException, and only a
 * complete set reaches the private constructor. Because the constructor is private and every field
 * is final, a holder exists only for a tree that had all seven views.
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

public final class FragmentBasketballResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCalendarLayout;

  /**
   * Declared as CustomRecyclerView, so the view under rv_dateList must be that class or a
   * subclass; a plain RecyclerView there fails with ClassCastException in bind.
   */
  @NonNull
  public final CustomRecyclerView rvDateList;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final RecyclerView rvSkeletonList;

  @NonNull
  public final ShimmerFrameLayout sflShimmerFrameLayout;

  /**
   * Receives views only from bind, in the same order they were looked up.
   */
  private FragmentBasketballResultsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentBasketballResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only as the source of LayoutParams. attachToParent then decides whether
    // addView runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basketball_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root directly means the same checks apply to inflate and to direct
    // callers of bind.
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Seven lookups run in order; if rl_calendarLayout and rv_dateList are both gone, the break
      // comes at rl_calendarLayout and that id is reported.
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

      // The root must be a LinearLayoutCompat, and all seven children are non-null at this point.
      return new FragmentBasketballResultsBinding((LinearLayoutCompat) rootView, refreshHeader,
          refreshLayout, rlCalendarLayout, rvDateList, rvMatchList, rvSkeletonList,
          sflShimmerFrameLayout);
    }
    // The message carries the full resource name, such as "com.brilanex.sports:id/rl_calendarLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
