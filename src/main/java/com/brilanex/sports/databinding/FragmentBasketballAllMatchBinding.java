/*
 * Wraps a match-list screen with pull-to-refresh. inflate loads
 * R.layout.fragment_basketball_all_match, and bind finds five views by id under a
 * LinearLayoutCompat root: a refresh header, a SmartRefreshLayout, two RecyclerViews and a
 * ShimmerFrameLayout. The public fields hand those views to the screen code. bind throws a
 * NullPointerException naming the first id it cannot find, so a partly filled binding never
 * exists.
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

public final class FragmentBasketballAllMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by its own id, not taken from refreshLayout, so the layout must give the header
   * R.id.refresh_header or bind fails on the first lookup.
   */
  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMatchList;

  /**
   * A separate RecyclerView from rvMatchList. This class does not decide which of the two lists,
   * or the shimmer container, is shown.
   */
  @NonNull
  public final RecyclerView rvSkeletonList;

  @NonNull
  public final ShimmerFrameLayout sflShimmerFrameLayout;

  /**
   * Private, so instances are built only by bind once all five views were found. The parameter
   * order must match the call at the end of bind.
   */
  private FragmentBasketballAllMatchBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentBasketballAllMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballAllMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout's root even when a parent
    // is given. Attaching is done separately, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basketball_all_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballAllMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first. A layout missing both refresh_header and refreshLayout therefore reports
      // refresh_header.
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

      // Reached only after every lookup succeeded. The LinearLayoutCompat cast throws
      // ClassCastException for a root of another type.
      return new FragmentBasketballAllMatchBinding((LinearLayoutCompat) rootView, refreshHeader,
          refreshLayout, rvMatchList, rvSkeletonList, sflShimmerFrameLayout);
    }
    // Gives the full name, for example "com.brilanex.sports:id/rv_skeletonList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
