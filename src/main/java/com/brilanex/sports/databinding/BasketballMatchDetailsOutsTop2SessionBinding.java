/*
 * Binds the views of the basketball_match_details_outs_top_2_session layout to typed fields that a
 * caller reads after building the binding. A binding comes from either inflate overload or from
 * bind on a view that already exists, and both inflate overloads end in bind. bind looks up eleven
 * TextView children by id in a fixed order and builds the instance only when every one is found,
 * so a constructed binding never holds a null field. A missing child ends the build with a
 * NullPointerException naming that id's resource, and a root that is not a LinearLayoutCompat
 * fails at the cast.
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
 * Instances cannot change: every field is final and set once by the private constructor, so bind
 * is the only way to obtain one.
 */
public final class BasketballMatchDetailsOutsTop2SessionBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, narrowed to LinearLayoutCompat, and is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAwayFirstHalfScore;

  @NonNull
  public final TextView tvAwayOtScore;

  @NonNull
  public final TextView tvAwaySecondHalfScore;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayTotalScore;

  @NonNull
  public final TextView tvHomeFirstHalfScore;

  @NonNull
  public final TextView tvHomeOtScore;

  @NonNull
  public final TextView tvHomeSecondHalfScore;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTotalScore;

  @NonNull
  public final TextView tvOt;

  /**
   * Does no checking of its own; it relies on bind having already proven every argument non-null.
   */
  private BasketballMatchDetailsOutsTop2SessionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAwayFirstHalfScore, @NonNull TextView tvAwayOtScore,
      @NonNull TextView tvAwaySecondHalfScore, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvAwayTotalScore, @NonNull TextView tvHomeFirstHalfScore,
      @NonNull TextView tvHomeOtScore, @NonNull TextView tvHomeSecondHalfScore,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTotalScore,
      @NonNull TextView tvOt) {
    this.rootView = rootView;
    this.tvAwayFirstHalfScore = tvAwayFirstHalfScore;
    this.tvAwayOtScore = tvAwayOtScore;
    this.tvAwaySecondHalfScore = tvAwaySecondHalfScore;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTotalScore = tvAwayTotalScore;
    this.tvHomeFirstHalfScore = tvHomeFirstHalfScore;
    this.tvHomeOtScore = tvHomeOtScore;
    this.tvHomeSecondHalfScore = tvHomeSecondHalfScore;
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
  public static BasketballMatchDetailsOutsTop2SessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballMatchDetailsOutsTop2SessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and attaching
    // separately below keeps the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.basketball_match_details_outs_top_2_session, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballMatchDetailsOutsTop2SessionBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first absent id in
    // this order; if tv_awayTeamName is absent, the three lookups before it succeed and the
    // message names tv_awayTeamName even when later ids are also absent.
    missingId: {
      id = R.id.tv_awayFirstHalfScore;
      TextView tvAwayFirstHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFirstHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_awayOtScore;
      TextView tvAwayOtScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayOtScore == null) {
        break missingId;
      }

      id = R.id.tv_awaySecondHalfScore;
      TextView tvAwaySecondHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySecondHalfScore == null) {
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

      id = R.id.tv_homeFirstHalfScore;
      TextView tvHomeFirstHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFirstHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_homeOtScore;
      TextView tvHomeOtScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOtScore == null) {
        break missingId;
      }

      id = R.id.tv_homeSecondHalfScore;
      TextView tvHomeSecondHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSecondHalfScore == null) {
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

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new BasketballMatchDetailsOutsTop2SessionBinding((LinearLayoutCompat) rootView,
          tvAwayFirstHalfScore, tvAwayOtScore, tvAwaySecondHalfScore, tvAwayTeamName,
          tvAwayTotalScore, tvHomeFirstHalfScore, tvHomeOtScore, tvHomeSecondHalfScore,
          tvHomeTeamName, tvHomeTotalScore, tvOt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
