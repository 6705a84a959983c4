/*
 * Wraps one inflated home-side card row, giving callers its card image, player name, reason text
 * and two container layouts as fields. It matches the away card binding but uses home ids. Both
 * inflate overloads feed bind, which checks five ids in order and returns a complete binding or
 * throws for the first absent one.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Holds the child views of R.layout.adapter_football_home_yellow_red_item. It is built only through bind(), so every field is
 * non-null once an instance exists.
 */
public final class AdapterFootballHomeYellowRedItemBinding implements ViewBinding {
  /**
   * Must match the layout's top element, since bind casts the root to LinearLayout and a different
   * class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeCardImage;

  @NonNull
  public final LinearLayout llHomeReasonLayout;

  @NonNull
  public final RelativeLayout rlHomeLayout;

  @NonNull
  public final TextView tvHomePlayerName;

  @NonNull
  public final TextView tvHomeReason;

  /**
   * Holds the found views themselves, so updates made through these fields appear in the shown
   * row.
   */
  private AdapterFootballHomeYellowRedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeCardImage, @NonNull LinearLayout llHomeReasonLayout, @NonNull RelativeLayout rlHomeLayout, @NonNull TextView tvHomePlayerName, @NonNull TextView tvHomeReason) {
    this.rootView = rootView;
    this.ivHomeCardImage = ivHomeCardImage;
    this.llHomeReasonLayout = llHomeReasonLayout;
    this.rlHomeLayout = rlHomeLayout;
    this.tvHomePlayerName = tvHomePlayerName;
    this.tvHomeReason = tvHomeReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing
   * attaches the view.
   */
  @NonNull
  public static AdapterFootballHomeYellowRedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballHomeYellowRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return parent, and bind would then search and cast that
    // container; false keeps the row root.
    View root = inflater.inflate(R.layout.adapter_football_home_yellow_red_item, parent, false);
    // addView is called on parent without a null check, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballHomeYellowRedItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the message: with iv_homeCardImage and tv_homeReason both absent,
      // iv_homeCardImage is the one named.
      id = R.id.iv_homeCardImage;
      ImageView ivHomeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCardImage == null) {
        break missingId;
      }

      id = R.id.ll_homeReasonLayout;
      LinearLayout llHomeReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeReasonLayout == null) {
        break missingId;
      }

      id = R.id.rl_homeLayout;
      RelativeLayout rlHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeLayout == null) {
        break missingId;
      }

      id = R.id.tv_homePlayerName;
      TextView tvHomePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlayerName == null) {
        break missingId;
      }

      id = R.id.tv_homeReason;
      TextView tvHomeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeReason == null) {
        break missingId;
      }

      return new AdapterFootballHomeYellowRedItemBinding((LinearLayout) rootView, ivHomeCardImage, llHomeReasonLayout, rlHomeLayout, tvHomePlayerName, tvHomeReason);
    }
    // id is still the failed lookup's value, and getResourceName gives package:type/entry for it.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so nothing forces callers to handle a layout that lacks one
    // of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
