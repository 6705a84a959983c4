/*
 * Holds typed references to the views of the football match details layout, so an activity can
 * reach them without its own lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new root to bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by resource ID in a fixed order. It stops at the first
 * one not found and throws with that ID's name; otherwise it passes every view to the private
 * constructor. The resulting object only stores those references and exposes the RelativeLayout
 * root through getRoot.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, because the constructor is private, so any instance a caller
 * holds has every field filled. The object keeps references and no other state: nothing here
 * reads, changes or listens to the views.
 */
public final class ActivityFootballMatchDetailsBinding implements ViewBinding {
  /**
   * The layout's root, kept as a RelativeLayout because bind casts the view it receives to that
   * type. It is private and reached through getRoot, while every child view below is a public
   * final field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned exactly once in the constructor, so a binding always
   * points at the views of one inflated hierarchy. After a new inflate, a fresh binding is needed
   * to reach the new views.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clCoordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlCollapsingToolbarLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  /**
   * The top logo views are separate objects from ivHomeTeamLogo and ivAwayTeamLogo. Nothing here
   * copies an image from one to the other, so each pair must be set on its own.
   */
  @NonNull
  public final ImageView ivTopAwayTeamLogo;

  @NonNull
  public final ImageView ivTopHomeTeamLogo;

  @NonNull
  public final LinearLayoutCompat llAnimationLiveLayout;

  @NonNull
  public final LinearLayoutCompat llContentLayout;

  @NonNull
  public final LinearLayoutCompat llFootballGoalLayout;

  @NonNull
  public final LinearLayout llNetworkErrorLayout;

  @NonNull
  public final LinearLayoutCompat llOtAndPenalty;

  /**
   * Typed as RelativeLayout despite its prefix; bind looks it up with that type, and callers get
   * that type.
   */
  @NonNull
  public final RelativeLayout llScoreLayout;

  @NonNull
  public final LinearLayoutCompat llTopCompetitionLayout;

  @NonNull
  public final LinearLayoutCompat llWebContainer;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RelativeLayout rlFollowLayout;

  @NonNull
  public final RelativeLayout rlInPlayTimeLayout;

  @NonNull
  public final RelativeLayout rlMatchDetailsLayout;

  @NonNull
  public final RelativeLayout rlScoreLayout;

  /**
   * A separate view from rlInPlayTimeLayout; the binding links the two in no way, so showing or
   * hiding one leaves the other as it was.
   */
  @NonNull
  public final RelativeLayout rlTopInPlayTimeLayout;

  @NonNull
  public final RelativeLayout rlTopInfoBar;

  @NonNull
  public final RelativeLayout rlTopScoreAndTimeLayout;

  @NonNull
  public final RelativeLayout rlTopTimeCenterLayout;

  /**
   * Space4StatusBar is a type of this app; bind only finds it by ID and casts it, without calling
   * any of its methods.
   */
  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvAwayTeamLeagueRanking;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayTeamScore;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHomeTeamLeagueRanking;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvMatchDateAndTime;

  @NonNull
  public final TextView tvMatchInPlayTime;

  @NonNull
  public final TextView tvOtScore;

  @NonNull
  public final TextView tvPenaltyKickScore;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvScoreLine;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTimeSymbol;

  /**
   * tvTopAwayScore and tvTopHomeScore are distinct from tvAwayTeamScore and tvHomeTeamScore, so a
   * score shown in both places has to be written to both views.
   */
  @NonNull
  public final TextView tvTopAwayScore;

  @NonNull
  public final TextView tvTopHomeScore;

  @NonNull
  public final TextView tvTopMatchInPlayTime;

  @NonNull
  public final TextView tvTopTimeSymbol;

  @NonNull
  public final TextView tvTopVs;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView tvWeather;

  /**
   * Declared as plain View, so any view type under this ID passes the lookup and the cast in bind.
   */
  @NonNull
  public final View vTopTitleBg;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Last field, matching the last parameter of the constructor and the last lookup in bind.
   */
  @NonNull
  public final WebView wvWebView;

