/*
 * Maps the expert ranking list layout to typed fields: a refresh header, the SmartRefreshLayout
 * around it and the expert RecyclerView. Callers obtain an instance through inflate or bind. bind
 * checks each child in turn and throws as soon as one is absent, so a returned object never
 * carries a null field. The root is expected to be a LinearLayoutCompat.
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

public final class FragmentExpertRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the list view is held here. Its adapter, and any refresh listeners on refreshLayout, are
   * set by whoever owns this binding.
   */
  @NonNull
  public final RecyclerView rvExpertList;

  private FragmentExpertRankingListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvExpertList) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvExpertList = rvExpertList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent contribute layout params, while attachment stays
    // under the flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_expert_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertRankingListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups proceed from refresh header to refresh layout to expert list. The first one that
    // returns null breaks out with id holding the missing view's ID.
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

      id = R.id.rv_expertList;
      RecyclerView rvExpertList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertList == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat assumes the layout's root element has that type.
      return new FragmentExpertRankingListBinding((LinearLayoutCompat) rootView, refreshHeader,
          refreshLayout, rvExpertList);
    }
    // The resource name gives the readable ID entry, for example rv_expertList, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
