/*
 * Binds the 11 child views of a basketball text-live list row, plus its LinearLayoutCompat root,
 * to final fields. inflate builds the tree from R.layout.adapter_basketball_text_live_list_item
 * and calls bind. bind finds each child by id in a fixed order and then calls the private
 * constructor. If any child is absent, bind throws an exception naming the first missing id.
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

public final class AdapterBasketballTextLiveListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final ImageView ivTextTypeImage;

  @NonNull
  public final LinearLayoutCompat llImageTypeLayout;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  /**
   * Typed RelativeLayout, so the element with id ll_textLayout must be a RelativeLayout or a
   * subclass of it; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTextLayout;

  @NonNull
  public final RelativeLayout rlBgBlue;

  @NonNull
  public final TextView tvLiveText;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vPointLine;

  /**
   * Only bind calls this, after all lookups have succeeded, which is why every field can be marked
   * non-null. Arguments are positional, so their order must match this list.
   */
  private AdapterBasketballTextLiveListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTeamLogo, @NonNull ImageView ivTextTypeImage,
      @NonNull LinearLayoutCompat llImageTypeLayout, @NonNull LinearLayoutCompat llScoreLayout,
      @NonNull RelativeLayout llTextLayout, @NonNull RelativeLayout rlBgBlue,
      @NonNull TextView tvLiveText, @NonNull TextView tvScore, @NonNull TextView tvTime,
      @NonNull View vBottom, @NonNull View vPointLine) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.ivTextTypeImage = ivTextTypeImage;
    this.llImageTypeLayout = llImageTypeLayout;
    this.llScoreLayout = llScoreLayout;
    this.llTextLayout = llTextLayout;
    this.rlBgBlue = rlBgBlue;
    this.tvLiveText = tvLiveText;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
    this.vPointLine = vPointLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the row detached and without layout params from a parent.
   */
  @NonNull
  public static AdapterBasketballTextLiveListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static AdapterBasketballTextLiveListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row, not parent; parent is passed only
    // so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.adapter_basketball_text_live_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree with these ids and a LinearLayoutCompat root. A wrong root class fails at the
   * cast in the return statement, after all lookups have run.
   */
  @NonNull
  public static AdapterBasketballTextLiveListItemBinding bind(@NonNull View rootView) {
    // Lives outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    // Each block sets id, searches the root's descendants, and breaks on null. The first absent
    // view ends the search; for example, with v_bottom missing, the message names v_bottom and
    // v_pointLine is never looked up.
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

      id = R.id.ll_scoreLayout;
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_textLayout;
      RelativeLayout llTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayout == null) {
        break missingId;
      }

      id = R.id.rlBgBlue;
      RelativeLayout rlBgBlue = ViewBindings.findChildViewById(rootView, id);
      if (rlBgBlue == null) {
        break missingId;
      }

      id = R.id.tv_liveText;
      TextView tvLiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      // Reached only when all 11 lookups have returned views.
      return new AdapterBasketballTextLiveListItemBinding((LinearLayoutCompat) rootView, ivTeamLogo,
          ivTextTypeImage, llImageTypeLayout, llScoreLayout, llTextLayout, rlBgBlue, tvLiveText,
          tvScore, tvTime, vBottom, vPointLine);
    }
    // A resource name such as "com.brilanex.sports:id/tv_time" makes the exception message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
