/*
 * Attaches the views of the basketball_match_details_statistics_player_performance layout to a
 * caller's container and binds thirteen of them to typed fields: five ImageViews, two
 * LinearLayouts, a RecyclerView, a ConstraintLayout and four TextViews. Unlike a binding with its
 * own root, inflate requires a parent, puts the layout's views into it, and then calls bind on
 * that same parent. The parent therefore becomes the binding's root, and all lookups search under
 * it. bind builds the binding only when every id is found and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Statistics-->Player Performance layout。
 */
public final class BasketballMatchDetailsStatisticsPlayerPerformanceBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds the container passed to bind, not a root view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView playerIvMore;

  @NonNull
  public final ImageView playerIvTeamAway;

  @NonNull
  public final ImageView playerIvTeamHome;

  @NonNull
  public final ImageView playerIvTeamLeftRed;

  @NonNull
  public final ImageView playerIvTeamRightBlue;

  @NonNull
  public final LinearLayout playerLlTeamAway;

  @NonNull
  public final LinearLayout playerLlTeamHome;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView playerRecyclerView;

  @NonNull
  public final ConstraintLayout playerRlMore;

  @NonNull
  public final TextView playerTvMore;

  @NonNull
  public final TextView playerTvTeamAway;

  @NonNull
  public final TextView playerTvTeamHome;

  @NonNull
  public final TextView playerTvVs;

  /**
   * Does no checks of its own; bind has already found every argument, so none of them is null.
   */
  private BasketballMatchDetailsStatisticsPlayerPerformanceBinding(@NonNull View rootView,
      @NonNull ImageView playerIvMore, @NonNull ImageView playerIvTeamAway,
      @NonNull ImageView playerIvTeamHome, @NonNull ImageView playerIvTeamLeftRed,
      @NonNull ImageView playerIvTeamRightBlue, @NonNull LinearLayout playerLlTeamAway,
      @NonNull LinearLayout playerLlTeamHome, @NonNull RecyclerView playerRecyclerView,
      @NonNull ConstraintLayout playerRlMore, @NonNull TextView playerTvMore,
      @NonNull TextView playerTvTeamAway, @NonNull TextView playerTvTeamHome,
      @NonNull TextView playerTvVs) {
    this.rootView = rootView;
    this.playerIvMore = playerIvMore;
    this.playerIvTeamAway = playerIvTeamAway;
    this.playerIvTeamHome = playerIvTeamHome;
    this.playerIvTeamLeftRed = playerIvTeamLeftRed;
    this.playerIvTeamRightBlue = playerIvTeamRightBlue;
    this.playerLlTeamAway = playerLlTeamAway;
    this.playerLlTeamHome = playerLlTeamHome;
    this.playerRecyclerView = playerRecyclerView;
    this.playerRlMore = playerRlMore;
    this.playerTvMore = playerTvMore;
    this.playerTvTeamAway = playerTvTeamAway;
    this.playerTvTeamHome = playerTvTeamHome;
    this.playerTvVs = playerTvVs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload, because this layout is always inflated into a parent.
   */
  @NonNull
  public static BasketballMatchDetailsStatisticsPlayerPerformanceBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check is what stops a null parent before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is not needed.
    inflater.inflate(R.layout.basketball_match_details_statistics_player_performance, parent);
    // bind is given parent itself, so getRoot returns the caller's container, and the lookups
    // cover everything under it, not only the newly inflated views.
    return bind(parent);
  }

  @NonNull
  public static BasketballMatchDetailsStatisticsPlayerPerformanceBinding bind(
      @NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break leaves the failing id in it; if
    // player_recyclerView is absent, the seven lookups before it succeed and the message names
    // player_recyclerView.
    missingId: {
      id = R.id.player_ivMore;
      ImageView playerIvMore = ViewBindings.findChildViewById(rootView, id);
      if (playerIvMore == null) {
        break missingId;
      }

      id = R.id.player_ivTeamAway;
      ImageView playerIvTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (playerIvTeamAway == null) {
        break missingId;
      }

      id = R.id.player_ivTeamHome;
      ImageView playerIvTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (playerIvTeamHome == null) {
        break missingId;
      }

      id = R.id.player_ivTeamLeftRed;
      ImageView playerIvTeamLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (playerIvTeamLeftRed == null) {
        break missingId;
      }

      id = R.id.player_ivTeamRightBlue;
      ImageView playerIvTeamRightBlue = ViewBindings.findChildViewById(rootView, id);
      if (playerIvTeamRightBlue == null) {
        break missingId;
      }

      id = R.id.player_llTeamAway;
      LinearLayout playerLlTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (playerLlTeamAway == null) {
        break missingId;
      }

      id = R.id.player_llTeamHome;
      LinearLayout playerLlTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (playerLlTeamHome == null) {
        break missingId;
      }

      id = R.id.player_recyclerView;
      RecyclerView playerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playerRecyclerView == null) {
        break missingId;
      }

      id = R.id.player_rlMore;
      ConstraintLayout playerRlMore = ViewBindings.findChildViewById(rootView, id);
      if (playerRlMore == null) {
        break missingId;
      }

      id = R.id.player_tvMore;
      TextView playerTvMore = ViewBindings.findChildViewById(rootView, id);
      if (playerTvMore == null) {
        break missingId;
      }

      id = R.id.player_tvTeamAway;
      TextView playerTvTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (playerTvTeamAway == null) {
        break missingId;
      }

      id = R.id.player_tvTeamHome;
      TextView playerTvTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (playerTvTeamHome == null) {
        break missingId;
      }

      id = R.id.player_tvVs;
      TextView playerTvVs = ViewBindings.findChildViewById(rootView, id);
      if (playerTvVs == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View that contains all thirteen ids can serve as
      // the root.
      return new BasketballMatchDetailsStatisticsPlayerPerformanceBinding(rootView, playerIvMore,
          playerIvTeamAway, playerIvTeamHome, playerIvTeamLeftRed, playerIvTeamRightBlue,
          playerLlTeamAway, playerLlTeamHome, playerRecyclerView, playerRlMore, playerTvMore,
          playerTvTeamAway, playerTvTeamHome, playerTvVs);
    }
    // Reached only through a break; the resource name makes the exception text identify which
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
