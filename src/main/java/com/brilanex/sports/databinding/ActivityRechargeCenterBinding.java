/*
 * Maps the recharge-center layout onto twelve typed, final fields so callers can reach its child
 * views without repeated lookups. Both inflate overloads build the view tree and then hand it to
 * bind. bind finds every child by ID, in a fixed order, and passes them to the private
 * constructor. Instances therefore come only from bind, and each one stays tied to the tree it was
 * built from. If any child is absent, bind throws instead of returning a partly filled binding.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ActivityRechargeCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RelativeLayout rlRechargeDetails;

  @NonNull
  public final RecyclerView rvRechargeList;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvMoneyBalance;

  @NonNull
  public final TextView tvMoneyBalanceText;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeTips1;

  @NonNull
  public final TextView tvRechargeTips2;

  @NonNull
  public final TextView tvRechargeTips3;

  @NonNull
  public final TextView tvUserRechargeAgreement;

  /**
   * Private, so every instance passes through bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityRechargeCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAgree, @NonNull RelativeLayout rlBackLayout,
      @NonNull RelativeLayout rlRechargeDetails, @NonNull RecyclerView rvRechargeList,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvMoneyBalance,
      @NonNull TextView tvMoneyBalanceText, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeTips1, @NonNull TextView tvRechargeTips2,
      @NonNull TextView tvRechargeTips3, @NonNull TextView tvUserRechargeAgreement) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.rlBackLayout = rlBackLayout;
    this.rlRechargeDetails = rlRechargeDetails;
    this.rvRechargeList = rvRechargeList;
    this.statusBar = statusBar;
    this.tvMoneyBalance = tvMoneyBalance;
    this.tvMoneyBalanceText = tvMoneyBalanceText;
    this.tvRecharge = tvRecharge;
    this.tvRechargeTips1 = tvRechargeTips1;
    this.tvRechargeTips2 = tvRechargeTips2;
    this.tvRechargeTips3 = tvRechargeTips3;
    this.tvUserRechargeAgreement = tvUserRechargeAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The tree stays detached, and the root's XML layout attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become params for that parent type.
    // false stops the inflater from attaching, so this call returns the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_recharge_center, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees also go through bind, so a layout that lost one of these IDs fails
    // here at once.
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still holding the ID that was not found. It skips the
    // return and falls through to the exception below.
    missingId: {
      id = R.id.iv_agree;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the variable's type, so a view of another class under this ID fails with
      // ClassCastException, not a null.
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_rechargeDetails;
      RelativeLayout rlRechargeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeDetails == null) {
        break missingId;
      }

      id = R.id.rv_rechargeList;
      RecyclerView rvRechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_moneyBalance;
      TextView tvMoneyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBalance == null) {
        break missingId;
      }

      id = R.id.tv_moneyBalanceText;
      TextView tvMoneyBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_rechargeTips1;
      TextView tvRechargeTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTips1 == null) {
        break missingId;
      }

      id = R.id.tv_rechargeTips2;
      TextView tvRechargeTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTips2 == null) {
        break missingId;
      }

      id = R.id.tv_rechargeTips3;
      TextView tvRechargeTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTips3 == null) {
        break missingId;
      }

      id = R.id.tv_userRechargeAgreement;
      TextView tvUserRechargeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRechargeAgreement == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. A different root type that still holds all twelve IDs
      // throws ClassCastException here instead of the message below.
      return new ActivityRechargeCenterBinding((RelativeLayout) rootView, ivAgree, rlBackLayout,
          rlRechargeDetails, rvRechargeList, statusBar, tvMoneyBalance, tvMoneyBalanceText,
          tvRecharge, tvRechargeTips1, tvRechargeTips2, tvRechargeTips3, tvUserRechargeAgreement);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_recharge is reported
    // as com.brilanex.sports:id/tv_recharge rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
