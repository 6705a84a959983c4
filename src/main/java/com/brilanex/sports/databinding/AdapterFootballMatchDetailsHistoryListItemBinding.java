/*
 * Binds the eleven children of the adapter_football_match_details_history_list_item layout to
 * typed public fields for a list row. The inflate overloads create the layout and hand its root to
 * bind. bind looks up the children in the order written, stops at the first absent one, and throws
 * with that ID's resource name. Only a complete set reaches the private constructor. getRoot then
 * gives back the LinearLayout root for the adapter to display.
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

public final class AdapterFootballMatchDetailsHistoryListItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the view passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is final and set once from bind's lookup results, so it cannot be
   * reassigned or null on a constructed binding.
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
   * Declared as View rather than a subclass, so the lookup accepts whatever widget the layout
   * gives the v_spaceLine ID.
   */
  @NonNull
  public final View vSpaceLine;

  /**
   * Reachable only through bind, which guarantees all eleven arguments are non-null.
   */
  private AdapterFootballMatchDetailsHistoryListItemBinding(@NonNull LinearLayout rootView,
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
  public static AdapterFootballMatchDetailsHistoryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is built without parent-derived layout params and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballMatchDetailsHistoryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate matching layout params. The false
    // flag keeps the view detached until the step below.
    View root = inflater.inflate(R.layout.adapter_football_match_details_history_list_item, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballMatchDetailsHistoryListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Leaving this labelled block early skips the constructor and falls through to the exception.
    // The lookups therefore act as an all-or-nothing check.
    missingId: {
      // Lookup order decides which ID is reported when several are missing. If both tv_date and
      // tv_handicap are absent, tv_date is named, because it is checked first.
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

      // Throws ClassCastException if the layout's outermost element is not a LinearLayout, even
      // when all children were found.
      return new AdapterFootballMatchDetailsHistoryListItemBinding((LinearLayout) rootView,
          tvAwayTeamName, tvCompetitionName, tvCornerKicksDetails, tvCornerKicksTotal, tvDate,
          tvFinalScore, tvHalfScore, tvHandicap, tvHomeTeamName, tvNumberOfGoals, vSpaceLine);
    }
    // Resolves the numeric ID left in id to its package-qualified resource name, so the message
    // reads as a name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
