/*
 * Wraps a details-data screen whose RelativeLayout root holds a refresh header, a
 * SmartRefreshLayout and five included sections. For each include, bind finds the include's root
 * view by id and passes it to that section's own binding class. The resulting object therefore
 * nests five child bindings, and the section views are reached through their fields. Lookups and
 * child binds run in a fixed order. A missing include id stops bind with a NullPointerException
 * that names it.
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

public final class FragmentBasketballDetailsDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a child binding rather than a View, so code reaches the section's views through this
   * object's fields.
   */
  @NonNull
  public final BasketballMatchDetailsDataAllRecentBinding vAllRecentLayout;

  @NonNull
  public final BasketballMatchDetailsHalfFullResultsBinding vHalfFullTimeLayout;

  @NonNull
  public final BasketballMatchDetailsDataHistoryBinding vHistoryLayout;

  @NonNull
  public final BasketballMatchDetailsDataScheduleBinding vScheduleLayout;

  @NonNull
  public final BasketballMatchDetailsWinningMarginBinding vWinningMarginLayout;

  /**
   * Private, so instances come only from bind, after all seven lookups succeeded. The five child
   * bindings must be passed in the order their fields are declared.
   */
  private FragmentBasketballDetailsDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BasketballMatchDetailsDataAllRecentBinding vAllRecentLayout,
      @NonNull BasketballMatchDetailsHalfFullResultsBinding vHalfFullTimeLayout,
      @NonNull BasketballMatchDetailsDataHistoryBinding vHistoryLayout,
      @NonNull BasketballMatchDetailsDataScheduleBinding vScheduleLayout,
      @NonNull BasketballMatchDetailsWinningMarginBinding vWinningMarginLayout) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.vAllRecentLayout = vAllRecentLayout;
    this.vHalfFullTimeLayout = vHalfFullTimeLayout;
    this.vHistoryLayout = vHistoryLayout;
    this.vScheduleLayout = vScheduleLayout;
    this.vWinningMarginLayout = vWinningMarginLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout's root is returned. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_basketball_details_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballDetailsDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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
      // Looked up as a plain View, because typing the include's root is left to the child binding
      // that receives it.
      View vAllRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vAllRecentLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the child binding never receives null. An exception
      // thrown inside it is not caught here: it leaves bind directly and skips the missingId
      // message.
      BasketballMatchDetailsDataAllRecentBinding binding_vAllRecentLayout = BasketballMatchDetailsDataAllRecentBinding.bind(vAllRecentLayout);

      id = R.id.v_halfFullTimeLayout;
      View vHalfFullTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHalfFullTimeLayout == null) {
        break missingId;
      }
      BasketballMatchDetailsHalfFullResultsBinding binding_vHalfFullTimeLayout = BasketballMatchDetailsHalfFullResultsBinding.bind(vHalfFullTimeLayout);

      // Example: if v_historyLayout is absent, the all-recent and half-full-time child bindings
      // have already been built. They are discarded, and the message names v_historyLayout.
      id = R.id.v_historyLayout;
      View vHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (vHistoryLayout == null) {
        break missingId;
      }
      BasketballMatchDetailsDataHistoryBinding binding_vHistoryLayout = BasketballMatchDetailsDataHistoryBinding.bind(vHistoryLayout);

      id = R.id.v_scheduleLayout;
      View vScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vScheduleLayout == null) {
        break missingId;
      }
      BasketballMatchDetailsDataScheduleBinding binding_vScheduleLayout = BasketballMatchDetailsDataScheduleBinding.bind(vScheduleLayout);

      // Last lookup. If it fails, all four earlier child bindings are dropped along with it.
      id = R.id.v_winningMarginLayout;
      View vWinningMarginLayout = ViewBindings.findChildViewById(rootView, id);
      if (vWinningMarginLayout == null) {
        break missingId;
      }
      BasketballMatchDetailsWinningMarginBinding binding_vWinningMarginLayout = BasketballMatchDetailsWinningMarginBinding.bind(vWinningMarginLayout);

      // Only the fully bound child objects are passed in, never the raw include views.
      return new FragmentBasketballDetailsDataBinding((RelativeLayout) rootView, refreshHeader,
          refreshLayout, binding_vAllRecentLayout, binding_vHalfFullTimeLayout, binding_vHistoryLayout,
          binding_vScheduleLayout, binding_vWinningMarginLayout);
    }
    // Reports the include's resource name, such as "com.brilanex.sports:id/v_historyLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
