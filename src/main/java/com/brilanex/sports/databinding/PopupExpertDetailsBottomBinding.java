/*
 * Wraps the popup_expert_details_bottom layout: a LinearLayoutCompat root holding five TextViews,
 * three of which carry the all, basketball and football labels and two of which act as cancel and
 * confirm. inflate creates the tree and passes it to bind. bind resolves the five ids in order and
 * throws a NullPointerException naming the first one missing.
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

public final class PopupExpertDetailsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBasketball;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFootball;

  private PopupExpertDetailsBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAll, @NonNull TextView tvBasketball, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvFootball) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvBasketball = tvBasketball;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFootball = tvFootball;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExpertDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExpertDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through the addView below, never by the inflater. A true flag
    // with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.popup_expert_details_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExpertDetailsBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical id order: tv_all, tv_basketball, tv_cancel, tv_confirm, then
      // tv_football. Only the first absent one is reported.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_basketball;
      TextView tvBasketball = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketball == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_football;
      TextView tvFootball = ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      // Reached only once all five TextViews are found, so every field of the returned binding is
      // non-null.
      return new PopupExpertDetailsBottomBinding((LinearLayoutCompat) rootView, tvAll, tvBasketball,
          tvCancel, tvConfirm, tvFootball);
    }
    // id was left at the failing lookup. If, say, tv_confirm alone is missing, the message ends in
    // a name of the form package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
