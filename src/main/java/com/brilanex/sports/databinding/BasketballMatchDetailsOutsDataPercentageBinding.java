/*
 * Inflates or wraps the basketball match details statistics layout and exposes its 36 named child
 * views as typed final fields, with the LinearLayout root kept private behind getRoot(). Both
 * inflate overloads funnel into bind(), which looks up every child by id in a fixed order. It
 * throws at the first child it cannot find and otherwise passes all the views to the private
 * constructor in one call. Nothing beyond these view references is held, and the class never
 * writes to the views, so callers fill them after binding.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.roundprogressbar.RoundProgressBarWidthNumber;

/**
 * Holds the child views of R.layout.basketball_match_details_outs_data_percentage. It is built only through bind(), so every field is
 * non-null once an instance exists.
 */
public final class BasketballMatchDetailsOutsDataPercentageBinding implements ViewBinding {
  /**
   * getRoot() returns this reference. It is the very view passed to bind(), only cast to
   * LinearLayout, so it is the same object the caller inflated or supplied.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two logo ImageViews are the only image children, and nothing here loads images into them.
   */
  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  /**
   * The ten ProgressBars are named in home/away pairs, one pair per counted stat. Each pair has a
   * TextView pair with the same stat name further down.
   */
  @NonNull
  public final ProgressBar pbAway2PointShotsScored;

  @NonNull
  public final ProgressBar pbAway3PointShotsScored;

  @NonNull
  public final ProgressBar pbAwayFoulsCommitted;

  @NonNull
  public final ProgressBar pbAwayFreeThrowsScored;

  @NonNull
  public final ProgressBar pbAwayTimeoutsRemaining;

  @NonNull
  public final ProgressBar pbHome2PointShotsScored;

  @NonNull
  public final ProgressBar pbHome3PointShotsScored;

  @NonNull
  public final ProgressBar pbHomeFoulsCommitted;

  @NonNull
  public final ProgressBar pbHomeFreeThrowsScored;

  @NonNull
  public final ProgressBar pbHomeTimeoutsRemaining;

  /**
   * These four views use the project's own round bar class. Unlike the linear bars they are not
   * split by side: there is one per percentage, each with a home and an away TextView of the same
   * stat name.
   */
  @NonNull
  public final RoundProgressBarWidthNumber rpb2PointShootingPercentage;

  @NonNull
  public final RoundProgressBarWidthNumber rpb3PointShootingPercentage;

  @NonNull
  public final RoundProgressBarWidthNumber rpbFieldGoalPercentage;

  @NonNull
  public final RoundProgressBarWidthNumber rpbFreeThrowShootingPercentage;

  /**
   * Field names mirror the layout ids with the underscore after the prefix dropped and the next
   * letter capitalised, e.g. id tv_away2PointShootingPercentage becomes field
   * tvAway2PointShootingPercentage.
   */
  @NonNull
  public final TextView tvAway2PointShootingPercentage;

  @NonNull
  public final TextView tvAway2PointShotsScored;

  @NonNull
  public final TextView tvAway3PointShootingPercentage;

  @NonNull
  public final TextView tvAway3PointShotsScored;

  @NonNull
  public final TextView tvAwayFieldGoalPercentage;

  @NonNull
  public final TextView tvAwayFoulsCommitted;

  @NonNull
  public final TextView tvAwayFreeThrowShootingPercentage;

  @NonNull
  public final TextView tvAwayFreeThrowsScored;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayTimeoutsRemaining;

  @NonNull
  public final TextView tvHome2PointShootingPercentage;

  @NonNull
  public final TextView tvHome2PointShotsScored;

  @NonNull
  public final TextView tvHome3PointShootingPercentage;

  @NonNull
  public final TextView tvHome3PointShotsScored;

  @NonNull
  public final TextView tvHomeFieldGoalPercentage;

  @NonNull
  public final TextView tvHomeFoulsCommitted;

  @NonNull
  public final TextView tvHomeFreeThrowShootingPercentage;

  @NonNull
  public final TextView tvHomeFreeThrowsScored;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTimeoutsRemaining;

