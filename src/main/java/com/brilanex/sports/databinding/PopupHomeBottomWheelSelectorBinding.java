/*
 * Gives typed access to the popup_home_bottom_wheel_selector layout: a LinearLayout root with
 * confirm, cancel and title TextViews and a WheelView from the com.zyyoona7.wheel library. inflate
 * builds the tree and passes it to bind, which resolves the four ids in order. The result is
 * either a binding with every field set or a NullPointerException naming the first missing id.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.zyyoona7.wheel.WheelView;

public final class PopupHomeBottomWheelSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheel;

  private PopupHomeBottomWheelSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeBottomWheelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeBottomWheelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. attachToParent is honoured only through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_home_bottom_wheel_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeBottomWheelSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btnConfirm is declared as a TextView, so whatever view carries this id must be a TextView
      // or a subclass, or the assignment fails with a ClassCastException.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The wheel is checked last; if it and btnConfirm are both absent, only btnConfirm is
      // reported.
      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      return new PopupHomeBottomWheelSelectorBinding((LinearLayout) rootView, btnConfirm, tvCancel,
          tvTitle, wheel);
    }
    // The message carries the resource name of the id that failed, for example package:id/wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
