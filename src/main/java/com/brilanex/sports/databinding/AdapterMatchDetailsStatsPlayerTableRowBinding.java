/*
 * Binds one inflated row of the player-stats table to typed view references. inflate creates the
 * row and passes it to bind. bind looks up each required child by id in a fixed order, then calls
 * the private constructor, so a returned binding never holds a null field. Several value fields
 * share names with the header binding's labels (tvBlock, tvFoul, tvSteal, tvTurnover and others),
 * which lets code fill a row column by column against the header. A row whose layout lacks any
 * listed id cannot be bound and raises an exception naming that id.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.scroll.SyncHorizontalScrollView;

/**
 * Instances are only created through bind, and every field is final, so a binding refers to the
 * same views for its whole life. In a list, that fits reusing one binding per recycled row view.
 */
public final class AdapterMatchDetailsStatsPlayerTableRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SyncHorizontalScrollView, as the header's hsHeader is. A layout view of another
   * class under this id causes a ClassCastException when bind assigns it.
   */
  @NonNull
  public final SyncHorizontalScrollView hsRight;

  /**
   * Like every other field, this is only found here. This class sets no image, visibility or
   * content on it.
   */
  @NonNull
  public final ImageView ivFirstRow;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvDefensiveRebound;

  @NonNull
  public final TextView tvFoul;

  @NonNull
  public final TextView tvFreeThrow;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOffensiveRebound;

  @NonNull
  public final TextView tvPlusMinus;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRebounds;

  @NonNull
  public final TextView tvShots;

  @NonNull
  public final TextView tvSteal;

  @NonNull
  public final TextView tvThrees;

  @NonNull
  public final TextView tvTurnover;

  /**
   * Reached only from bind, with all 19 child references already checked for null. Apart from the
   * root and the first three, every parameter is a TextView, so the order in bind's call must
   * match this list exactly; a swap would compile but route values to the wrong column.
   */
  private AdapterMatchDetailsStatsPlayerTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView hsRight, @NonNull ImageView ivFirstRow,
      @NonNull LinearLayout llRight, @NonNull TextView tvAssists, @NonNull TextView tvBlock,
      @NonNull TextView tvDefensiveRebound, @NonNull TextView tvFoul, @NonNull TextView tvFreeThrow,
      @NonNull TextView tvLeft, @NonNull TextView tvMinutes, @NonNull TextView tvNumber,
      @NonNull TextView tvOffensiveRebound, @NonNull TextView tvPlusMinus,
      @NonNull TextView tvPoints, @NonNull TextView tvRebounds, @NonNull TextView tvShots,
      @NonNull TextView tvSteal, @NonNull TextView tvThrees, @NonNull TextView tvTurnover) {
    this.rootView = rootView;
    this.hsRight = hsRight;
    this.ivFirstRow = ivFirstRow;
    this.llRight = llRight;
    this.tvAssists = tvAssists;
    this.tvBlock = tvBlock;
    this.tvDefensiveRebound = tvDefensiveRebound;
    this.tvFoul = tvFoul;
    this.tvFreeThrow = tvFreeThrow;
    this.tvLeft = tvLeft;
    this.tvMinutes = tvMinutes;
    this.tvNumber = tvNumber;
    this.tvOffensiveRebound = tvOffensiveRebound;
    this.tvPlusMinus = tvPlusMinus;
    this.tvPoints = tvPoints;
    this.tvRebounds = tvRebounds;
    this.tvShots = tvShots;
    this.tvSteal = tvSteal;
    this.tvThrees = tvThrees;
    this.tvTurnover = tvTurnover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind was given, cast to LinearLayout; this is the view an adapter hands to
    // its view holder.
    return rootView;
  }

  @NonNull
  public static AdapterMatchDetailsStatsPlayerTableRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchDetailsStatsPlayerTableRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflated row, not the parent, comes back and goes to
    // bind. The parent still supplies layout params for the row.
    View root = inflater.inflate(R.layout.adapter_match_details_stats_player_table_row, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchDetailsStatsPlayerTableRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out with id left at the value just tried. The return inside the block
    // means the lines after it run only when some view was missing.
    missingId: {
      id = R.id.hsRight;
      // Looks only below rootView. If, say, tvNumber were absent, the first ten lookups would pass
      // and the eleventh would break out with id equal to R.id.tvNumber.
      SyncHorizontalScrollView hsRight = ViewBindings.findChildViewById(rootView, id);
      if (hsRight == null) {
        break missingId;
      }

      id = R.id.ivFirstRow;
      ImageView ivFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRow == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvAssists;
      TextView tvAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvAssists == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvDefensiveRebound;
      TextView tvDefensiveRebound = ViewBindings.findChildViewById(rootView, id);
      if (tvDefensiveRebound == null) {
        break missingId;
      }

      id = R.id.tvFoul;
      TextView tvFoul = ViewBindings.findChildViewById(rootView, id);
      if (tvFoul == null) {
        break missingId;
      }

      id = R.id.tvFreeThrow;
      TextView tvFreeThrow = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeThrow == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOffensiveRebound;
      TextView tvOffensiveRebound = ViewBindings.findChildViewById(rootView, id);
      if (tvOffensiveRebound == null) {
        break missingId;
      }

      id = R.id.tvPlusMinus;
      TextView tvPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusMinus == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRebounds;
      TextView tvRebounds = ViewBindings.findChildViewById(rootView, id);
      if (tvRebounds == null) {
        break missingId;
      }

      id = R.id.tvShots;
      TextView tvShots = ViewBindings.findChildViewById(rootView, id);
      if (tvShots == null) {
        break missingId;
      }

      id = R.id.tvSteal;
      TextView tvSteal = ViewBindings.findChildViewById(rootView, id);
      if (tvSteal == null) {
        break missingId;
      }

      id = R.id.tvThrees;
      TextView tvThrees = ViewBindings.findChildViewById(rootView, id);
      if (tvThrees == null) {
        break missingId;
      }

      id = R.id.tvTurnover;
      TextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnover == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported as a ClassCastException, and
      // only after every child lookup has passed.
      return new AdapterMatchDetailsStatsPlayerTableRowBinding((LinearLayout) rootView, hsRight,
          ivFirstRow, llRight, tvAssists, tvBlock, tvDefensiveRebound, tvFoul, tvFreeThrow, tvLeft,
          tvMinutes, tvNumber, tvOffensiveRebound, tvPlusMinus, tvPoints, tvRebounds, tvShots,
          tvSteal, tvThrees, tvTurnover);
    }
    // Converts the remembered id to its full resource name (package:type/entry) for a readable
    // failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
