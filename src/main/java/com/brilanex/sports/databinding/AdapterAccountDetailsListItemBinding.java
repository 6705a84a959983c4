/*
 * Binds one row of an account-details list, holding three TextViews for the recharge amount, date
 * and title. The inflate overloads end in bind, which finds each TextView by ID and throws a
 * NullPointerException naming the first one that is missing. Suited to list adapters, where
 * inflate is called with the list as parent and attachToParent false.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterAccountDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvRechargeTitle;

  private AdapterAccountDetailsListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeDate,
      @NonNull TextView tvRechargeTitle) {
    this.rootView = rootView;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeDate = tvRechargeDate;
    this.tvRechargeTitle = tvRechargeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAccountDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the list as parent while not attaching gives the row its layout params; adapters
   * normally must not attach, since the list adds rows itself.
   */
  @NonNull
  public static AdapterAccountDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_account_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAccountDetailsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amount, date, then title; a row missing both date and title reports only
    // tv_rechargeDate, the first one hit.
    missingId: {
      id = R.id.tv_rechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_rechargeDate;
      TextView tvRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDate == null) {
        break missingId;
      }

      id = R.id.tv_rechargeTitle;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new AdapterAccountDetailsListItemBinding((LinearLayoutCompat) rootView,
          tvRechargeAmount, tvRechargeDate, tvRechargeTitle);
    }
    // id still holds the ID of the failed lookup because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
