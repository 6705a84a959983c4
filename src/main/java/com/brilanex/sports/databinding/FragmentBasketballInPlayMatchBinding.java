/*
 * Wraps the in-play match layout in a holder that exposes its LinearLayoutCompat root and five
 * children: a custom refresh header, a SmartRefreshLayout, two RecyclerViews and a
 * ShimmerFrameLayout. Callers get an instance from inflate, which creates the views, or from bind
 * when the tree already exists. bind is the one place that checks for the children and calls the
 * private constructor. If any id resolves to nothing, no holder is built, and a
 * NullPointerException carries the first missing id.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBasketballInPlayMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final RecyclerView rvSkeletonList;

  @NonNull
  public final ShimmerFrameLayout sflShimmerFrameLayout;

  /**
   * Stores the references without checks; the null checks are in bind, its only caller in this
   * class.
   */
  private FragmentBasketballInPlayMatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMatchList, @NonNull RecyclerView rvSkeletonList,
      @NonNull ShimmerFrameLayout sflShimmerFrameLayout) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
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
  public static FragmentBasketballInPlayMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, for callers that attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballInPlayMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, because attaching happens below only if asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_basketball_in_play_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballInPlayMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup uses ViewBindings.findChildViewById, which searches below rootView. id is
      // updated before every lookup, so it still holds the failing id after break.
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

      // Reaching this line means all five views were found; the root must be a LinearLayoutCompat
      // for the cast to succeed.
      return new FragmentBasketballInPlayMatchBinding((LinearLayoutCompat) rootView, refreshHeader,
          refreshLayout, rvMatchList, rvSkeletonList, sflShimmerFrameLayout);
    }
    // The full resource name, for example "com.brilanex.sports:id/rv_skeletonList", ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
