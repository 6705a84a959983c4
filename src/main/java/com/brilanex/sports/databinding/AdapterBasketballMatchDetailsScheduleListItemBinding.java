/*
 * Gives typed access to the six text views and the bottom divider of one schedule list row, plus
 * the row's own root. The inflate overloads build the row from its layout and then call bind,
 * which also wraps views inflated elsewhere. bind looks up each child in turn and fails on the
 * first one not found. Otherwise it hands all of them to the private constructor, whose final
 * fields stay fixed for the instance's life.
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

public final class AdapterBasketballMatchDetailsScheduleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvFinalScore;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final View vBottomLine;

  /**
   * Only bind calls this, and only once all seven children were found.
   */
  private AdapterBasketballMatchDetailsScheduleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvDate, @NonNull TextView tvDays, @NonNull TextView tvFinalScore,
      @NonNull TextView tvHomeTeamName, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvCompetitionName = tvCompetitionName;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvFinalScore = tvFinalScore;
    this.tvHomeTeamName = tvHomeTeamName;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBasketballMatchDetailsScheduleListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasketballMatchDetailsScheduleListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here; the row is not attached until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.adapter_basketball_match_details_schedule_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent cannot succeed here, so callers must pass a
      // parent to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBasketballMatchDetailsScheduleListItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so id names the view that was not found.
    int id;
    // The lookup order fixes which id is reported: with both tv_days and v_bottomLine absent, the
    // message names tv_days, the fourth lookup.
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

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_finalScore;
      TextView tvFinalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScore == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.v_bottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new AdapterBasketballMatchDetailsScheduleListItemBinding((LinearLayout) rootView,
          tvAwayTeamName, tvCompetitionName, tvDate, tvDays, tvFinalScore, tvHomeTeamName,
          vBottomLine);
    }
    // The message gives the resource name of the id held at the break, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
