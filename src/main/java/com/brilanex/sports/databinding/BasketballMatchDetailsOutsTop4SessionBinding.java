/*
 * Binds the views of the basketball_match_details_outs_top_4_session layout to typed fields. The
 * layout has an away row and a home row, each with five numbered session score views, a team name
 * and a total, plus one tvOt view, for fifteen TextViews in all. A caller gets a binding from an
 * inflate overload or from bind; both inflate overloads end in bind, which finds every view by id
 * before constructing anything. If any lookup fails, no binding is returned; bind throws a
 * NullPointerException that names the first missing id in lookup order. A root that is not a
 * LinearLayoutCompat fails at the cast instead.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Every field is final and assigned only in the private constructor, so each binding keeps the
 * same view references for its whole life.
 */
public final class BasketballMatchDetailsOutsTop4SessionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Session fields are numbered 1 to 5 for each side, and bind always looks up all five, so the
   * layout must contain every one of them.
   */
  @NonNull
  public final TextView tvAwaySession1Score;

  @NonNull
  public final TextView tvAwaySession2Score;

  @NonNull
  public final TextView tvAwaySession3Score;

  @NonNull
  public final TextView tvAwaySession4Score;

  @NonNull
  public final TextView tvAwaySession5Score;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayTotalScore;

  @NonNull
  public final TextView tvHomeSession1Score;

  @NonNull
  public final TextView tvHomeSession2Score;

  @NonNull
  public final TextView tvHomeSession3Score;

  @NonNull
  public final TextView tvHomeSession4Score;

  @NonNull
  public final TextView tvHomeSession5Score;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTotalScore;

  @NonNull
  public final TextView tvOt;

  /**
   * Every parameter is a TextView, so the call in bind must keep this exact order; swapping two
   * arguments still compiles but silently points fields at the wrong views.
   */
  private BasketballMatchDetailsOutsTop4SessionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAwaySession1Score, @NonNull TextView tvAwaySession2Score,
      @NonNull TextView tvAwaySession3Score, @NonNull TextView tvAwaySession4Score,
      @NonNull TextView tvAwaySession5Score, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvAwayTotalScore, @NonNull TextView tvHomeSession1Score,
      @NonNull TextView tvHomeSession2Score, @NonNull TextView tvHomeSession3Score,
      @NonNull TextView tvHomeSession4Score, @NonNull TextView tvHomeSession5Score,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTotalScore,
      @NonNull TextView tvOt) {
    this.rootView = rootView;
    this.tvAwaySession1Score = tvAwaySession1Score;
    this.tvAwaySession2Score = tvAwaySession2Score;
    this.tvAwaySession3Score = tvAwaySession3Score;
    this.tvAwaySession4Score = tvAwaySession4Score;
    this.tvAwaySession5Score = tvAwaySession5Score;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTotalScore = tvAwayTotalScore;
    this.tvHomeSession1Score = tvHomeSession1Score;
    this.tvHomeSession2Score = tvHomeSession2Score;
    this.tvHomeSession3Score = tvHomeSession3Score;
    this.tvHomeSession4Score = tvHomeSession4Score;
    this.tvHomeSession5Score = tvHomeSession5Score;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTotalScore = tvHomeTotalScore;
    this.tvOt = tvOt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketballMatchDetailsOutsTop4SessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params from a container; the caller must attach it to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballMatchDetailsOutsTop4SessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only supplies layout params; attachment happens
    // in the next step, and bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.basketball_match_details_outs_top_4_session, parent, false);
    // When this is true, parent must not be null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballMatchDetailsOutsTop4SessionBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Lookups run away row first, then home row, then tv_ot; id is set before each lookup, so
    // after a break it names the view that stopped the build. For example, if only
    // tv_homeSession3Score is missing, ten lookups succeed and the error names that id.
    missingId: {
      id = R.id.tv_awaySession1Score;
      TextView tvAwaySession1Score = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySession1Score == null) {
        break missingId;
      }

      id = R.id.tv_awaySession2Score;
      TextView tvAwaySession2Score = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySession2Score == null) {
        break missingId;
      }

      id = R.id.tv_awaySession3Score;
      TextView tvAwaySession3Score = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySession3Score == null) {
        break missingId;
      }

      id = R.id.tv_awaySession4Score;
      TextView tvAwaySession4Score = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySession4Score == null) {
        break missingId;
      }

      id = R.id.tv_awaySession5Score;
      TextView tvAwaySession5Score = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySession5Score == null) {
        break missingId;
      }

      id = R.id.tv_awayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_awayTotalScore;
      TextView tvAwayTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_homeSession1Score;
      TextView tvHomeSession1Score = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSession1Score == null) {
        break missingId;
      }

      id = R.id.tv_homeSession2Score;
      TextView tvHomeSession2Score = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSession2Score == null) {
        break missingId;
      }

      id = R.id.tv_homeSession3Score;
      TextView tvHomeSession3Score = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSession3Score == null) {
        break missingId;
      }

      id = R.id.tv_homeSession4Score;
      TextView tvHomeSession4Score = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSession4Score == null) {
        break missingId;
      }

      id = R.id.tv_homeSession5Score;
      TextView tvHomeSession5Score = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSession5Score == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_homeTotalScore;
      TextView tvHomeTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_ot;
      TextView tvOt = ViewBindings.findChildViewById(rootView, id);
      if (tvOt == null) {
        break missingId;
      }

      // Casting here means a layout whose root is not a LinearLayoutCompat throws
      // ClassCastException even though all fifteen children were found.
      return new BasketballMatchDetailsOutsTop4SessionBinding((LinearLayoutCompat) rootView,
          tvAwaySession1Score, tvAwaySession2Score, tvAwaySession3Score, tvAwaySession4Score,
          tvAwaySession5Score, tvAwayTeamName, tvAwayTotalScore, tvHomeSession1Score,
          tvHomeSession2Score, tvHomeSession3Score, tvHomeSession4Score, tvHomeSession5Score,
          tvHomeTeamName, tvHomeTotalScore, tvOt);
    }
    // Runs only after a break, turning the stored numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
