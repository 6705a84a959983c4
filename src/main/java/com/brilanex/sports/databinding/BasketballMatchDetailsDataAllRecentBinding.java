/*
 * Wraps one inflated screen section in an object whose public final fields give typed access to
 * its root and to every named child view, so callers never search the view tree themselves. The
 * inflate methods build the view hierarchy and then hand it to bind. Bind looks up each child by
 * id in a fixed order and stops at the first one that is absent. Only when every lookup succeeds
 * does it call the private constructor, which copies each view into its field. Callers therefore
 * get either a fully populated binding or an exception naming the missing view.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.roundprogressbar.RoundProgressBarWidthNumber;
import com.github.mikephil.charting.charts.LineChart;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances exist only through bind or the inflate methods, because the constructor is private.
 * Each field is final and is set exactly once, so a binding always refers to the one view tree it
 * was built from.
 */
public final class BasketballMatchDetailsDataAllRecentBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as llAllRecentLayout, because bind uses the root view
   * for both instead of looking it up by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every child field below, this is filled from a lookup by its own id in bind. It is
   * non-null in any constructed instance because bind throws instead of constructing when a lookup
   * returns null.
   */
  @NonNull
  public final RoundedImageView ivRecentAwayBigLogo;

  @NonNull
  public final RoundedImageView ivRecentHomeBigLogo;

  @NonNull
  public final LineChart lcRecentAwayChart;

  @NonNull
  public final LineChart lcRecentHomeChart;

  /**
   * Unlike its sibling layout fields, this one is not found by id. Bind casts the root view itself
   * into it, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llAllRecentLayout;

  @NonNull
  public final LinearLayoutCompat llAwayRecentChartLayout;

  @NonNull
  public final LinearLayoutCompat llAwayTeamLayout;

  @NonNull
  public final LinearLayoutCompat llHomeRecentChartLayout;

  @NonNull
  public final LinearLayoutCompat llHomeTeamLayout;

  @NonNull
  public final LinearLayoutCompat llRecentAwayBigRate;

  @NonNull
  public final LinearLayoutCompat llRecentAwayWinRate;

  @NonNull
  public final LinearLayoutCompat llRecentHomeBigRate;

  @NonNull
  public final LinearLayoutCompat llRecentHomeWinRate;

  @NonNull
  public final RoundedImageView rivRecentAwayChartLogo;

  @NonNull
  public final RoundedImageView rivRecentHomeChartLogo;

  @NonNull
  public final RelativeLayout rlRecentTitleLayout;

  /**
   * The progress-bar fields come in home and away pairs, four of each, and each one is resolved
   * separately by id. Renaming one of them in the layout breaks only its own lookup, and bind then
   * reports that one id.
   */
  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentAwayBigRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentAwaySingleRates;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentAwayWinMatchRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentAwayWinRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentHomeBigRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentHomeSingleRates;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentHomeWinMatchRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentHomeWinRate;

  /**
   * Both lists come out of bind with no adapter or layout manager set here. Whoever fills them
   * must attach those before items can appear.
   */
  @NonNull
  public final RecyclerView rvRecentAwayList;

  @NonNull
  public final RecyclerView rvRecentHomeList;

  /**
   * The text fields for the away side appear first, then the matching home fields in the same
   * suffix order. Keeping that pairing makes the constructor's argument list easier to check
   * against the call in bind.
   */
  @NonNull
  public final TextView tvRecentAway10Session;

  @NonNull
  public final TextView tvRecentAway20Session;

  @NonNull
  public final TextView tvRecentAwayBigRate;

  @NonNull
  public final TextView tvRecentAwayBigRateWDL;

  @NonNull
  public final TextView tvRecentAwayGoalCountTitle;

  @NonNull
  public final TextView tvRecentAwayHandicapTitle;

  @NonNull
  public final TextView tvRecentAwayHandicapWDL;

  @NonNull
  public final TextView tvRecentAwayHandicapWin;

  @NonNull
  public final TextView tvRecentAwayNum;

  @NonNull
  public final TextView tvRecentAwaySameSS;

  @NonNull
  public final TextView tvRecentAwaySameZK;

  @NonNull
  public final TextView tvRecentAwaySingleRates;

  @NonNull
  public final TextView tvRecentAwaySingleRatesDetails;

  @NonNull
  public final TextView tvRecentAwayWDL;

  @NonNull
  public final TextView tvRecentAwayWinRate;

  @NonNull
  public final TextView tvRecentHome10Session;

  @NonNull
  public final TextView tvRecentHome20Session;

  @NonNull
  public final TextView tvRecentHomeBigRate;

  @NonNull
  public final TextView tvRecentHomeBigRateWDL;

  @NonNull
  public final TextView tvRecentHomeGoalCountTitle;

  @NonNull
  public final TextView tvRecentHomeHandicapTitle;

  @NonNull
  public final TextView tvRecentHomeHandicapWDL;

  @NonNull
  public final TextView tvRecentHomeHandicapWin;

  @NonNull
  public final TextView tvRecentHomeNum;

  @NonNull
  public final TextView tvRecentHomeSameSS;

  @NonNull
  public final TextView tvRecentHomeSameZK;

  @NonNull
  public final TextView tvRecentHomeSingleRates;

  @NonNull
  public final TextView tvRecentHomeSingleRatesDetails;

  @NonNull
  public final TextView tvRecentHomeWDL;

  @NonNull
  public final TextView tvRecentHomeWinRate;

  /**
   * Every argument is positional and many share a type. Two TextView arguments swapped here or at
   * the call in bind would still compile but would wire a field to the wrong view, so the order of
   * this list must match the call exactly.
   */
  private BasketballMatchDetailsDataAllRecentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivRecentAwayBigLogo, @NonNull RoundedImageView ivRecentHomeBigLogo,
      @NonNull LineChart lcRecentAwayChart, @NonNull LineChart lcRecentHomeChart,
      @NonNull LinearLayoutCompat llAllRecentLayout,
      @NonNull LinearLayoutCompat llAwayRecentChartLayout,
      @NonNull LinearLayoutCompat llAwayTeamLayout,
      @NonNull LinearLayoutCompat llHomeRecentChartLayout,
      @NonNull LinearLayoutCompat llHomeTeamLayout,
      @NonNull LinearLayoutCompat llRecentAwayBigRate,
      @NonNull LinearLayoutCompat llRecentAwayWinRate,
      @NonNull LinearLayoutCompat llRecentHomeBigRate,
      @NonNull LinearLayoutCompat llRecentHomeWinRate,
      @NonNull RoundedImageView rivRecentAwayChartLogo,
      @NonNull RoundedImageView rivRecentHomeChartLogo, @NonNull RelativeLayout rlRecentTitleLayout,
      @NonNull RoundProgressBarWidthNumber rpbRecentAwayBigRate,
      @NonNull RoundProgressBarWidthNumber rpbRecentAwaySingleRates,
      @NonNull RoundProgressBarWidthNumber rpbRecentAwayWinMatchRate,
      @NonNull RoundProgressBarWidthNumber rpbRecentAwayWinRate,
      @NonNull RoundProgressBarWidthNumber rpbRecentHomeBigRate,
      @NonNull RoundProgressBarWidthNumber rpbRecentHomeSingleRates,
      @NonNull RoundProgressBarWidthNumber rpbRecentHomeWinMatchRate,
      @NonNull RoundProgressBarWidthNumber rpbRecentHomeWinRate,
      @NonNull RecyclerView rvRecentAwayList, @NonNull RecyclerView rvRecentHomeList,
      @NonNull TextView tvRecentAway10Session, @NonNull TextView tvRecentAway20Session,
      @NonNull TextView tvRecentAwayBigRate, @NonNull TextView tvRecentAwayBigRateWDL,
      @NonNull TextView tvRecentAwayGoalCountTitle, @NonNull TextView tvRecentAwayHandicapTitle,
      @NonNull TextView tvRecentAwayHandicapWDL, @NonNull TextView tvRecentAwayHandicapWin,
      @NonNull TextView tvRecentAwayNum, @NonNull TextView tvRecentAwaySameSS,
      @NonNull TextView tvRecentAwaySameZK, @NonNull TextView tvRecentAwaySingleRates,
      @NonNull TextView tvRecentAwaySingleRatesDetails, @NonNull TextView tvRecentAwayWDL,
      @NonNull TextView tvRecentAwayWinRate, @NonNull TextView tvRecentHome10Session,
      @NonNull TextView tvRecentHome20Session, @NonNull TextView tvRecentHomeBigRate,
      @NonNull TextView tvRecentHomeBigRateWDL, @NonNull TextView tvRecentHomeGoalCountTitle,
      @NonNull TextView tvRecentHomeHandicapTitle, @NonNull TextView tvRecentHomeHandicapWDL,
      @NonNull TextView tvRecentHomeHandicapWin, @NonNull TextView tvRecentHomeNum,
      @NonNull TextView tvRecentHomeSameSS, @NonNull TextView tvRecentHomeSameZK,
      @NonNull TextView tvRecentHomeSingleRates, @NonNull TextView tvRecentHomeSingleRatesDetails,
      @NonNull TextView tvRecentHomeWDL, @NonNull TextView tvRecentHomeWinRate) {
    // The root is stored apart from llAllRecentLayout even though bind passes the same object for
    // both. getRoot reads only this field.
    this.rootView = rootView;
    this.ivRecentAwayBigLogo = ivRecentAwayBigLogo;
    this.ivRecentHomeBigLogo = ivRecentHomeBigLogo;
    this.lcRecentAwayChart = lcRecentAwayChart;
    this.lcRecentHomeChart = lcRecentHomeChart;
    this.llAllRecentLayout = llAllRecentLayout;
    this.llAwayRecentChartLayout = llAwayRecentChartLayout;
    this.llAwayTeamLayout = llAwayTeamLayout;
    this.llHomeRecentChartLayout = llHomeRecentChartLayout;
    this.llHomeTeamLayout = llHomeTeamLayout;
    this.llRecentAwayBigRate = llRecentAwayBigRate;
    this.llRecentAwayWinRate = llRecentAwayWinRate;
    this.llRecentHomeBigRate = llRecentHomeBigRate;
    this.llRecentHomeWinRate = llRecentHomeWinRate;
    this.rivRecentAwayChartLogo = rivRecentAwayChartLogo;
    this.rivRecentHomeChartLogo = rivRecentHomeChartLogo;
    this.rlRecentTitleLayout = rlRecentTitleLayout;
    this.rpbRecentAwayBigRate = rpbRecentAwayBigRate;
    this.rpbRecentAwaySingleRates = rpbRecentAwaySingleRates;
    this.rpbRecentAwayWinMatchRate = rpbRecentAwayWinMatchRate;
    this.rpbRecentAwayWinRate = rpbRecentAwayWinRate;
    this.rpbRecentHomeBigRate = rpbRecentHomeBigRate;
    this.rpbRecentHomeSingleRates = rpbRecentHomeSingleRates;
    this.rpbRecentHomeWinMatchRate = rpbRecentHomeWinMatchRate;
    this.rpbRecentHomeWinRate = rpbRecentHomeWinRate;
    this.rvRecentAwayList = rvRecentAwayList;
    this.rvRecentHomeList = rvRecentHomeList;
    this.tvRecentAway10Session = tvRecentAway10Session;
    this.tvRecentAway20Session = tvRecentAway20Session;
    this.tvRecentAwayBigRate = tvRecentAwayBigRate;
    this.tvRecentAwayBigRateWDL = tvRecentAwayBigRateWDL;
    this.tvRecentAwayGoalCountTitle = tvRecentAwayGoalCountTitle;
    this.tvRecentAwayHandicapTitle = tvRecentAwayHandicapTitle;
    this.tvRecentAwayHandicapWDL = tvRecentAwayHandicapWDL;
    this.tvRecentAwayHandicapWin = tvRecentAwayHandicapWin;
    this.tvRecentAwayNum = tvRecentAwayNum;
    this.tvRecentAwaySameSS = tvRecentAwaySameSS;
    this.tvRecentAwaySameZK = tvRecentAwaySameZK;
    this.tvRecentAwaySingleRates = tvRecentAwaySingleRates;
    this.tvRecentAwaySingleRatesDetails = tvRecentAwaySingleRatesDetails;
    this.tvRecentAwayWDL = tvRecentAwayWDL;
    this.tvRecentAwayWinRate = tvRecentAwayWinRate;
    this.tvRecentHome10Session = tvRecentHome10Session;
    this.tvRecentHome20Session = tvRecentHome20Session;
    this.tvRecentHomeBigRate = tvRecentHomeBigRate;
    this.tvRecentHomeBigRateWDL = tvRecentHomeBigRateWDL;
    this.tvRecentHomeGoalCountTitle = tvRecentHomeGoalCountTitle;
    this.tvRecentHomeHandicapTitle = tvRecentHomeHandicapTitle;
    this.tvRecentHomeHandicapWDL = tvRecentHomeHandicapWDL;
    this.tvRecentHomeHandicapWin = tvRecentHomeHandicapWin;
    this.tvRecentHomeNum = tvRecentHomeNum;
    this.tvRecentHomeSameSS = tvRecentHomeSameSS;
    this.tvRecentHomeSameZK = tvRecentHomeSameZK;
    this.tvRecentHomeSingleRates = tvRecentHomeSingleRates;
    this.tvRecentHomeSingleRatesDetails = tvRecentHomeSingleRatesDetails;
    this.tvRecentHomeWDL = tvRecentHomeWDL;
    this.tvRecentHomeWinRate = tvRecentHomeWinRate;
  }

  /**
   * Returns the narrower LinearLayoutCompat type instead of View, so callers can use linear-layout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Builds the hierarchy with no parent and never attaches it. The root's layout attributes
   * therefore get no parent-generated layout params, and the caller must add the root to a
   * container later.
   */
  @NonNull
  public static BasketballMatchDetailsDataAllRecentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static BasketballMatchDetailsDataAllRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets the parent build the root's
    // layout params from its layout attributes. It also leaves the choice of whether to attach to
    // the branch below.
    View root = inflater.inflate(R.layout.basketball_match_details_data_all_recent, parent, false);
    // Attaching by hand after inflation has the same effect as letting the inflater attach. The
    // difference is that the root view, not the parent, is what bind receives next.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation failures surface before this point. From here on, the only failure left is a
    // required child that is absent from the layout that was inflated.
    return bind(root);
  }

  /**
   * The passed view must be the layout's own root and must be a LinearLayoutCompat. A view of
   * another type fails with a ClassCastException at the root cast, but only after the first four
   * lookups have succeeded.
   */
  @NonNull
  public static BasketballMatchDetailsDataAllRecentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Every failed check leaves this labeled block early with a break. Control then skips the
    // constructor call and reaches the exception code below, with id still holding the last id
    // tried. For example, if the first four lookups succeed and ll_awayTeamLayout is absent, id
    // holds that id when the block exits.
    missingId: {
      id = R.id.iv_recentAwayBigLogo;
      // findChildViewById searches the root's descendants and returns the match cast to the
      // declared variable type. An id present under a different view class therefore fails with a
      // ClassCastException here rather than returning null.
      RoundedImageView ivRecentAwayBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentAwayBigLogo == null) {
        break missingId;
      }

      id = R.id.iv_recentHomeBigLogo;
      RoundedImageView ivRecentHomeBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentHomeBigLogo == null) {
        break missingId;
      }

      // Both charts must be present even if a screen leaves one hidden. A layout variant that
      // drops either chart makes bind throw rather than return a binding with a null field.
      id = R.id.lc_recentAwayChart;
      LineChart lcRecentAwayChart = ViewBindings.findChildViewById(rootView, id);
      if (lcRecentAwayChart == null) {
        break missingId;
      }

      id = R.id.lc_recentHomeChart;
      LineChart lcRecentHomeChart = ViewBindings.findChildViewById(rootView, id);
      if (lcRecentHomeChart == null) {
        break missingId;
      }

      // No id lookup happens here. The root itself serves as this layout, so this step can fail
      // only by a cast error, never by the missing-view path.
      LinearLayoutCompat llAllRecentLayout = (LinearLayoutCompat) rootView;

      // The lookups from here on follow the constructor's argument order. Keeping them in step
      // makes the final call easy to check, and it also decides which id is reported when several
      // are missing at once.
      id = R.id.ll_awayRecentChartLayout;
      LinearLayoutCompat llAwayRecentChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAwayRecentChartLayout == null) {
        break missingId;
      }

      id = R.id.ll_awayTeamLayout;
      LinearLayoutCompat llAwayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAwayTeamLayout == null) {
        break missingId;
      }

      id = R.id.ll_homeRecentChartLayout;
      LinearLayoutCompat llHomeRecentChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRecentChartLayout == null) {
        break missingId;
      }

      id = R.id.ll_homeTeamLayout;
      LinearLayoutCompat llHomeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTeamLayout == null) {
        break missingId;
      }

      id = R.id.llRecentAwayBigRate;
      LinearLayoutCompat llRecentAwayBigRate = ViewBindings.findChildViewById(rootView, id);
      if (llRecentAwayBigRate == null) {
        break missingId;
      }

      id = R.id.llRecentAwayWinRate;
      LinearLayoutCompat llRecentAwayWinRate = ViewBindings.findChildViewById(rootView, id);
      if (llRecentAwayWinRate == null) {
        break missingId;
      }

      id = R.id.llRecentHomeBigRate;
      LinearLayoutCompat llRecentHomeBigRate = ViewBindings.findChildViewById(rootView, id);
      if (llRecentHomeBigRate == null) {
        break missingId;
      }

      id = R.id.llRecentHomeWinRate;
      LinearLayoutCompat llRecentHomeWinRate = ViewBindings.findChildViewById(rootView, id);
      if (llRecentHomeWinRate == null) {
        break missingId;
      }

      // Each logo is looked up separately from the big logos above. Both pairs must exist, since
      // none of them stands in for another.
      id = R.id.riv_recentAwayChartLogo;
      RoundedImageView rivRecentAwayChartLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivRecentAwayChartLogo == null) {
        break missingId;
      }

      id = R.id.riv_recentHomeChartLogo;
      RoundedImageView rivRecentHomeChartLogo = ViewBindings.findChildViewById(rootView, id);
      if (rivRecentHomeChartLogo == null) {
        break missingId;
      }

      id = R.id.rl_recentTitleLayout;
      RelativeLayout rlRecentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentTitleLayout == null) {
        break missingId;
      }

      // The progress bars are declared as the custom round progress class, so a plain progress bar
      // under the same id would pass the null check but fail on the cast at this assignment.
      id = R.id.rpb_recentAwayBigRate;
      RoundProgressBarWidthNumber rpbRecentAwayBigRate = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentAwayBigRate == null) {
        break missingId;
      }

      id = R.id.rpb_recentAwaySingleRates;
      RoundProgressBarWidthNumber rpbRecentAwaySingleRates = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentAwaySingleRates == null) {
        break missingId;
      }

      id = R.id.rpb_recentAwayWinMatchRate;
      RoundProgressBarWidthNumber rpbRecentAwayWinMatchRate = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentAwayWinMatchRate == null) {
        break missingId;
      }

      id = R.id.rpb_recentAwayWinRate;
      RoundProgressBarWidthNumber rpbRecentAwayWinRate = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentAwayWinRate == null) {
        break missingId;
      }

      id = R.id.rpb_recentHomeBigRate;
      RoundProgressBarWidthNumber rpbRecentHomeBigRate = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentHomeBigRate == null) {
        break missingId;
      }

      id = R.id.rpb_recentHomeSingleRates;
      RoundProgressBarWidthNumber rpbRecentHomeSingleRates = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentHomeSingleRates == null) {
        break missingId;
      }

      id = R.id.rpb_recentHomeWinMatchRate;
      RoundProgressBarWidthNumber rpbRecentHomeWinMatchRate = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentHomeWinMatchRate == null) {
        break missingId;
      }

      id = R.id.rpb_recentHomeWinRate;
      RoundProgressBarWidthNumber rpbRecentHomeWinRate = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentHomeWinRate == null) {
        break missingId;
      }

      // Only presence and type are checked here. The list is returned exactly as inflated, with no
      // adapter attached.
      id = R.id.rv_recentAwayList;
      RecyclerView rvRecentAwayList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentAwayList == null) {
        break missingId;
      }

      id = R.id.rv_recentHomeList;
      RecyclerView rvRecentHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentHomeList == null) {
        break missingId;
      }

      // The text views are resolved one by one in the order of their fields. Because the check
      // stops at the first miss, a layout lacking several of them reports only the earliest one in
      // this sequence.
      id = R.id.tv_recentAway10Session;
      TextView tvRecentAway10Session = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAway10Session == null) {
        break missingId;
      }

      id = R.id.tv_recentAway20Session;
      TextView tvRecentAway20Session = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAway20Session == null) {
        break missingId;
      }

      id = R.id.tv_recentAwayBigRate;
      TextView tvRecentAwayBigRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayBigRate == null) {
        break missingId;
      }

      id = R.id.tv_recentAwayBigRateWDL;
      TextView tvRecentAwayBigRateWDL = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayBigRateWDL == null) {
        break missingId;
      }

      // This id has no underscore, unlike most of its neighbours. The lookup must use the
      // resource's exact name, so keeping or changing that naming in the layout decides whether it
      // resolves.
      id = R.id.tvRecentAwayGoalCountTitle;
      TextView tvRecentAwayGoalCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayGoalCountTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentAwayHandicapTitle;
      TextView tvRecentAwayHandicapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayHandicapTitle == null) {
        break missingId;
      }

      id = R.id.tv_recentAwayHandicapWDL;
      TextView tvRecentAwayHandicapWDL = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayHandicapWDL == null) {
        break missingId;
      }

      id = R.id.tv_recentAwayHandicapWin;
      TextView tvRecentAwayHandicapWin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayHandicapWin == null) {
        break missingId;
      }

      id = R.id.tv_recentAwayNum;
      TextView tvRecentAwayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayNum == null) {
        break missingId;
      }

      id = R.id.tv_recentAwaySameSS;
      TextView tvRecentAwaySameSS = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwaySameSS == null) {
        break missingId;
      }

      id = R.id.tv_recentAwaySameZK;
      TextView tvRecentAwaySameZK = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwaySameZK == null) {
        break missingId;
      }

      id = R.id.tv_recentAwaySingleRates;
      TextView tvRecentAwaySingleRates = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwaySingleRates == null) {
        break missingId;
      }

      id = R.id.tv_recentAwaySingleRatesDetails;
      TextView tvRecentAwaySingleRatesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwaySingleRatesDetails == null) {
        break missingId;
      }

      id = R.id.tv_recentAwayWDL;
      TextView tvRecentAwayWDL = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayWDL == null) {
        break missingId;
      }

      id = R.id.tv_recentAwayWinRate;
      TextView tvRecentAwayWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayWinRate == null) {
        break missingId;
      }

      id = R.id.tv_recentHome10Session;
      TextView tvRecentHome10Session = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHome10Session == null) {
        break missingId;
      }

      id = R.id.tv_recentHome20Session;
      TextView tvRecentHome20Session = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHome20Session == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeBigRate;
      TextView tvRecentHomeBigRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeBigRate == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeBigRateWDL;
      TextView tvRecentHomeBigRateWDL = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeBigRateWDL == null) {
        break missingId;
      }

      // Mirrors the away-side lookup for the goal count title, again using an id without an
      // underscore. A change to the id on one side must be matched on the other only if both
      // fields are kept.
      id = R.id.tvRecentHomeGoalCountTitle;
      TextView tvRecentHomeGoalCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeGoalCountTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentHomeHandicapTitle;
      TextView tvRecentHomeHandicapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeHandicapTitle == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeHandicapWDL;
      TextView tvRecentHomeHandicapWDL = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeHandicapWDL == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeHandicapWin;
      TextView tvRecentHomeHandicapWin = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeHandicapWin == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeNum;
      TextView tvRecentHomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeNum == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeSameSS;
      TextView tvRecentHomeSameSS = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeSameSS == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeSameZK;
      TextView tvRecentHomeSameZK = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeSameZK == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeSingleRates;
      TextView tvRecentHomeSingleRates = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeSingleRates == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeSingleRatesDetails;
      TextView tvRecentHomeSingleRatesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeSingleRatesDetails == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeWDL;
      TextView tvRecentHomeWDL = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeWDL == null) {
        break missingId;
      }

      // This is the last check. Reaching the constructor call below means every lookup above
      // returned a view of the declared type.
      id = R.id.tv_recentHomeWinRate;
      TextView tvRecentHomeWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeWinRate == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. That cast cannot fail here,
      // because the same cast to llAllRecentLayout has already succeeded.
      return new BasketballMatchDetailsDataAllRecentBinding((LinearLayoutCompat) rootView,
          ivRecentAwayBigLogo, ivRecentHomeBigLogo, lcRecentAwayChart, lcRecentHomeChart,
          llAllRecentLayout, llAwayRecentChartLayout, llAwayTeamLayout, llHomeRecentChartLayout,
          llHomeTeamLayout, llRecentAwayBigRate, llRecentAwayWinRate, llRecentHomeBigRate,
          llRecentHomeWinRate, rivRecentAwayChartLogo, rivRecentHomeChartLogo, rlRecentTitleLayout,
          rpbRecentAwayBigRate, rpbRecentAwaySingleRates, rpbRecentAwayWinMatchRate,
          rpbRecentAwayWinRate, rpbRecentHomeBigRate, rpbRecentHomeSingleRates,
          rpbRecentHomeWinMatchRate, rpbRecentHomeWinRate, rvRecentAwayList, rvRecentHomeList,
          tvRecentAway10Session, tvRecentAway20Session, tvRecentAwayBigRate, tvRecentAwayBigRateWDL,
          tvRecentAwayGoalCountTitle, tvRecentAwayHandicapTitle, tvRecentAwayHandicapWDL,
          tvRecentAwayHandicapWin, tvRecentAwayNum, tvRecentAwaySameSS, tvRecentAwaySameZK,
          tvRecentAwaySingleRates, tvRecentAwaySingleRatesDetails, tvRecentAwayWDL,
          tvRecentAwayWinRate, tvRecentHome10Session, tvRecentHome20Session, tvRecentHomeBigRate,
          tvRecentHomeBigRateWDL, tvRecentHomeGoalCountTitle, tvRecentHomeHandicapTitle,
          tvRecentHomeHandicapWDL, tvRecentHomeHandicapWin, tvRecentHomeNum, tvRecentHomeSameSS,
          tvRecentHomeSameZK, tvRecentHomeSingleRates, tvRecentHomeSingleRatesDetails,
          tvRecentHomeWDL, tvRecentHomeWinRate);
    }
    // Runs only after a break from the labeled block, since the success path returns inside it.
    // getResourceName turns the stored int id into its full package:type/entry name, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resolved name, so a layout
    // edit that drops or renames a required view fails at bind time and not later at first use of
    // the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
