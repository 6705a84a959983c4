/*
 * Gives typed access to the eight child views of one recent-match list row, plus the row's own
 * root, so callers use fields instead of looking views up each time. Either inflate overload
 * builds the row from its layout and passes it to bind. bind alone wraps a row view that already
 * exists. bind finds every required child, and the private constructor stores them in final fields
 * that never change afterwards.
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

public final class AdapterBasketballMatchDetailsRecentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvCompetitionName;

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
  public final TextView tvTotalGoals;

  @NonNull
  public final View vSpaceLine;

  /**
   * Private, so instances only come from bind, after every view it receives was found non-null.
   */
  private AdapterBasketballMatchDetailsRecentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvDate, @NonNull TextView tvFinalScore, @NonNull TextView tvHalfScore,
      @NonNull TextView tvHandicap, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvTotalGoals, @NonNull View vSpaceLine) {
    this.rootView = rootView;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvCompetitionName = tvCompetitionName;
    this.tvDate = tvDate;
    this.tvFinalScore = tvFinalScore;
    this.tvHalfScore = tvHalfScore;
    this.tvHandicap = tvHandicap;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvTotalGoals = tvTotalGoals;
    this.vSpaceLine = vSpaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBasketballMatchDetailsRecentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasketballMatchDetailsRecentListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the row, while a non-null parent still
    // supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_basketball_match_details_recent_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBasketballMatchDetailsRecentListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so id names the view that was not found.
    int id;
    // Views are checked in a fixed order, and only the first missing one is reported: if tv_date
    // and tv_handicap were both absent, id would hold tv_date, the third lookup, when the block is
    // left.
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

      id = R.id.tv_totalGoals;
      TextView tvTotalGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoals == null) {
        break missingId;
      }

      id = R.id.v_spaceLine;
      View vSpaceLine = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, the type getRoot
      // declares.
      return new AdapterBasketballMatchDetailsRecentListItemBinding((LinearLayout) rootView,
          tvAwayTeamName, tvCompetitionName, tvDate, tvFinalScore, tvHalfScore, tvHandicap,
          tvHomeTeamName, tvTotalGoals, vSpaceLine);
    }
    // Reached only after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
