/*
 * Binds the item_message_model layout to final fields: three AppCompatImageViews, a
 * ConstraintLayout and six TextViews, under a LinearLayoutCompat root. inflate builds the view
 * tree and passes it to bind, which collects the ten views by ID and constructs the instance. The
 * binding keeps only these references and sets no content, so filling the texts and images is left
 * to the caller.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class ItemMessageModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAway;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHome;

  /**
   * bind searches the whole tree under the root, so any field may come from any nesting depth,
   * including views inside layoutMatch. The fields stay flat however the layout nests them.
   */
  @NonNull
  public final ConstraintLayout layoutMatch;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvCompetition;

  @NonNull
  public final TextView tvEventLeft;

  @NonNull
  public final TextView tvEventRight;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvVs;

  private ItemMessageModelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAway, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivHome, @NonNull ConstraintLayout layoutMatch,
      @NonNull TextView tvAway, @NonNull TextView tvCompetition, @NonNull TextView tvEventLeft,
      @NonNull TextView tvEventRight, @NonNull TextView tvHome, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivHead = ivHead;
    this.ivHome = ivHome;
    this.layoutMatch = layoutMatch;
    this.tvAway = tvAway;
    this.tvCompetition = tvCompetition;
    this.tvEventLeft = tvEventLeft;
    this.tvEventRight = tvEventRight;
    this.tvHome = tvHome;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent the inflater creates no
   * LayoutParams for the root, so the root's layout_width and layout_height attributes are
   * dropped.
   */
  @NonNull
  public static ItemMessageModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, which bind needs. attachToParent
    // then decides whether addView is called, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageModelBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and each stores its ID in id first, so a break reports
    // the earliest absent view. For example, if iv_head and tv_vs are both absent, the exception
    // names iv_head.
    missingId: {
      id = R.id.iv_away;
      AppCompatImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.layout_match;
      ConstraintLayout layoutMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatch == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_competition;
      TextView tvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetition == null) {
        break missingId;
      }

      id = R.id.tv_event_left;
      TextView tvEventLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLeft == null) {
        break missingId;
      }

      id = R.id.tv_event_right;
      TextView tvEventRight = ViewBindings.findChildViewById(rootView, id);
      if (tvEventRight == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so every field of the new instance is
      // non-null.
      return new ItemMessageModelBinding((LinearLayoutCompat) rootView, ivAway, ivHead, ivHome,
          layoutMatch, tvAway, tvCompetition, tvEventLeft, tvEventRight, tvHome, tvVs);
    }
    // getResourceName turns the int ID back into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
