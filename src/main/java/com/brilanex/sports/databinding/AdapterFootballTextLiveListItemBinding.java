/*
 * Wraps one inflated row layout so callers get typed, non-null references to its eight children
 * instead of calling findViewById themselves: two image views, two nested LinearLayoutCompat
 * containers, two text views and two plain views. Both inflate overloads finish in bind, and
 * callers that already hold an inflated view can call bind directly. bind resolves every child by
 * ID before the private constructor stores them. Every field is final, so the object reflects the
 * view tree as it was at bind time and never looks anything up again.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterFootballTextLiveListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the narrower
   * LinearLayoutCompat type instead of a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final ImageView ivTextTypeImage;

  @NonNull
  public final LinearLayoutCompat llImageTypeLayout;

  @NonNull
  public final LinearLayoutCompat llTextLayout;

  @NonNull
  public final TextView tvLiveText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vPointLine;

  private AdapterFootballTextLiveListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTeamLogo, @NonNull ImageView ivTextTypeImage,
      @NonNull LinearLayoutCompat llImageTypeLayout, @NonNull LinearLayoutCompat llTextLayout,
      @NonNull TextView tvLiveText, @NonNull TextView tvTime, @NonNull View vBottom,
      @NonNull View vPointLine) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.ivTextTypeImage = ivTextTypeImage;
    this.llImageTypeLayout = llImageTypeLayout;
    this.llTextLayout = llTextLayout;
    this.tvLiveText = tvLiveText;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
    this.vPointLine = vPointLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballTextLiveListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // layout root's own layout attributes are not applied; use the three-argument form when that
    // matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballTextLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the inflated root rather
    // than the parent. A non-null parent is still passed so that proper layout params are
    // generated for the root.
    View root = inflater.inflate(R.layout.adapter_football_text_live_list_item, parent, false);
    // attachToParent is true only when the caller also passed a parent; with a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballTextLiveListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, and the first absent child ends the search. For example, if both
    // iv_textTypeImage and v_bottom are missing, only iv_textTypeImage is reported, because its
    // check runs second and v_bottom's runs seventh.
    missingId: {
      id = R.id.iv_teamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_textTypeImage;
      ImageView ivTextTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTextTypeImage == null) {
        break missingId;
      }

      id = R.id.ll_imageTypeLayout;
      LinearLayoutCompat llImageTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llImageTypeLayout == null) {
        break missingId;
      }

      id = R.id.ll_textLayout;
      LinearLayoutCompat llTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayout == null) {
        break missingId;
      }

      id = R.id.tv_liveText;
      TextView tvLiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_pointLine;
      View vPointLine = ViewBindings.findChildViewById(rootView, id);
      if (vPointLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view. The cast requires the layout's root to
      // be a LinearLayoutCompat and throws a ClassCastException otherwise.
      return new AdapterFootballTextLiveListItemBinding((LinearLayoutCompat) rootView, ivTeamLogo,
          ivTextTypeImage, llImageTypeLayout, llTextLayout, tvLiveText, tvTime, vBottom,
          vPointLine);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_time yields a
    // message ending in ":id/tv_time" prefixed by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
