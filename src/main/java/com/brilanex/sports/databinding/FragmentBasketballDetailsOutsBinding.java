/*
 * Wraps a details list screen: a LinearLayoutCompat root with a refresh header, a
 * SmartRefreshLayout and one RecyclerView. inflate loads R.layout.fragment_basketball_details_outs
 * and passes it to bind. bind resolves the three views in order and throws a NullPointerException
 * naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBasketballDetailsOutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The only list here. Its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvMatchDataList;

  /**
   * Private, so only bind creates instances, and only once all three views were found.
   */
  private FragmentBasketballDetailsOutsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMatchDataList) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvMatchDataList = rvMatchDataList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballDetailsOutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballDetailsOutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_basketball_details_outs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballDetailsOutsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported. With both refresh_header and rv_matchDataList
      // absent, refresh_header is named.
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

      id = R.id.rv_matchDataList;
      RecyclerView rvMatchDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchDataList == null) {
        break missingId;
      }

      // Reached only when none of the three lookups returned null.
      return new FragmentBasketballDetailsOutsBinding((LinearLayoutCompat) rootView, refreshHeader,
          refreshLayout, rvMatchDataList);
    }
    // Turns the id into a readable name such as "com.brilanex.sports:id/rv_matchDataList".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout without one of these ids never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
