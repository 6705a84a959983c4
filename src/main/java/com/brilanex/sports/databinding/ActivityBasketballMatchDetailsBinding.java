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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the child views of R.layout.activity_basketball_match_details. It is built only through bind(), so every field is
 * non-null once an instance exists.
 */
public final class ActivityBasketballMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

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

  @NonNull
  public final ImageView ivTopAwayTeamLogo;

  @NonNull
  public final ImageView ivTopHomeTeamLogo;

  @NonNull
  public final LinearLayoutCompat llAnimationLiveLayout;

  @NonNull
  public final LinearLayout llNetworkErrorLayout;

  @NonNull
  public final RelativeLayout llScoreLayout;

  @NonNull
  public final LinearLayoutCompat llTopCompetitionLayout;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RelativeLayout rlFollowLayout;

  @NonNull
  public final RelativeLayout rlInPlayTimeLayout;

  @NonNull
  public final RelativeLayout rlMatchDetailsLayout;

  @NonNull
  public final RelativeLayout rlTopInfoBar;

  @NonNull
  public final RelativeLayout rlTopInPlayTimeLayout;

  @NonNull
  public final RelativeLayout rlTopScoreAndTimeLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final LinearLayout topScoreRow;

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
  public final TextView tvPointDifference;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvScoreLineBasketball;

  @NonNull
  public final TextView tvTopAwayScore;

  @NonNull
  public final TextView tvTopHomeScore;

  @NonNull
  public final TextView tvTopMatchInPlayTime;

  @NonNull
  public final TextView tvTopVs;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View vTopTitleBg;

  @NonNull
  public final WebView wvWebView;

  private ActivityBasketballMatchDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctlCollapsingToolbarLayout, @NonNull MagicIndicator indicator, @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivFollow, @NonNull ImageView ivHomeTeamLogo, @NonNull ImageView ivTopAwayTeamLogo, @NonNull ImageView ivTopHomeTeamLogo, @NonNull LinearLayoutCompat llAnimationLiveLayout, @NonNull LinearLayout llNetworkErrorLayout, @NonNull RelativeLayout llScoreLayout, @NonNull LinearLayoutCompat llTopCompetitionLayout, @NonNull RelativeLayout rlBackLayout, @NonNull RelativeLayout rlFollowLayout, @NonNull RelativeLayout rlInPlayTimeLayout, @NonNull RelativeLayout rlMatchDetailsLayout, @NonNull RelativeLayout rlTopInfoBar, @NonNull RelativeLayout rlTopInPlayTimeLayout, @NonNull RelativeLayout rlTopScoreAndTimeLayout, @NonNull Space4StatusBar statusBar, @NonNull LinearLayout topScoreRow, @NonNull TextView tvAwayTeamLeagueRanking, @NonNull TextView tvAwayTeamName, @NonNull TextView tvAwayTeamScore, @NonNull TextView tvCompetitionName, @NonNull TextView tvHalfScore, @NonNull TextView tvHomeTeamLeagueRanking, @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamScore, @NonNull TextView tvMatchDateAndTime, @NonNull TextView tvMatchInPlayTime, @NonNull TextView tvPointDifference, @NonNull TextView tvRefresh, @NonNull TextView tvScoreLineBasketball, @NonNull TextView tvTopAwayScore, @NonNull TextView tvTopHomeScore, @NonNull TextView tvTopMatchInPlayTime, @NonNull TextView tvTopVs, @NonNull TextView tvTotalScore, @NonNull TextView tvVs, @NonNull ViewPager2 viewPager2, @NonNull View vTopTitleBg, @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctlCollapsingToolbarLayout = ctlCollapsingToolbarLayout;
    this.indicator = indicator;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivFollow = ivFollow;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivTopAwayTeamLogo = ivTopAwayTeamLogo;
    this.ivTopHomeTeamLogo = ivTopHomeTeamLogo;
    this.llAnimationLiveLayout = llAnimationLiveLayout;
    this.llNetworkErrorLayout = llNetworkErrorLayout;
    this.llScoreLayout = llScoreLayout;
    this.llTopCompetitionLayout = llTopCompetitionLayout;
    this.rlBackLayout = rlBackLayout;
    this.rlFollowLayout = rlFollowLayout;
    this.rlInPlayTimeLayout = rlInPlayTimeLayout;
    this.rlMatchDetailsLayout = rlMatchDetailsLayout;
    this.rlTopInfoBar = rlTopInfoBar;
    this.rlTopInPlayTimeLayout = rlTopInPlayTimeLayout;
    this.rlTopScoreAndTimeLayout = rlTopScoreAndTimeLayout;
    this.statusBar = statusBar;
    this.topScoreRow = topScoreRow;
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
    this.tvPointDifference = tvPointDifference;
    this.tvRefresh = tvRefresh;
    this.tvScoreLineBasketball = tvScoreLineBasketball;
    this.tvTopAwayScore = tvTopAwayScore;
    this.tvTopHomeScore = tvTopHomeScore;
    this.tvTopMatchInPlayTime = tvTopMatchInPlayTime;
    this.tvTopVs = tvTopVs;
    this.tvTotalScore = tvTotalScore;
    this.tvVs = tvVs;
    this.viewPager2 = viewPager2;
    this.vTopTitleBg = vTopTitleBg;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketballMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketballMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basketball_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketballMatchDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.ll_networkErrorLayout;
      LinearLayout llNetworkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkErrorLayout == null) {
        break missingId;
      }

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

      id = R.id.rl_topInfoBar;
      RelativeLayout rlTopInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopInfoBar == null) {
        break missingId;
      }

      id = R.id.rl_topInPlayTimeLayout;
      RelativeLayout rlTopInPlayTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopInPlayTimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_topScoreAndTimeLayout;
      RelativeLayout rlTopScoreAndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopScoreAndTimeLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.topScoreRow;
      LinearLayout topScoreRow = ViewBindings.findChildViewById(rootView, id);
      if (topScoreRow == null) {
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

      id = R.id.tv_pointDifference;
      TextView tvPointDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDifference == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_scoreLineBasketball;
      TextView tvScoreLineBasketball = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLineBasketball == null) {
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

      id = R.id.tv_topVs;
      TextView tvTopVs = ViewBindings.findChildViewById(rootView, id);
      if (tvTopVs == null) {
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.v_topTitleBg;
      View vTopTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTopTitleBg == null) {
        break missingId;
      }

      id = R.id.wv_webView;
      WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      return new ActivityBasketballMatchDetailsBinding((RelativeLayout) rootView, appBarLayout, ctlCollapsingToolbarLayout, indicator, ivAwayTeamLogo, ivFollow, ivHomeTeamLogo, ivTopAwayTeamLogo, ivTopHomeTeamLogo, llAnimationLiveLayout, llNetworkErrorLayout, llScoreLayout, llTopCompetitionLayout, rlBackLayout, rlFollowLayout, rlInPlayTimeLayout, rlMatchDetailsLayout, rlTopInfoBar, rlTopInPlayTimeLayout, rlTopScoreAndTimeLayout, statusBar, topScoreRow, tvAwayTeamLeagueRanking, tvAwayTeamName, tvAwayTeamScore, tvCompetitionName, tvHalfScore, tvHomeTeamLeagueRanking, tvHomeTeamName, tvHomeTeamScore, tvMatchDateAndTime, tvMatchInPlayTime, tvPointDifference, tvRefresh, tvScoreLineBasketball, tvTopAwayScore, tvTopHomeScore, tvTopMatchInPlayTime, tvTopVs, tvTotalScore, tvVs, viewPager2, vTopTitleBg, wvWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