  /**
   * Parameters are positional and all share few types, for example many TextViews in a row.
   * Reordering them without matching the call at the end of bind would silently put views into the
   * wrong fields with no compile error.
   */
  private ActivityFootballMatchDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clCoordinatorLayout,
      @NonNull CollapsingToolbarLayout ctlCollapsingToolbarLayout,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivAwayTeamLogo,
      @NonNull ImageView ivFollow, @NonNull ImageView ivHomeTeamLogo,
      @NonNull ImageView ivTopAwayTeamLogo, @NonNull ImageView ivTopHomeTeamLogo,
      @NonNull LinearLayoutCompat llAnimationLiveLayout,
      @NonNull LinearLayoutCompat llContentLayout,
      @NonNull LinearLayoutCompat llFootballGoalLayout, @NonNull LinearLayout llNetworkErrorLayout,
      @NonNull LinearLayoutCompat llOtAndPenalty, @NonNull RelativeLayout llScoreLayout,
      @NonNull LinearLayoutCompat llTopCompetitionLayout,
      @NonNull LinearLayoutCompat llWebContainer, @NonNull RelativeLayout rlBackLayout,
      @NonNull RelativeLayout rlFollowLayout, @NonNull RelativeLayout rlInPlayTimeLayout,
      @NonNull RelativeLayout rlMatchDetailsLayout, @NonNull RelativeLayout rlScoreLayout,
      @NonNull RelativeLayout rlTopInPlayTimeLayout, @NonNull RelativeLayout rlTopInfoBar,
      @NonNull RelativeLayout rlTopScoreAndTimeLayout,
      @NonNull RelativeLayout rlTopTimeCenterLayout, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tvAwayTeamLeagueRanking, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvAwayTeamScore, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvHalfScore, @NonNull TextView tvHomeTeamLeagueRanking,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamScore,
      @NonNull TextView tvMatchDateAndTime, @NonNull TextView tvMatchInPlayTime,
      @NonNull TextView tvOtScore, @NonNull TextView tvPenaltyKickScore,
      @NonNull TextView tvRefresh, @NonNull TextView tvScoreLine, @NonNull TextView tvTemperature,
      @NonNull TextView tvTimeSymbol, @NonNull TextView tvTopAwayScore,
      @NonNull TextView tvTopHomeScore, @NonNull TextView tvTopMatchInPlayTime,
      @NonNull TextView tvTopTimeSymbol, @NonNull TextView tvTopVs, @NonNull TextView tvVs,
      @NonNull TextView tvWeather, @NonNull View vTopTitleBg, @NonNull ViewPager2 viewPager2,
      @NonNull WebView wvWebView) {
    // Plain assignments with no null checks; bind has already rejected a missing view before this
    // constructor can run.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clCoordinatorLayout = clCoordinatorLayout;
    this.ctlCollapsingToolbarLayout = ctlCollapsingToolbarLayout;
    this.indicator = indicator;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivFollow = ivFollow;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivTopAwayTeamLogo = ivTopAwayTeamLogo;
    this.ivTopHomeTeamLogo = ivTopHomeTeamLogo;
    this.llAnimationLiveLayout = llAnimationLiveLayout;
    this.llContentLayout = llContentLayout;
    this.llFootballGoalLayout = llFootballGoalLayout;
    this.llNetworkErrorLayout = llNetworkErrorLayout;
    this.llOtAndPenalty = llOtAndPenalty;
    this.llScoreLayout = llScoreLayout;
    this.llTopCompetitionLayout = llTopCompetitionLayout;
    this.llWebContainer = llWebContainer;
    this.rlBackLayout = rlBackLayout;
    this.rlFollowLayout = rlFollowLayout;
    this.rlInPlayTimeLayout = rlInPlayTimeLayout;
    this.rlMatchDetailsLayout = rlMatchDetailsLayout;
    this.rlScoreLayout = rlScoreLayout;
    this.rlTopInPlayTimeLayout = rlTopInPlayTimeLayout;
    this.rlTopInfoBar = rlTopInfoBar;
    this.rlTopScoreAndTimeLayout = rlTopScoreAndTimeLayout;
    this.rlTopTimeCenterLayout = rlTopTimeCenterLayout;
    this.statusBar = statusBar;
    this.tvAwayTeamLeagueRanking = tvAwayTeamLeagueRanking;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTeamScore = tvAwayTeamScore;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeTeamLeagueRanking = tvHomeTeamLeagueRanking;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvMatchDateAndTime = tvMatchDateAndTime;
    this.tvMatchInPlayTime = tvMatchInPlayTime;
    this.tvOtScore = tvOtScore;
    this.tvPenaltyKickScore = tvPenaltyKickScore;
    this.tvRefresh = tvRefresh;
    this.tvScoreLine = tvScoreLine;
    this.tvTemperature = tvTemperature;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvTopAwayScore = tvTopAwayScore;
    this.tvTopHomeScore = tvTopHomeScore;
    this.tvTopMatchInPlayTime = tvTopMatchInPlayTime;
    this.tvTopTimeSymbol = tvTopTimeSymbol;
    this.tvTopVs = tvTopVs;
    this.tvVs = tvVs;
    this.tvWeather = tvWeather;
    this.vTopTitleBg = vTopTitleBg;
    this.viewPager2 = viewPager2;
    this.wvWebView = wvWebView;
  }

  /**
   * Implements ViewBinding with a narrower return type, so callers get the RelativeLayout without
   * a cast, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Under LayoutInflater's rules, the root's layout_
   * attributes then get no parent LayoutParams to become; the caller adding the root somewhere
   * supplies those.
   */
  @NonNull
  public static ActivityFootballMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. A null parent there fails with a NullPointerException at the addView call after
   * inflation has already happened.
   */
  @NonNull
  public static ActivityFootballMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // the wrong view. Passing the parent still lets the inflater build LayoutParams that fit it.
    View root = inflater.inflate(R.layout.activity_football_match_details, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own top view, so bind receives
    // the same view whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the layout's IDs, not only on one inflated by this
   * class. The view must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityFootballMatchDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed; the error message after the block reads it.
    int id;
    // Every failed lookup breaks out of this block and skips the return at its end. Reaching the
    // code after the block therefore always means exactly one lookup returned null, namely the one
    // whose ID is in id.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView for the ID. The result is cast to the
      // local's declared type, so a view of another type under this ID throws ClassCastException
      // here instead of taking the missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_coordinatorLayout;
      CoordinatorLayout clCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ctl_collapsingToolbarLayout;
      CollapsingToolbarLayout ctlCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_awayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first gap. If both iv_follow and tv_vs
      // are absent, only iv_follow is reported, and tv_vs is never searched.
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_homeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_topAwayTeamLogo;
      ImageView ivTopAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_topHomeTeamLogo;
      ImageView ivTopHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.ll_animationLiveLayout;
      LinearLayoutCompat llAnimationLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationLiveLayout == null) {
        break missingId;
      }

      id = R.id.ll_contentLayout;
      LinearLayoutCompat llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_footballGoalLayout;
      LinearLayoutCompat llFootballGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFootballGoalLayout == null) {
        break missingId;
      }

      id = R.id.ll_networkErrorLayout;
      LinearLayout llNetworkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkErrorLayout == null) {
        break missingId;
      }

      id = R.id.ll_otAndPenalty;
      LinearLayoutCompat llOtAndPenalty = ViewBindings.findChildViewById(rootView, id);
      if (llOtAndPenalty == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, matching its field; a view of another class under
      // ll_scoreLayout fails the cast here.
      id = R.id.ll_scoreLayout;
      RelativeLayout llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_topCompetitionLayout;
      LinearLayoutCompat llTopCompetitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopCompetitionLayout == null) {
        break missingId;
      }

      id = R.id.ll_webContainer;
      LinearLayoutCompat llWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebContainer == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_followLayout;
      RelativeLayout rlFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowLayout == null) {
        break missingId;
      }

      id = R.id.rl_inPlayTimeLayout;
      RelativeLayout rlInPlayTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInPlayTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_matchDetailsLayout;
      RelativeLayout rlMatchDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rl_scoreLayout;
      RelativeLayout rlScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlScoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_topInPlayTimeLayout;
      RelativeLayout rlTopInPlayTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopInPlayTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_topInfoBar;
      RelativeLayout rlTopInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopInfoBar == null) {
        break missingId;
      }

      id = R.id.rl_topScoreAndTimeLayout;
      RelativeLayout rlTopScoreAndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopScoreAndTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_topTimeCenterLayout;
      RelativeLayout rlTopTimeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTimeCenterLayout == null) {
        break missingId;
      }

      // The local's type forces the found view to be a Space4StatusBar; any other view class under
      // status_bar throws ClassCastException.
      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.tv_halfScore;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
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

      id = R.id.tv_matchDateAndTime;
      TextView tvMatchDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDateAndTime == null) {
        break missingId;
      }

      id = R.id.tv_matchInPlayTime;
      TextView tvMatchInPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchInPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_otScore;
      TextView tvOtScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOtScore == null) {
        break missingId;
      }

      id = R.id.tv_penaltyKickScore;
      TextView tvPenaltyKickScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyKickScore == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_scoreLine;
      TextView tvScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLine == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_timeSymbol;
      TextView tvTimeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSymbol == null) {
        break missingId;
      }

      id = R.id.tv_topAwayScore;
      TextView tvTopAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_topHomeScore;
      TextView tvTopHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHomeScore == null) {
        break missingId;
      }

      id = R.id.tv_topMatchInPlayTime;
      TextView tvTopMatchInPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMatchInPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_topTimeSymbol;
      TextView tvTopTimeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTimeSymbol == null) {
        break missingId;
      }

      id = R.id.tv_topVs;
      TextView tvTopVs = ViewBindings.findChildViewById(rootView, id);
      if (tvTopVs == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Because the local is plain View, only the ID's presence is checked here; no view class is
      // ever rejected.
      id = R.id.v_topTitleBg;
      View vTopTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopTitleBg == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Final lookup. Passing this check means all 53 required children were found, so control
      // falls through to the return below.
      id = R.id.wv_webView;
      WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to RelativeLayout happens
      // here, after the child lookups, so a root of another type throws ClassCastException only
      // once all its children are present.
      return new ActivityFootballMatchDetailsBinding((RelativeLayout) rootView, appBarLayout,
          clCoordinatorLayout, ctlCollapsingToolbarLayout, indicator, ivAwayTeamLogo, ivFollow,
          ivHomeTeamLogo, ivTopAwayTeamLogo, ivTopHomeTeamLogo, llAnimationLiveLayout,
          llContentLayout, llFootballGoalLayout, llNetworkErrorLayout, llOtAndPenalty,
          llScoreLayout, llTopCompetitionLayout, llWebContainer, rlBackLayout, rlFollowLayout,
          rlInPlayTimeLayout, rlMatchDetailsLayout, rlScoreLayout, rlTopInPlayTimeLayout,
          rlTopInfoBar, rlTopScoreAndTimeLayout, rlTopTimeCenterLayout, statusBar,
          tvAwayTeamLeagueRanking, tvAwayTeamName, tvAwayTeamScore, tvCompetitionName, tvHalfScore,
          tvHomeTeamLeagueRanking, tvHomeTeamName, tvHomeTeamScore, tvMatchDateAndTime,
          tvMatchInPlayTime, tvOtScore, tvPenaltyKickScore, tvRefresh, tvScoreLine, tvTemperature,
          tvTimeSymbol, tvTopAwayScore, tvTopHomeScore, tvTopMatchInPlayTime, tvTopTimeSymbol,
          tvTopVs, tvVs, tvWeather, vTopTitleBg, viewPager2, wvWebView);
    }
    // Only reached after a break, so id names the failing lookup. getResourceName turns the
    // numeric ID into its full resource name, for example something of the form
    // package:id/iv_follow when iv_follow was the first absent view. The local shares its name
    // with the block label above, which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and of both inflate methods never
    // receive a partly filled binding. The message carries the resource name to point to the
    // layout element that has to be added or renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
