/*
 * Wraps one inflated away-side card row so callers reach its card image, player name, reason text
 * and two container layouts as fields. Either inflate overload creates the row and passes it to
 * bind. bind checks five ids in order and either returns a full binding or throws, naming the
 * absent id.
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
 * Holds the child views of R.layout.adapter_football_away_yellow_red_item. It is built only through bind(), so every field is
 * non-null once an instance exists.
 */
public final class AdapterFootballAwayYellowRedItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that class or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAwayCardImage;

  @NonNull
  public final LinearLayout llAwayReasonLayout;

  @NonNull
  public final RelativeLayout rlAwayLayout;

  @NonNull
  public final TextView tvAwayPlayerName;

  @NonNull
  public final TextView tvAwayReason;

  /**
   * Keeps the very view objects found in the tree, so changes made through these fields show in
   * the displayed row.
   */
  private AdapterFootballAwayYellowRedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAwayCardImage, @NonNull LinearLayout llAwayReasonLayout, @NonNull RelativeLayout rlAwayLayout, @NonNull TextView tvAwayPlayerName, @NonNull TextView tvAwayReason) {
    this.rootView = rootView;
    this.ivAwayCardImage = ivAwayCardImage;
    this.llAwayReasonLayout = llAwayReasonLayout;
    this.rlAwayLayout = rlAwayLayout;
    this.tvAwayPlayerName = tvAwayPlayerName;
    this.tvAwayReason = tvAwayReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no parent-derived LayoutParams and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterFootballAwayYellowRedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballAwayYellowRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, inflate would return parent, and bind would search
    // under and cast the container instead of the row.
    View root = inflater.inflate(R.layout.adapter_football_away_yellow_red_item, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballAwayYellowRedItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If both iv_awayCardImage and tv_awayReason are absent, the exception names
      // iv_awayCardImage, since it is checked first.
      id = R.id.iv_awayCardImage;
      ImageView ivAwayCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayCardImage == null) {
        break missingId;
      }

      id = R.id.ll_awayReasonLayout;
      LinearLayout llAwayReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAwayReasonLayout == null) {
        break missingId;
      }

      id = R.id.rl_awayLayout;
      RelativeLayout rlAwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAwayLayout == null) {
        break missingId;
      }

      id = R.id.tv_awayPlayerName;
      TextView tvAwayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_awayReason;
      TextView tvAwayReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayReason == null) {
        break missingId;
      }

      return new AdapterFootballAwayYellowRedItemBinding((LinearLayout) rootView, ivAwayCardImage, llAwayReasonLayout, rlAwayLayout, tvAwayPlayerName, tvAwayReason);
    }
    // id is left at the failed lookup, and getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as an unchecked NullPointerException, so callers get no compile-time prompt to
    // handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
