/*
 * Gives typed access to the five required views of the activity_change_phone layout, whose root is
 * a LinearLayout. The inflate overloads create the tree and pass it to bind. bind resolves
 * btnNext, rl_backLayout, status_bar, tvMobile and tv_notice in that order and throws on the first
 * one that is missing.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNotice;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull RelativeLayout rlBackLayout, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tvMobile, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlBackLayout = rlBackLayout;
    this.statusBar = statusBar;
    this.tvMobile = tvMobile;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below only when asked. In that case
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still set
    // to the failed lookup. If instead the root is not a LinearLayout, the cast in the return
    // throws a ClassCastException.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnNext, rlBackLayout,
          statusBar, tvMobile, tvNotice);
    }
    // getResourceName returns the id in its full package:type/name form, which is the text shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
