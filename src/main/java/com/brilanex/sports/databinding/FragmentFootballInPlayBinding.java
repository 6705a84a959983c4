/*
 * Holds typed references to the views of the fragment_football_in_play layout, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the refresh header, the SmartRefreshLayout, two RecyclerViews and a ShimmerFrameLayout by
 * id, then hands them to the private constructor. Instances come only from bind, so every public
 * field is non-null once a binding exists. bind throws if any of the five views is missing, and
 * the cast fails if the root is not a LinearLayoutCompat.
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

public final class FragmentFootballInPlayBinding implements ViewBinding {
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

  private FragmentFootballInPlayBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentFootballInPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballInPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // rather than the layout root that bind needs. When attachToParent is set, the root is added
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_football_in_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballInPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Views are searched in this fixed order and the first miss ends the search. If
      // refresh_header and rv_matchList are both absent, the message names refresh_header, and the
      // later ids are never looked up.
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

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new FragmentFootballInPlayBinding((LinearLayoutCompat) rootView, refreshHeader,
          refreshLayout, rvMatchList, rvSkeletonList, sflShimmerFrameLayout);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
