/*
 * Binds the penalty list item layout to typed view references. `inflate` builds the tree from
 * `R.layout.adapter_football_penalty_list_item` and passes it to `bind`, which finds the ten named
 * children and hands them, with the root, to the private constructor. The object then keeps fixed
 * references to the home and away images, names and layouts plus an index text. `bind` throws a
 * `NullPointerException` naming the first absent id instead of building a partial binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterFootballPenaltyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAwayPenaltyImage;

  @NonNull
  public final ImageView ivHomePenaltyImage;

  @NonNull
  public final LinearLayoutCompat llAwayVarLayout;

  @NonNull
  public final LinearLayoutCompat llCenterLayout;

  @NonNull
  public final LinearLayoutCompat llHomeVarLayout;

  @NonNull
  public final RelativeLayout rlAwayLayout;

  @NonNull
  public final RelativeLayout rlHomeLayout;

  @NonNull
  public final TextView tvAwayPlayerName;

  @NonNull
  public final TextView tvHomePlayerName;

  @NonNull
  public final TextView tvIndex;

  /**
   * Reached only through `bind`, so each argument has already been found non-null. Keep the
   * parameter order in step with the final call in `bind`, where same-typed neighbours could be
   * swapped without a compile error.
   */
  private AdapterFootballPenaltyListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAwayPenaltyImage, @NonNull ImageView ivHomePenaltyImage,
      @NonNull LinearLayoutCompat llAwayVarLayout, @NonNull LinearLayoutCompat llCenterLayout,
      @NonNull LinearLayoutCompat llHomeVarLayout, @NonNull RelativeLayout rlAwayLayout,
      @NonNull RelativeLayout rlHomeLayout, @NonNull TextView tvAwayPlayerName,
      @NonNull TextView tvHomePlayerName, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivAwayPenaltyImage = ivAwayPenaltyImage;
    this.ivHomePenaltyImage = ivHomePenaltyImage;
    this.llAwayVarLayout = llAwayVarLayout;
    this.llCenterLayout = llCenterLayout;
    this.llHomeVarLayout = llHomeVarLayout;
    this.rlAwayLayout = rlAwayLayout;
    this.rlHomeLayout = rlHomeLayout;
    this.tvAwayPlayerName = tvAwayPlayerName;
    this.tvHomePlayerName = tvHomePlayerName;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not applied until the
   * caller adds it somewhere.
   */
  @NonNull
  public static AdapterFootballPenaltyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballPenaltyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attach is always false here. A true
    // `attachToParent` needs a non-null parent because `addView` is called on it directly.
    View root = inflater.inflate(R.layout.adapter_football_penalty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballPenaltyListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // On a break, `id` still holds the id just searched, so the code after the block names the
    // exact absent view. For example, a missing `ll_awayVarLayout` stops the search before the
    // last seven lookups.
    missingId: {
      id = R.id.iv_awayPenaltyImage;
      ImageView ivAwayPenaltyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayPenaltyImage == null) {
        break missingId;
      }

      id = R.id.iv_homePenaltyImage;
      ImageView ivHomePenaltyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePenaltyImage == null) {
        break missingId;
      }

      id = R.id.ll_awayVarLayout;
      LinearLayoutCompat llAwayVarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAwayVarLayout == null) {
        break missingId;
      }

      id = R.id.ll_centerLayout;
      LinearLayoutCompat llCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCenterLayout == null) {
        break missingId;
      }

      id = R.id.ll_homeVarLayout;
      LinearLayoutCompat llHomeVarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeVarLayout == null) {
        break missingId;
      }

      id = R.id.rl_awayLayout;
      RelativeLayout rlAwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAwayLayout == null) {
        break missingId;
      }

      id = R.id.rl_homeLayout;
      RelativeLayout rlHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeLayout == null) {
        break missingId;
      }

      id = R.id.tv_awayPlayerName;
      TextView tvAwayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_homePlayerName;
      TextView tvHomePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlayerName == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the layout's root is not a `LinearLayoutCompat`, even when
      // every child was found.
      return new AdapterFootballPenaltyListItemBinding((LinearLayoutCompat) rootView,
          ivAwayPenaltyImage, ivHomePenaltyImage, llAwayVarLayout, llCenterLayout, llHomeVarLayout,
          rlAwayLayout, rlHomeLayout, tvAwayPlayerName, tvHomePlayerName, tvIndex);
    }
    // Resolves the failing id to its `package:type/entry` name for the message, such as
    // `com.brilanex.sports:id/ll_awayVarLayout`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
