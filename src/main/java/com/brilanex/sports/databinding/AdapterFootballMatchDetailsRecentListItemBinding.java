/*
 * Gives a recent-matches list row typed access to the eleven children of the
 * adapter_football_match_details_recent_list_item layout. It uses the same eleven IDs as the
 * history row binding, resolved here against this file's layout. Either inflate overload inflates
 * the layout and calls bind. bind checks each child in turn and throws as soon as one is missing,
 * naming its ID. The private constructor stores the found views, and getRoot returns the root
 * LinearLayout.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterFootballMatchDetailsRecentListItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All text fields are public and final. They are filled once in the constructor and stay
   * non-null for the binding's lifetime.
   */
  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCornerKicksDetails;

  @NonNull
  public final TextView tvCornerKicksTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinalScore;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvNumberOfGoals;

  /**
   * Typed as View, so the v_spaceLine entry in the layout need not be any particular widget class.
   */
  @NonNull
  public final View vSpaceLine;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private AdapterFootballMatchDetailsRecentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvCornerKicksDetails, @NonNull TextView tvCornerKicksTotal,
      @NonNull TextView tvDate, @NonNull TextView tvFinalScore, @NonNull TextView tvHalfScore,
      @NonNull TextView tvHandicap, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvNumberOfGoals, @NonNull View vSpaceLine) {
    this.rootView = rootView;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCornerKicksDetails = tvCornerKicksDetails;
    this.tvCornerKicksTotal = tvCornerKicksTotal;
    this.tvDate = tvDate;
    this.tvFinalScore = tvFinalScore;
    this.tvHalfScore = tvHalfScore;
    this.tvHandicap = tvHandicap;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvNumberOfGoals = tvNumberOfGoals;
    this.vSpaceLine = vSpaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballMatchDetailsRecentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach. The returned root carries no parent-based layout
    // params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballMatchDetailsRecentListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false makes its layout params match the parent type
    // while leaving the view unattached.
    View root = inflater.inflate(R.layout.adapter_football_match_details_recent_list_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballMatchDetailsRecentListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every null check breaks out of this block. Reaching its end would mean a lookup failed, so
    // the return inside is the only success exit.
    missingId: {
      id = R.id.tv_awayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it identifies exactly the child that
      // was not found.
      id = R.id.tv_cornerKicksDetails;
      TextView tvCornerKicksDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerKicksDetails == null) {
        break missingId;
      }

      id = R.id.tv_cornerKicksTotal;
      TextView tvCornerKicksTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerKicksTotal == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_finalScore;
      TextView tvFinalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScore == null) {
        break missingId;
      }

      id = R.id.tv_halfScore;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_handicap;
      TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_numberOfGoals;
      TextView tvNumberOfGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfGoals == null) {
        break missingId;
      }

      id = R.id.v_spaceLine;
      View vSpaceLine = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout to satisfy this cast, or a ClassCastException is thrown
      // after all lookups have passed.
      return new AdapterFootballMatchDetailsRecentListItemBinding((LinearLayout) rootView,
          tvAwayTeamName, tvCompetitionName, tvCornerKicksDetails, tvCornerKicksTotal, tvDate,
          tvFinalScore, tvHalfScore, tvHandicap, tvHomeTeamName, tvNumberOfGoals, vSpaceLine);
    }
    // Turns the failed integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