  /**
   * Private so that bind() is the only way in. Many parameters share a type and are matched by
   * position, so adding a view means changing the fields, this signature, the assignments and the
   * final new call together. Otherwise two TextViews could silently land in each other's fields.
   */
  private BasketballMatchDetailsOutsDataPercentageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivHomeTeamLogo, @NonNull ProgressBar pbAway2PointShotsScored, @NonNull ProgressBar pbAway3PointShotsScored, @NonNull ProgressBar pbAwayFoulsCommitted, @NonNull ProgressBar pbAwayFreeThrowsScored, @NonNull ProgressBar pbAwayTimeoutsRemaining, @NonNull ProgressBar pbHome2PointShotsScored, @NonNull ProgressBar pbHome3PointShotsScored, @NonNull ProgressBar pbHomeFoulsCommitted, @NonNull ProgressBar pbHomeFreeThrowsScored, @NonNull ProgressBar pbHomeTimeoutsRemaining, @NonNull RoundProgressBarWidthNumber rpb2PointShootingPercentage, @NonNull RoundProgressBarWidthNumber rpb3PointShootingPercentage, @NonNull RoundProgressBarWidthNumber rpbFieldGoalPercentage, @NonNull RoundProgressBarWidthNumber rpbFreeThrowShootingPercentage, @NonNull TextView tvAway2PointShootingPercentage, @NonNull TextView tvAway2PointShotsScored, @NonNull TextView tvAway3PointShootingPercentage, @NonNull TextView tvAway3PointShotsScored, @NonNull TextView tvAwayFieldGoalPercentage, @NonNull TextView tvAwayFoulsCommitted, @NonNull TextView tvAwayFreeThrowShootingPercentage, @NonNull TextView tvAwayFreeThrowsScored, @NonNull TextView tvAwayTeamName, @NonNull TextView tvAwayTimeoutsRemaining, @NonNull TextView tvHome2PointShootingPercentage, @NonNull TextView tvHome2PointShotsScored, @NonNull TextView tvHome3PointShootingPercentage, @NonNull TextView tvHome3PointShotsScored, @NonNull TextView tvHomeFieldGoalPercentage, @NonNull TextView tvHomeFoulsCommitted, @NonNull TextView tvHomeFreeThrowShootingPercentage, @NonNull TextView tvHomeFreeThrowsScored, @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTimeoutsRemaining) {
    this.rootView = rootView;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.pbAway2PointShotsScored = pbAway2PointShotsScored;
    this.pbAway3PointShotsScored = pbAway3PointShotsScored;
    this.pbAwayFoulsCommitted = pbAwayFoulsCommitted;
    this.pbAwayFreeThrowsScored = pbAwayFreeThrowsScored;
    this.pbAwayTimeoutsRemaining = pbAwayTimeoutsRemaining;
    this.pbHome2PointShotsScored = pbHome2PointShotsScored;
    this.pbHome3PointShotsScored = pbHome3PointShotsScored;
    this.pbHomeFoulsCommitted = pbHomeFoulsCommitted;
    this.pbHomeFreeThrowsScored = pbHomeFreeThrowsScored;
    this.pbHomeTimeoutsRemaining = pbHomeTimeoutsRemaining;
    this.rpb2PointShootingPercentage = rpb2PointShootingPercentage;
    this.rpb3PointShootingPercentage = rpb3PointShootingPercentage;
    this.rpbFieldGoalPercentage = rpbFieldGoalPercentage;
    this.rpbFreeThrowShootingPercentage = rpbFreeThrowShootingPercentage;
    this.tvAway2PointShootingPercentage = tvAway2PointShootingPercentage;
    this.tvAway2PointShotsScored = tvAway2PointShotsScored;
    this.tvAway3PointShootingPercentage = tvAway3PointShootingPercentage;
    this.tvAway3PointShotsScored = tvAway3PointShotsScored;
    this.tvAwayFieldGoalPercentage = tvAwayFieldGoalPercentage;
    this.tvAwayFoulsCommitted = tvAwayFoulsCommitted;
    this.tvAwayFreeThrowShootingPercentage = tvAwayFreeThrowShootingPercentage;
    this.tvAwayFreeThrowsScored = tvAwayFreeThrowsScored;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTimeoutsRemaining = tvAwayTimeoutsRemaining;
    this.tvHome2PointShootingPercentage = tvHome2PointShootingPercentage;
    this.tvHome2PointShotsScored = tvHome2PointShotsScored;
    this.tvHome3PointShootingPercentage = tvHome3PointShootingPercentage;
    this.tvHome3PointShotsScored = tvHome3PointShotsScored;
    this.tvHomeFieldGoalPercentage = tvHomeFieldGoalPercentage;
    this.tvHomeFoulsCommitted = tvHomeFoulsCommitted;
    this.tvHomeFreeThrowShootingPercentage = tvHomeFreeThrowShootingPercentage;
    this.tvHomeFreeThrowsScored = tvHomeFreeThrowsScored;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTimeoutsRemaining = tvHomeTimeoutsRemaining;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams. It
   * is never attached anywhere by this call.
   */
  @NonNull
  public static BasketballMatchDetailsOutsDataPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because that branch
   * calls parent.addView and would throw NullPointerException on null.
   */
  @NonNull
  public static BasketballMatchDetailsOutsDataPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the parent
    // while still returning the inflated root. With true, LayoutInflater would return the parent,
    // and bind() would receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.basketball_match_details_outs_data_percentage, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the LayoutParams generated during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree, and the view passed must be this layout's LinearLayout root
   * itself, not an ancestor. ViewBindings.findChildViewById searches only below rootView, never
   * rootView itself.
   */
  @NonNull
  public static BasketballMatchDetailsOutsDataPercentageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A labelled block stands in for per-view error handling. Every failed lookup breaks out of it
    // and skips the return, so control reaches the throw below with id still holding the last id
    // tried.
    missingId: {
      // Assigning id before each lookup is what makes the error name the right view. A lookup
      // added without updating id first would report a miss under the previous view's name.
      id = R.id.iv_awayTeamLogo;
      // Returns null when no view with this id exists below the root. The generic result is cast
      // to the local's declared type at this call, so a view of another class under this id throws
      // ClassCastException here instead of being reported as missing.
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, not layout order. So when several views are
      // missing, the alphabetically first is reported: with both pb_awayFoulsCommitted and
      // iv_homeTeamLogo absent, the message names iv_homeTeamLogo.
      id = R.id.iv_homeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.pb_away2PointShotsScored;
      ProgressBar pbAway2PointShotsScored = ViewBindings.findChildViewById(rootView, id);
      if (pbAway2PointShotsScored == null) {
        break missingId;
      }

      id = R.id.pb_away3PointShotsScored;
      ProgressBar pbAway3PointShotsScored = ViewBindings.findChildViewById(rootView, id);
      if (pbAway3PointShotsScored == null) {
        break missingId;
      }

      id = R.id.pb_awayFoulsCommitted;
      ProgressBar pbAwayFoulsCommitted = ViewBindings.findChildViewById(rootView, id);
      if (pbAwayFoulsCommitted == null) {
        break missingId;
      }

      id = R.id.pb_awayFreeThrowsScored;
      ProgressBar pbAwayFreeThrowsScored = ViewBindings.findChildViewById(rootView, id);
      if (pbAwayFreeThrowsScored == null) {
        break missingId;
      }

      id = R.id.pb_awayTimeoutsRemaining;
      ProgressBar pbAwayTimeoutsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (pbAwayTimeoutsRemaining == null) {
        break missingId;
      }

      id = R.id.pb_home2PointShotsScored;
      ProgressBar pbHome2PointShotsScored = ViewBindings.findChildViewById(rootView, id);
      if (pbHome2PointShotsScored == null) {
        break missingId;
      }

      id = R.id.pb_home3PointShotsScored;
      ProgressBar pbHome3PointShotsScored = ViewBindings.findChildViewById(rootView, id);
      if (pbHome3PointShotsScored == null) {
        break missingId;
      }

      id = R.id.pb_homeFoulsCommitted;
      ProgressBar pbHomeFoulsCommitted = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeFoulsCommitted == null) {
        break missingId;
      }

      id = R.id.pb_homeFreeThrowsScored;
      ProgressBar pbHomeFreeThrowsScored = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeFreeThrowsScored == null) {
        break missingId;
      }

      id = R.id.pb_homeTimeoutsRemaining;
      ProgressBar pbHomeTimeoutsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeTimeoutsRemaining == null) {
        break missingId;
      }

      // Every one of the 36 ids is required and none is optional. A layout variant lacking, for
      // example, the round bars cannot be bound by this class.
      id = R.id.rpb_2PointShootingPercentage;
      RoundProgressBarWidthNumber rpb2PointShootingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rpb2PointShootingPercentage == null) {
        break missingId;
      }

      id = R.id.rpb_3PointShootingPercentage;
      RoundProgressBarWidthNumber rpb3PointShootingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rpb3PointShootingPercentage == null) {
        break missingId;
      }

      id = R.id.rpb_fieldGoalPercentage;
      RoundProgressBarWidthNumber rpbFieldGoalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rpbFieldGoalPercentage == null) {
        break missingId;
      }

      id = R.id.rpb_freeThrowShootingPercentage;
      RoundProgressBarWidthNumber rpbFreeThrowShootingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rpbFreeThrowShootingPercentage == null) {
        break missingId;
      }

      id = R.id.tv_away2PointShootingPercentage;
      TextView tvAway2PointShootingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAway2PointShootingPercentage == null) {
        break missingId;
      }

      id = R.id.tv_away2PointShotsScored;
      TextView tvAway2PointShotsScored = ViewBindings.findChildViewById(rootView, id);
      if (tvAway2PointShotsScored == null) {
        break missingId;
      }

      id = R.id.tv_away3PointShootingPercentage;
      TextView tvAway3PointShootingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAway3PointShootingPercentage == null) {
        break missingId;
      }

      id = R.id.tv_away3PointShotsScored;
      TextView tvAway3PointShotsScored = ViewBindings.findChildViewById(rootView, id);
      if (tvAway3PointShotsScored == null) {
        break missingId;
      }

      id = R.id.tv_awayFieldGoalPercentage;
      TextView tvAwayFieldGoalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFieldGoalPercentage == null) {
        break missingId;
      }

      id = R.id.tv_awayFoulsCommitted;
      TextView tvAwayFoulsCommitted = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFoulsCommitted == null) {
        break missingId;
      }

      id = R.id.tv_awayFreeThrowShootingPercentage;
      TextView tvAwayFreeThrowShootingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFreeThrowShootingPercentage == null) {
        break missingId;
      }

      id = R.id.tv_awayFreeThrowsScored;
      TextView tvAwayFreeThrowsScored = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFreeThrowsScored == null) {
        break missingId;
      }

      id = R.id.tv_awayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_awayTimeoutsRemaining;
      TextView tvAwayTimeoutsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTimeoutsRemaining == null) {
        break missingId;
      }

      id = R.id.tv_home2PointShootingPercentage;
      TextView tvHome2PointShootingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2PointShootingPercentage == null) {
        break missingId;
      }

      id = R.id.tv_home2PointShotsScored;
      TextView tvHome2PointShotsScored = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2PointShotsScored == null) {
        break missingId;
      }

      id = R.id.tv_home3PointShootingPercentage;
      TextView tvHome3PointShootingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvHome3PointShootingPercentage == null) {
        break missingId;
      }

      id = R.id.tv_home3PointShotsScored;
      TextView tvHome3PointShotsScored = ViewBindings.findChildViewById(rootView, id);
      if (tvHome3PointShotsScored == null) {
        break missingId;
      }

      id = R.id.tv_homeFieldGoalPercentage;
      TextView tvHomeFieldGoalPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFieldGoalPercentage == null) {
        break missingId;
      }

      id = R.id.tv_homeFoulsCommitted;
      TextView tvHomeFoulsCommitted = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFoulsCommitted == null) {
        break missingId;
      }

      id = R.id.tv_homeFreeThrowShootingPercentage;
      TextView tvHomeFreeThrowShootingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFreeThrowShootingPercentage == null) {
        break missingId;
      }

      id = R.id.tv_homeFreeThrowsScored;
      TextView tvHomeFreeThrowsScored = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFreeThrowsScored == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means all 36 lookups succeeded.
      id = R.id.tv_homeTimeoutsRemaining;
      TextView tvHomeTimeoutsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTimeoutsRemaining == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, so a root of another type
      // passes all lookups and then fails here with ClassCastException instead of the missing-view
      // error.
      return new BasketballMatchDetailsOutsDataPercentageBinding((LinearLayout) rootView, ivAwayTeamLogo, ivHomeTeamLogo, pbAway2PointShotsScored, pbAway3PointShotsScored, pbAwayFoulsCommitted, pbAwayFreeThrowsScored, pbAwayTimeoutsRemaining, pbHome2PointShotsScored, pbHome3PointShotsScored, pbHomeFoulsCommitted, pbHomeFreeThrowsScored, pbHomeTimeoutsRemaining, rpb2PointShootingPercentage, rpb3PointShootingPercentage, rpbFieldGoalPercentage, rpbFreeThrowShootingPercentage, tvAway2PointShootingPercentage, tvAway2PointShotsScored, tvAway3PointShootingPercentage, tvAway3PointShotsScored, tvAwayFieldGoalPercentage, tvAwayFoulsCommitted, tvAwayFreeThrowShootingPercentage, tvAwayFreeThrowsScored, tvAwayTeamName, tvAwayTimeoutsRemaining, tvHome2PointShootingPercentage, tvHome2PointShotsScored, tvHome3PointShootingPercentage, tvHome3PointShotsScored, tvHomeFieldGoalPercentage, tvHomeFoulsCommitted, tvHomeFreeThrowShootingPercentage, tvHomeFreeThrowsScored, tvHomeTeamName, tvHomeTimeoutsRemaining);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so a missing tv_homeTeamName gives a message ending in id/tv_homeTeamName.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it. A layout that no longer
    // matches this class fails at runtime, the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
