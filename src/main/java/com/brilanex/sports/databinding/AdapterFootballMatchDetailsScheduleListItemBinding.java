/*
 * Binds the seven children of the adapter_football_match_details_schedule_list_item layout to
 * typed fields for a schedule row. The inflate overloads build the layout and route its root
 * through bind. bind resolves each child ID in turn and throws at the first missing one. Otherwise
 * it passes every view to the private constructor. getRoot returns the LinearLayout root for the
 * adapter to show.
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

public final class AdapterFootballMatchDetailsScheduleListItemBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot, holding the view passed to bind after narrowing it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is final and assigned once, so callers can set text on it directly without
   * null checks.
   */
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

  /**
   * Declared as plain View, so bind accepts any widget carrying the v_bottomLine ID.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Private, so every instance has passed bind's seven lookups.
   */
  private AdapterFootballMatchDetailsScheduleListItemBinding(@NonNull LinearLayout rootView,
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
  public static AdapterFootballMatchDetailsScheduleListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root is created without container-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballMatchDetailsScheduleListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the generated layout params. The false flag leaves attaching
    // to the explicit step below.
    View root = inflater.inflate(R.layout.adapter_football_match_details_schedule_list_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballMatchDetailsScheduleListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from any lookup lands after this block on the exception path. Only a complete set of
    // seven views reaches the return.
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

      // If both tv_days and tv_homeTeamName are missing, tv_days is the one reported, because
      // lookups run in this order and stop at the first failure.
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

      // The layout's top-level element must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new AdapterFootballMatchDetailsScheduleListItemBinding((LinearLayout) rootView,
          tvAwayTeamName, tvCompetitionName, tvDate, tvDays, tvFinalScore, tvHomeTeamName,
          vBottomLine);
    }
    // id keeps the integer of the failed lookup. It is converted to its resource name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
