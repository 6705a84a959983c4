/*
 * Gives typed access to the 23 child views of a football match row. Callers get an instance from
 * inflate, which inflates the row layout and then calls bind, or from bind directly on an existing
 * view. bind resolves the children in the order written there, exits the labeled block at the
 * first absent id, and reports that id by name. The binding is constructed only after all 23
 * lookups succeed, so the public final fields are safe to read as soon as one exists. The root is
 * private and reached through getRoot.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Binds the adapter_popular_football_match_list_item layout, one row of the football hot list.
 */
public final class AdapterPopularFootballMatchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivNationalFlag;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final RelativeLayout rlLeagueLayout;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayTeamScore;

  @NonNull
  public final TextView tvAwayWin;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvCompetitionStartTime;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvHomeWin;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLeagueRoundCount;

  @NonNull
  public final TextView tvMatchStatusOrTime;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvSamll;

  @NonNull
  public final TextView tvTimeSymbol;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final View vItemSpace;

  private AdapterPopularFootballMatchListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAwayTeamLogo,
      @NonNull ImageView ivCollect,
      @NonNull ImageView ivHomeTeamLogo,
      @NonNull ImageView ivNationalFlag,
      @NonNull LinearLayoutCompat llScoreLayout,
      @NonNull RelativeLayout rlLeagueLayout,
      @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvAwayTeamScore,
      @NonNull TextView tvAwayWin,
      @NonNull TextView tvBig,
      @NonNull TextView tvCompetitionStartTime,
      @NonNull TextView tvDraw,
      @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvHomeTeamScore,
      @NonNull TextView tvHomeWin,
      @NonNull TextView tvLeagueName,
      @NonNull TextView tvLeagueRoundCount,
      @NonNull TextView tvMatchStatusOrTime,
      @NonNull TextView tvOdds,
      @NonNull TextView tvSamll,
      @NonNull TextView tvTimeSymbol,
      @NonNull TextView tvVs,
      @NonNull View vItemSpace) {
    this.rootView = rootView;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivCollect = ivCollect;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivNationalFlag = ivNationalFlag;
    this.llScoreLayout = llScoreLayout;
    this.rlLeagueLayout = rlLeagueLayout;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTeamScore = tvAwayTeamScore;
    this.tvAwayWin = tvAwayWin;
    this.tvBig = tvBig;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvDraw = tvDraw;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeWin = tvHomeWin;
    this.tvLeagueName = tvLeagueName;
    this.tvLeagueRoundCount = tvLeagueRoundCount;
    this.tvMatchStatusOrTime = tvMatchStatusOrTime;
    this.tvOdds = tvOdds;
    this.tvSamll = tvSamll;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvVs = tvVs;
    this.vItemSpace = vItemSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopularFootballMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflated root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopularFootballMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root, which bind needs; true would return
    // the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_popular_football_match_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopularFootballMatchListItemBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the value set by the failing lookup is still readable
    // by the code after the block.
    int id;
    // When a lookup fails, the block exits with id still set to that view's id, so the error names
    // the view that is missing.
    missingId: {
      // Lookups run top to bottom. For example, if tv_draw and tv_odds are both absent, the break
      // at tv_draw fires first and the message names tv_draw.
      id = R.id.iv_awayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_homeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_nationalFlag;
      ImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      // The generic lookup matches by id only. A view with this id of a type other than
      // LinearLayoutCompat throws ClassCastException on assignment instead of reaching the null
      // check.
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_leagueLayout;
      RelativeLayout rlLeagueLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLeagueLayout == null) {
        break missingId;
      }

      id = R.id.tv_awayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_awayTeamScore;
      TextView tvAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_awayWin;
      TextView tvAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayWin == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_competitionStartTime;
      TextView tvCompetitionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionStartTime == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamScore;
      TextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_homeWin;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_leagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_leagueRoundCount;
      TextView tvLeagueRoundCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRoundCount == null) {
        break missingId;
      }

      id = R.id.tv_matchStatusOrTime;
      TextView tvMatchStatusOrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatusOrTime == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_samll;
      TextView tvSamll = ViewBindings.findChildViewById(rootView, id);
      if (tvSamll == null) {
        break missingId;
      }

      id = R.id.tv_timeSymbol;
      TextView tvTimeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSymbol == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.v_itemSpace;
      // Last lookup; passing it means all 23 children were found.
      View vItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (vItemSpace == null) {
        break missingId;
      }

      // The root is cast here, so a root of any other type throws ClassCastException even after
      // every child lookup has succeeded.
      return new AdapterPopularFootballMatchListItemBinding((LinearLayoutCompat) rootView, ivAwayTeamLogo, ivCollect, ivHomeTeamLogo, ivNationalFlag, llScoreLayout, rlLeagueLayout, tvAwayTeamName, tvAwayTeamScore, tvAwayWin, tvBig, tvCompetitionStartTime, tvDraw, tvHomeTeamName, tvHomeTeamScore, tvHomeWin, tvLeagueName, tvLeagueRoundCount, tvMatchStatusOrTime, tvOdds, tvSamll, tvTimeSymbol, tvVs, vItemSpace);
    }
    // Maps the failing int id to its package:type/name string so the error can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind never holds a row with unbound
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
