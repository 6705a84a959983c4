/*
 * Binds the fragment_match_details_qz_plan_list layout, whose root is a LinearLayoutCompat, to
 * three typed child views. The inflate overloads load the layout and pass its root to bind. bind
 * looks up the header, the SmartRefreshLayout and the RecyclerView in that order, and throws
 * naming the first id it cannot find.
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

public final class FragmentMatchDetailsQzPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlanList;

  /**
   * Reached only from bind, after all three views have been checked for null.
   */
  private FragmentMatchDetailsQzPlanListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPlanList) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvPlanList = rvPlanList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailsQzPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailsQzPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that the inflated root, not the parent, comes back for bind. The
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_match_details_qz_plan_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailsQzPlanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out to the error path with id still holding that view's id. For
    // example, if rv_planList is absent, both earlier lookups succeed before the break.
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

      id = R.id.rv_planList;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat. A root of another
      // type throws ClassCastException here.
      return new FragmentMatchDetailsQzPlanListBinding((LinearLayoutCompat) rootView, refreshHeader,
          refreshLayout, rvPlanList);
    }
    // Reports the missing view by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
