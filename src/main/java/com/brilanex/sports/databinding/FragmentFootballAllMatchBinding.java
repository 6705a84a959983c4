/*
 * Collects typed references to the views of the football all-match layout under its
 * LinearLayoutCompat root. inflate builds the tree and forwards it to bind. bind resolves six
 * required children in a fixed order and constructs the object only when all are found. Any absent
 * child turns into a NullPointerException naming that view, so the public fields are always
 * populated. A shimmer container and a skeleton list sit alongside the real match list, and
 * deciding which one shows is up to the caller.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

public final class FragmentFootballAllMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The button is a required child like the others. A layout without btn_test makes bind fail even
   * if every list view is present.
   */
  @NonNull
  public final Button btnTest;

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

  private FragmentFootballAllMatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnTest, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMatchList,
      @NonNull RecyclerView rvSkeletonList, @NonNull ShimmerFrameLayout sflShimmerFrameLayout) {
    this.rootView = rootView;
    this.btnTest = btnTest;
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
  public static FragmentFootballAllMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachment off, so the root starts detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballAllMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_football_all_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballAllMatchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // btn_test is checked first, so a layout lacking it fails before any other view is examined,
      // and the message names btn_test.
      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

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

      // Both list views are required, so the skeleton list must exist in the layout even when only
      // the match list is in use.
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

      // The root is cast to LinearLayoutCompat, and any other root type throws ClassCastException
      // here.
      return new FragmentFootballAllMatchBinding((LinearLayoutCompat) rootView, btnTest,
          refreshHeader, refreshLayout, rvMatchList, rvSkeletonList, sflShimmerFrameLayout);
    }
    // Converts the last assigned id to its package:type/name form for the message. Only the first
    // missing view in the lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
