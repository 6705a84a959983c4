/*
 * Binds the player-performance stats item layout, rooted in a ConstraintLayout, to ten typed child
 * views. These are two ImageFilterViews, two pairs of TextViews, two ShapeTextViews, one
 * ShapeLinearLayout and a stat-type TextView. inflate builds the tree from
 * R.layout.adapter_match_details_stats_player_perform_item and hands the root to bind, which looks
 * up all ten ids in a fixed order. An instance is built only when every lookup succeeds. The first
 * failure ends in a NullPointerException naming that id, so the public fields can be read without
 * null checks.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds the root and ten child references; every field is final, so the references never change
 * after construction.
 */
public final class AdapterMatchDetailsStatsPlayerPerformItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivLeftPlayerAvatar;

  @NonNull
  public final ImageFilterView ivRightPlayerAvatar;

  /**
   * Typed as ShapeLinearLayout, so the layout must declare that class under llStatContainer or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llStatContainer;

  @NonNull
  public final TextView tvLeftPlayerName;

  @NonNull
  public final TextView tvLeftPlayerNumber;

  /**
   * ShapeTextView rather than plain TextView, like tvRightStatValue; the layout's view class under
   * this id must match.
   */
  @NonNull
  public final ShapeTextView tvLeftStatValue;

  @NonNull
  public final TextView tvRightPlayerName;

  @NonNull
  public final TextView tvRightPlayerNumber;

  @NonNull
  public final ShapeTextView tvRightStatValue;

  @NonNull
  public final TextView tvStatType;

  private AdapterMatchDetailsStatsPlayerPerformItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivLeftPlayerAvatar, @NonNull ImageFilterView ivRightPlayerAvatar,
      @NonNull ShapeLinearLayout llStatContainer, @NonNull TextView tvLeftPlayerName,
      @NonNull TextView tvLeftPlayerNumber, @NonNull ShapeTextView tvLeftStatValue,
      @NonNull TextView tvRightPlayerName, @NonNull TextView tvRightPlayerNumber,
      @NonNull ShapeTextView tvRightStatValue, @NonNull TextView tvStatType) {
    this.rootView = rootView;
    this.ivLeftPlayerAvatar = ivLeftPlayerAvatar;
    this.ivRightPlayerAvatar = ivRightPlayerAvatar;
    this.llStatContainer = llStatContainer;
    this.tvLeftPlayerName = tvLeftPlayerName;
    this.tvLeftPlayerNumber = tvLeftPlayerNumber;
    this.tvLeftStatValue = tvLeftStatValue;
    this.tvRightPlayerName = tvRightPlayerName;
    this.tvRightPlayerNumber = tvRightPlayerNumber;
    this.tvRightStatValue = tvRightStatValue;
    this.tvStatType = tvStatType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent, so the root's XML layout parameters are not applied and
   * the root is never attached.
   */
  @NonNull
  public static AdapterMatchDetailsStatsPlayerPerformItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchDetailsStatsPlayerPerformItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the call returns the ConstraintLayout root, not parent. Attaching
    // happens below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_match_details_stats_player_perform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchDetailsStatsPlayerPerformItemBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and each sets id first. If, for example, tvLeftStatValue is
    // the first one absent, the block exits with id equal to R.id.tvLeftStatValue and the
    // remaining four are skipped.
    missingId: {
      id = R.id.ivLeftPlayerAvatar;
      ImageFilterView ivLeftPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightPlayerAvatar;
      ImageFilterView ivRightPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.llStatContainer;
      ShapeLinearLayout llStatContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatContainer == null) {
        break missingId;
      }

      id = R.id.tvLeftPlayerName;
      TextView tvLeftPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPlayerName == null) {
        break missingId;
      }

      id = R.id.tvLeftPlayerNumber;
      TextView tvLeftPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPlayerNumber == null) {
        break missingId;
      }

      id = R.id.tvLeftStatValue;
      ShapeTextView tvLeftStatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStatValue == null) {
        break missingId;
      }

      id = R.id.tvRightPlayerName;
      TextView tvRightPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPlayerName == null) {
        break missingId;
      }

      id = R.id.tvRightPlayerNumber;
      TextView tvRightPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPlayerNumber == null) {
        break missingId;
      }

      id = R.id.tvRightStatValue;
      ShapeTextView tvRightStatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightStatValue == null) {
        break missingId;
      }

      id = R.id.tvStatType;
      TextView tvStatType = ViewBindings.findChildViewById(rootView, id);
      if (tvStatType == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires a ConstraintLayout root.
      return new AdapterMatchDetailsStatsPlayerPerformItemBinding((ConstraintLayout) rootView,
          ivLeftPlayerAvatar, ivRightPlayerAvatar, llStatContainer, tvLeftPlayerName,
          tvLeftPlayerNumber, tvLeftStatValue, tvRightPlayerName, tvRightPlayerNumber,
          tvRightStatValue, tvStatType);
    }
    // getResourceName converts the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
