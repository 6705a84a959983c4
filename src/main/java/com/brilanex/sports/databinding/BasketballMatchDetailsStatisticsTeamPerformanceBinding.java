/*
 * Binds the views of the basketball team performance statistics layout to typed fields. inflate
 * adds the layout's views to a required parent and hands that parent to bind. bind looks up
 * thirteen views in a fixed order and stops at the first one it cannot find. Instances come only
 * from bind through the private constructor, so every field of a returned binding refers to a real
 * view, and getRoot returns the parent rather than a view created from the layout.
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
 * View Binding布局类
 */
public final class BasketballMatchDetailsStatisticsTeamPerformanceBinding implements ViewBinding {
  /**
   * Holds the view given to bind; when inflate is used, this is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView teamIvMore;

  @NonNull
  public final ImageView teamIvTeamAway;

  @NonNull
  public final ImageView teamIvTeamHome;

  @NonNull
  public final ImageView teamIvTeamLeftRed;

  @NonNull
  public final ImageView teamIvTeamRightBlue;

  @NonNull
  public final LinearLayout teamLlTeamAway;

  @NonNull
  public final LinearLayout teamLlTeamHome;

  @NonNull
  public final RecyclerView teamRecyclerView;

  @NonNull
  public final ConstraintLayout teamRlMore;

  @NonNull
  public final TextView teamTvMore;

  @NonNull
  public final TextView teamTvTeamAway;

  @NonNull
  public final TextView teamTvTeamHome;

  @NonNull
  public final TextView teamTvVs;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null.
   */
  private BasketballMatchDetailsStatisticsTeamPerformanceBinding(@NonNull View rootView,
      @NonNull ImageView teamIvMore, @NonNull ImageView teamIvTeamAway,
      @NonNull ImageView teamIvTeamHome, @NonNull ImageView teamIvTeamLeftRed,
      @NonNull ImageView teamIvTeamRightBlue, @NonNull LinearLayout teamLlTeamAway,
      @NonNull LinearLayout teamLlTeamHome, @NonNull RecyclerView teamRecyclerView,
      @NonNull ConstraintLayout teamRlMore, @NonNull TextView teamTvMore,
      @NonNull TextView teamTvTeamAway, @NonNull TextView teamTvTeamHome,
      @NonNull TextView teamTvVs) {
    this.rootView = rootView;
    this.teamIvMore = teamIvMore;
    this.teamIvTeamAway = teamIvTeamAway;
    this.teamIvTeamHome = teamIvTeamHome;
    this.teamIvTeamLeftRed = teamIvTeamLeftRed;
    this.teamIvTeamRightBlue = teamIvTeamRightBlue;
    this.teamLlTeamAway = teamLlTeamAway;
    this.teamLlTeamHome = teamLlTeamHome;
    this.teamRecyclerView = teamRecyclerView;
    this.teamRlMore = teamRlMore;
    this.teamTvMore = teamTvMore;
    this.teamTvTeamAway = teamTvTeamAway;
    this.teamTvTeamHome = teamTvTeamHome;
    this.teamTvVs = teamTvVs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attach flag: the layout is always attached to parent, and parent serves as the root of
   * the binding.
   */
  @NonNull
  public static BasketballMatchDetailsStatisticsTeamPerformanceBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root makes LayoutInflater attach the new views to it, which bind needs
    // in order to find them as children.
    inflater.inflate(R.layout.basketball_match_details_statistics_team_performance, parent);
    return bind(parent);
  }

  @NonNull
  public static BasketballMatchDetailsStatisticsTeamPerformanceBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the lookup in progress; after a break it identifies the view that was
    // missing.
    int id;
    // Lookups run in the listed order and exit this block on the first null. For example, if only
    // team_tvVs is missing, the other twelve views are found, the block exits with id equal to
    // team_tvVs, and the thrown message names it.
    missingId: {
      id = R.id.team_ivMore;
      ImageView teamIvMore = ViewBindings.findChildViewById(rootView, id);
      if (teamIvMore == null) {
        break missingId;
      }

      id = R.id.team_ivTeamAway;
      ImageView teamIvTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (teamIvTeamAway == null) {
        break missingId;
      }

      id = R.id.team_ivTeamHome;
      ImageView teamIvTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (teamIvTeamHome == null) {
        break missingId;
      }

      id = R.id.team_ivTeamLeftRed;
      ImageView teamIvTeamLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (teamIvTeamLeftRed == null) {
        break missingId;
      }

      id = R.id.team_ivTeamRightBlue;
      ImageView teamIvTeamRightBlue = ViewBindings.findChildViewById(rootView, id);
      if (teamIvTeamRightBlue == null) {
        break missingId;
      }

      id = R.id.team_llTeamAway;
      LinearLayout teamLlTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (teamLlTeamAway == null) {
        break missingId;
      }

      id = R.id.team_llTeamHome;
      LinearLayout teamLlTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (teamLlTeamHome == null) {
        break missingId;
      }

      id = R.id.team_recyclerView;
      RecyclerView teamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamRecyclerView == null) {
        break missingId;
      }

      id = R.id.team_rlMore;
      ConstraintLayout teamRlMore = ViewBindings.findChildViewById(rootView, id);
      if (teamRlMore == null) {
        break missingId;
      }

      id = R.id.team_tvMore;
      TextView teamTvMore = ViewBindings.findChildViewById(rootView, id);
      if (teamTvMore == null) {
        break missingId;
      }

      id = R.id.team_tvTeamAway;
      TextView teamTvTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (teamTvTeamAway == null) {
        break missingId;
      }

      id = R.id.team_tvTeamHome;
      TextView teamTvTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (teamTvTeamHome == null) {
        break missingId;
      }

      id = R.id.team_tvVs;
      TextView teamTvVs = ViewBindings.findChildViewById(rootView, id);
      if (teamTvVs == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found.
      return new BasketballMatchDetailsStatisticsTeamPerformanceBinding(rootView, teamIvMore,
          teamIvTeamAway, teamIvTeamHome, teamIvTeamLeftRed, teamIvTeamRightBlue, teamLlTeamAway,
          teamLlTeamHome, teamRecyclerView, teamRlMore, teamTvMore, teamTvTeamAway, teamTvTeamHome,
          teamTvVs);
    }
    // Converts the numeric id to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
