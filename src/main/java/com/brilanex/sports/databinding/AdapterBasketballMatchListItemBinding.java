/*
 * Binds the views of one basketball match list row to typed fields, so callers reach them without
 * repeated id lookups. Either inflate method builds the tree from
 * R.layout.adapter_basketball_match_list_item and passes its root to bind. bind finds each
 * required child by id and stops at the first one that is absent; otherwise it hands all of them
 * to the private constructor. The instance holds only final references, so it stays valid for as
 * long as the inflated tree does. bind can also be called directly on a tree inflated elsewhere,
 * provided the tree has the same ids and a LinearLayoutCompat root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the row through
 * getRoot. Every public field is final and non-null because the only constructor is private, and
 * bind calls it only after all 42 lookups have succeeded.
 */
public final class AdapterBasketballMatchListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind gets it by casting the view it was given, not
   * by an id lookup, so it is never among the views reported as missing.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ivAnimation and ivCollect are typed AppCompatImageView, while the logo fields are plain
   * ImageView. Each field type must be the class used in the layout or one of its supertypes,
   * otherwise the matching assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final LinearLayoutCompat llHomeTeamLayout;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final LinearLayoutCompat llTotalScoreLayout;

  @NonNull
  public final RelativeLayout rlCenterLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlOverTimeLayout;

  @NonNull
  public final TextView tvAi;

  /**
   * tvAwayScore1 to tvAwayScore5 and tvHomeScore1 to tvHomeScore5 are ten separate lookups. Adding
   * another needs a field, a constructor parameter, an assignment and a lookup block, each in its
   * matching position.
   */
  @NonNull
  public final TextView tvAwayScore1;

  @NonNull
  public final TextView tvAwayScore2;

  @NonNull
  public final TextView tvAwayScore3;

  @NonNull
  public final TextView tvAwayScore4;

  @NonNull
  public final TextView tvAwayScore5;

  @NonNull
  public final TextView tvAwayTeamLeagueRanking;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayTeamScore;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCompetitionStartTime;

  @NonNull
  public final TextView tvDateSpace;

  @NonNull
  public final TextView tvFollowDateSpace;

  @NonNull
  public final TextView tvHomeScore1;

  @NonNull
  public final TextView tvHomeScore2;

  @NonNull
  public final TextView tvHomeScore3;

  @NonNull
  public final TextView tvHomeScore4;

  @NonNull
  public final TextView tvHomeScore5;

  @NonNull
  public final TextView tvHomeTeamLeagueRanking;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvNoMoreMatch;

  @NonNull
  public final TextView tvOverTimeStatus;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvScoreDifference;

  @NonNull
  public final TextView tvTimeStatus;

  @NonNull
  public final TextView tvTimeSymbol;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvVs;

  /**
   * vCenter, vCollectView and vItemSpace are typed as plain View, so any widget class in the
   * layout is accepted for these three ids.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vCollectView;

  @NonNull
  public final View vItemSpace;

  /**
   * Parameters are positional and 29 of them share the TextView type, so the compiler cannot catch
   * two swapped arguments. The call at the end of bind must list them in exactly this order.
   */
  private AdapterBasketballMatchListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAnimation, @NonNull ImageView ivAwayTeamLogo,
      @NonNull AppCompatImageView ivCollect, @NonNull ImageView ivHomeTeamLogo,
      @NonNull LinearLayoutCompat llHomeTeamLayout, @NonNull LinearLayoutCompat llScoreLayout,
      @NonNull LinearLayoutCompat llTotalScoreLayout, @NonNull RelativeLayout rlCenterLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlOverTimeLayout,
      @NonNull TextView tvAi, @NonNull TextView tvAwayScore1, @NonNull TextView tvAwayScore2,
      @NonNull TextView tvAwayScore3, @NonNull TextView tvAwayScore4, @NonNull TextView tvAwayScore5,
      @NonNull TextView tvAwayTeamLeagueRanking, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvAwayTeamScore, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvCompetitionStartTime, @NonNull TextView tvDateSpace,
      @NonNull TextView tvFollowDateSpace, @NonNull TextView tvHomeScore1,
      @NonNull TextView tvHomeScore2, @NonNull TextView tvHomeScore3, @NonNull TextView tvHomeScore4,
      @NonNull TextView tvHomeScore5, @NonNull TextView tvHomeTeamLeagueRanking,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamScore,
      @NonNull TextView tvNoMoreMatch, @NonNull TextView tvOverTimeStatus,
      @NonNull TextView tvPlanCount, @NonNull TextView tvScoreDifference,
      @NonNull TextView tvTimeStatus, @NonNull TextView tvTimeSymbol, @NonNull TextView tvTotalScore,
      @NonNull TextView tvVs, @NonNull View vCenter, @NonNull View vCollectView,
      @NonNull View vItemSpace) {
    // References are stored as given, with no checks here; the non-null guarantee comes from bind,
    // which is the only caller.
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivCollect = ivCollect;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.llHomeTeamLayout = llHomeTeamLayout;
    this.llScoreLayout = llScoreLayout;
    this.llTotalScoreLayout = llTotalScoreLayout;
    this.rlCenterLayout = rlCenterLayout;
    this.rlContainer = rlContainer;
    this.rlOverTimeLayout = rlOverTimeLayout;
    this.tvAi = tvAi;
    this.tvAwayScore1 = tvAwayScore1;
    this.tvAwayScore2 = tvAwayScore2;
    this.tvAwayScore3 = tvAwayScore3;
    this.tvAwayScore4 = tvAwayScore4;
    this.tvAwayScore5 = tvAwayScore5;
    this.tvAwayTeamLeagueRanking = tvAwayTeamLeagueRanking;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTeamScore = tvAwayTeamScore;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvDateSpace = tvDateSpace;
    this.tvFollowDateSpace = tvFollowDateSpace;
    this.tvHomeScore1 = tvHomeScore1;
    this.tvHomeScore2 = tvHomeScore2;
    this.tvHomeScore3 = tvHomeScore3;
    this.tvHomeScore4 = tvHomeScore4;
    this.tvHomeScore5 = tvHomeScore5;
    this.tvHomeTeamLeagueRanking = tvHomeTeamLeagueRanking;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvNoMoreMatch = tvNoMoreMatch;
    this.tvOverTimeStatus = tvOverTimeStatus;
    this.tvPlanCount = tvPlanCount;
    this.tvScoreDifference = tvScoreDifference;
    this.tvTimeStatus = tvTimeStatus;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvTotalScore = tvTotalScore;
    this.tvVs = tvVs;
    this.vCenter = vCenter;
    this.vCollectView = vCollectView;
    this.vItemSpace = vItemSpace;
  }

  /**
   * Returning the narrower LinearLayoutCompat type lets callers use the root's own API without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a parent and is left detached; the
   * caller has to add it somewhere before it is shown.
   */
  @NonNull
  public static AdapterBasketballMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it
   * directly.
   */
  @NonNull
  public static AdapterBasketballMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. Passing true would make inflate return parent instead of the row, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.adapter_basketball_match_list_item, parent, false);
    // Attaching here, after inflation, keeps root pointing at the row itself, which is the view
    // bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id in a fixed order and throws on the first one missing. The root must
   * be a LinearLayoutCompat; otherwise the cast in the return statement throws ClassCastException,
   * even though every lookup has already passed.
   */
  @NonNull
  public static AdapterBasketballMatchListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last assigned value survives the break and
    // names the failing view in the exception below.
    int id;
    // The labelled block gives one exit for all failures. Any null lookup breaks to the code after
    // the block, which runs only when a view is missing, while a full pass returns from inside the
    // block and never reaches the throw.
    missingId: {
      // Each step writes id before searching. For example, if iv_animation is found but
      // iv_awayTeamLogo is not, id holds R.id.iv_awayTeamLogo at the break, and the message names
      // that view, not the earlier one.
      id = R.id.iv_animation;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its result is cast to the declared variable type, so a layout element of an incompatible
      // class fails here with ClassCastException instead of producing a missing-view error.
      AppCompatImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.iv_awayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_homeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.ll_homeTeamLayout;
      LinearLayoutCompat llHomeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTeamLayout == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_totalScoreLayout;
      LinearLayoutCompat llTotalScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTotalScoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_centerLayout;
      RelativeLayout rlCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_overTimeLayout;
      RelativeLayout rlOverTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlOverTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      // Lookup order decides which view is reported when several are missing. If both
      // tv_awayScore3 and tv_homeScore1 are absent, only tv_awayScore3 appears in the message,
      // because its block runs first.
      id = R.id.tv_awayScore1;
      TextView tvAwayScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore1 == null) {
        break missingId;
      }

      id = R.id.tv_awayScore2;
      TextView tvAwayScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore2 == null) {
        break missingId;
      }

      id = R.id.tv_awayScore3;
      TextView tvAwayScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore3 == null) {
        break missingId;
      }

      id = R.id.tv_awayScore4;
      TextView tvAwayScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore4 == null) {
        break missingId;
      }

      id = R.id.tv_awayScore5;
      TextView tvAwayScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore5 == null) {
        break missingId;
      }

      id = R.id.tv_awayTeamLeagueRanking;
      TextView tvAwayTeamLeagueRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamLeagueRanking == null) {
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

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_competitionStartTime;
      TextView tvCompetitionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionStartTime == null) {
        break missingId;
      }

      id = R.id.tv_dateSpace;
      TextView tvDateSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSpace == null) {
        break missingId;
      }

      id = R.id.tv_followDateSpace;
      TextView tvFollowDateSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDateSpace == null) {
        break missingId;
      }

      id = R.id.tv_homeScore1;
      TextView tvHomeScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore1 == null) {
        break missingId;
      }

      id = R.id.tv_homeScore2;
      TextView tvHomeScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore2 == null) {
        break missingId;
      }

      id = R.id.tv_homeScore3;
      TextView tvHomeScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore3 == null) {
        break missingId;
      }

      id = R.id.tv_homeScore4;
      TextView tvHomeScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore4 == null) {
        break missingId;
      }

      id = R.id.tv_homeScore5;
      TextView tvHomeScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore5 == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamLeagueRanking;
      TextView tvHomeTeamLeagueRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamLeagueRanking == null) {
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

      // Every lookup breaks on null, so a missing view anywhere in the row, including this one,
      // aborts the whole bind; no view in this binding is optional.
      id = R.id.tv_noMoreMatch;
      TextView tvNoMoreMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreMatch == null) {
        break missingId;
      }

      id = R.id.tv_overTimeStatus;
      TextView tvOverTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_planCount;
      TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_scoreDifference;
      TextView tvScoreDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDifference == null) {
        break missingId;
      }

      id = R.id.tv_timeStatus;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_timeSymbol;
      TextView tvTimeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSymbol == null) {
        break missingId;
      }

      id = R.id.tv_totalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_collectView;
      View vCollectView = ViewBindings.findChildViewById(rootView, id);
      if (vCollectView == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 42 child views were found.
      id = R.id.v_itemSpace;
      View vItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (vItemSpace == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of the wrong class
      // throws ClassCastException, not the missing-view exception.
      return new AdapterBasketballMatchListItemBinding((LinearLayoutCompat) rootView, ivAnimation,
          ivAwayTeamLogo, ivCollect, ivHomeTeamLogo, llHomeTeamLayout, llScoreLayout,
          llTotalScoreLayout, rlCenterLayout, rlContainer, rlOverTimeLayout, tvAi, tvAwayScore1,
          tvAwayScore2, tvAwayScore3, tvAwayScore4, tvAwayScore5, tvAwayTeamLeagueRanking,
          tvAwayTeamName, tvAwayTeamScore, tvCompetitionName, tvCompetitionStartTime, tvDateSpace,
          tvFollowDateSpace, tvHomeScore1, tvHomeScore2, tvHomeScore3, tvHomeScore4, tvHomeScore5,
          tvHomeTeamLeagueRanking, tvHomeTeamName, tvHomeTeamScore, tvNoMoreMatch, tvOverTimeStatus,
          tvPlanCount, tvScoreDifference, tvTimeStatus, tvTimeSymbol, tvTotalScore, tvVs, vCenter,
          vCollectView, vItemSpace);
    }
    // Converts the numeric id into its resource name, for example "com.brilanex.sports:id/tv_vs", so
    // the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks an id fail at bind time,
    // not later at some field access far from the cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
