/*
 * Wraps one inflated cancel goal popup card, giving callers both team names and scores, the two
 * arrow images and the time text as fields. Both inflate overloads inflate the card unattached,
 * then bind checks seven ids in a fixed order. It builds the binding only when all of them exist,
 * and otherwise throws naming the first absent one. Field names and types match the cancel red
 * card binding, so both cards can be filled the same way.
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

/**
 * Binds the adapter_football_popup_cancel_goal_item layout, one card of the match alert popup.
 */
public final class AdapterFootballPopupCancelGoalItemBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat to match the cast in bind; a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAwayArrow;

  @NonNull
  public final ImageView ivHomeArrow;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind and carries the views it found.
   */
  private AdapterFootballPopupCancelGoalItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAwayArrow,
      @NonNull ImageView ivHomeArrow,
      @NonNull TextView tvAwayName,
      @NonNull TextView tvAwayScore,
      @NonNull TextView tvHomeName,
      @NonNull TextView tvHomeScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAwayArrow = ivAwayArrow;
    this.ivHomeArrow = ivHomeArrow;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container LayoutParams are applied and the caller must attach
   * the card.
   */
  @NonNull
  public static AdapterFootballPopupCancelGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballPopupCancelGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card root; with true it would return parent, which bind
    // would then cast and search.
    View root = inflater.inflate(R.layout.adapter_football_popup_cancel_goal_item, parent, false);
    // parent must be non-null here, as addView runs on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballPopupCancelGoalItemBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the block exits with id still set to that view's id, so the error names
    // the view that is missing.
    missingId: {
      // iv_awayArrow is tried first, so if it and tv_time are both absent, the message names
      // iv_awayArrow.
      id = R.id.iv_awayArrow;
      ImageView ivAwayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayArrow == null) {
        break missingId;
      }

      id = R.id.iv_homeArrow;
      ImageView ivHomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeArrow == null) {
        break missingId;
      }

      id = R.id.tv_awayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_awayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_homeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_homeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so no partly filled binding is returned.
      return new AdapterFootballPopupCancelGoalItemBinding((LinearLayoutCompat) rootView, ivAwayArrow, ivHomeArrow, tvAwayName, tvAwayScore, tvHomeName, tvHomeScore, tvTime);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers must catch it explicitly to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
