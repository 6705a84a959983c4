/*
 * Wraps one inflated copy of the football_match_details_data_all_recent layout and gives typed,
 * final references to its views. Control runs from either inflate overload into bind, which looks
 * up every required child by id in a fixed order and then passes all of them to the private
 * constructor. A binding can exist only when every lookup succeeded; otherwise bind throws before
 * any object is built. The instance holds no state beyond these references, and each reference
 * points at a live view inside the tree that getRoot returns, so text, data or visibility set
 * through a field changes what that tree shows.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FootballMatchDetailsDataAllRecentBinding implements ViewBinding {
  /**
   * The same object as llAllRecentLayout, because bind casts the root to fill both. getRoot
   * returns this field, and it is the view a caller adds to the screen when inflate was not asked
   * to attach.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from the id iv_recentAwayBigLogo. Its home twin below is filled from
   * iv_recentHomeBigLogo, so the away field comes before the home field both here and in bind.
   */
  @NonNull
  public final RoundedImageView ivRecentAwayBigLogo;

  @NonNull
  public final RoundedImageView ivRecentHomeBigLogo;

  /**
   * LineChart views from the MPAndroidChart library, bound to lc_recentAwayChart and
   * lc_recentHomeChart. This class only stores them; chart data and styling must be applied by
   * whoever holds the binding.
   */
  @NonNull
  public final LineChart lcRecentAwayChart;

  @NonNull
  public final LineChart lcRecentHomeChart;

  /**
   * Not looked up by id: bind casts the root view itself into this field. Renaming or removing the
   * root's id would not affect it, but changing the root's view class away from LinearLayoutCompat
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llAllRecentLayout;

  /**
   * The team-side and chart-side containers use ids with an underscore after "ll"
   * (ll_awayRecentChartLayout and similar), unlike the four rate containers further down.
   */
  @NonNull
  public final LinearLayoutCompat llAwayRecentChartLayout;

  @NonNull
  public final LinearLayoutCompat llAwayTeamLayout;

  @NonNull
  public final LinearLayoutCompat llHomeRecentChartLayout;

  @NonNull
  public final LinearLayoutCompat llHomeTeamLayout;

  /**
   * Bound to llRecentAwayBigRate. This id has no underscore and matches the field name exactly,
   * which matters when searching the layout for where these views are declared.
   */
  @NonNull
  public final LinearLayoutCompat llRecentAwayBigRate;

  @NonNull
  public final LinearLayoutCompat llRecentAwayWinRate;

  @NonNull
  public final LinearLayoutCompat llRecentHomeBigRate;

  @NonNull
  public final LinearLayoutCompat llRecentHomeWinRate;

  /**
   * Bound to riv_recentAwayChartLogo and riv_recentHomeChartLogo, which are separate from the iv_
   * logos above even though both pairs are RoundedImageView.
   */
  @NonNull
  public final RoundedImageView rivRecentAwayChartLogo;

  @NonNull
  public final RoundedImageView rivRecentHomeChartLogo;

  /**
   * Eight fields of the app's RoundProgressBarWidthNumber type, four per side. The lookup in bind
   * is generic, so if the layout holds a different view class under one of these ids, the
   * assignment there fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentAwayBigRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentAwayGoalsLosses;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentAwayWinMatchRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentAwayWinRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentHomeBigRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentHomeGoalsLosses;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentHomeWinMatchRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbRecentHomeWinRate;

  /**
   * Two lists, one per side. No adapter or layout manager is set here; a RecyclerView displays
   * nothing until a caller supplies both.
   */
  @NonNull
  public final RecyclerView rvRecentAwayList;

  @NonNull
  public final RecyclerView rvRecentHomeList;

  /**
   * TextView fields start here, the away side first and then a matching home side from
   * tvRecentHome10Session on. Most are bound to ids with a tv_ prefix and an underscore.
   */
  @NonNull
  public final TextView tvRecentAway10Session;

  @NonNull
  public final TextView tvRecentAway20Session;

  @NonNull
  public final TextView tvRecentAwayBigRate;

  @NonNull
  public final TextView tvRecentAwayBigRateWDL;

  /**
   * Bound to tvRecentAwayGoalCountTitle, written without the underscore; tvRecentAwayHandicapTitle
   * and the two matching home titles follow the same pattern.
   */
  @NonNull
  public final TextView tvRecentAwayGoalCountTitle;

  @NonNull
  public final TextView tvRecentAwayGoalsLossesDetails;

  @NonNull
  public final TextView tvRecentAwayGoalsLossesTotal;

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
  public final TextView tvRecentAwayWDL;

  @NonNull
  public final TextView tvRecentAwayWinRate;

  /**
   * Home-side text views, in the same order and with the same id style as the away-side set above,
   * so an edit to one side usually needs the matching edit on the other.
   */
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
  public final TextView tvRecentHomeGoalsLossesDetails;

  @NonNull
  public final TextView tvRecentHomeGoalsLossesTotal;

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
  public final TextView tvRecentHomeWDL;

  @NonNull
  public final TextView tvRecentHomeWinRate;

  private FootballMatchDetailsDataAllRecentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivRecentAwayBigLogo, @NonNull RoundedImageView ivRecentHomeBigLogo,
      @NonNull LineChart lcRecentAwayChart, @NonNull LineChart lcRecentHomeChart,
      @NonNull LinearLayoutCompat llAllRecentLayout,
      @NonNull LinearLayoutCompat llAwayRecentChartLayout,
      @NonNull LinearLayoutCompat llAwayTeamLayout,
      @NonNull LinearLayoutCompat llHomeRecentChartLayout,
      @NonNull LinearLayoutCompat llHomeTeamLayout, @NonNull LinearLayoutCompat llRecentAwayBigRate,
      @NonNull LinearLayoutCompat llRecentAwayWinRate,
      @NonNull LinearLayoutCompat llRecentHomeBigRate,
      @NonNull LinearLayoutCompat llRecentHomeWinRate,
      @NonNull RoundedImageView rivRecentAwayChartLogo,
      @NonNull RoundedImageView rivRecentHomeChartLogo,
      @NonNull RoundProgressBarWidthNumber rpbRecentAwayBigRate,
      @NonNull RoundProgressBarWidthNumber rpbRecentAwayGoalsLosses,
      @NonNull RoundProgressBarWidthNumber rpbRecentAwayWinMatchRate,
      @NonNull RoundProgressBarWidthNumber rpbRecentAwayWinRate,
      @NonNull RoundProgressBarWidthNumber rpbRecentHomeBigRate,
      @NonNull RoundProgressBarWidthNumber rpbRecentHomeGoalsLosses,
      @NonNull RoundProgressBarWidthNumber rpbRecentHomeWinMatchRate,
      @NonNull RoundProgressBarWidthNumber rpbRecentHomeWinRate,
      @NonNull RecyclerView rvRecentAwayList, @NonNull RecyclerView rvRecentHomeList,
      @NonNull TextView tvRecentAway10Session, @NonNull TextView tvRecentAway20Session,
      @NonNull TextView tvRecentAwayBigRate, @NonNull TextView tvRecentAwayBigRateWDL,
      @NonNull TextView tvRecentAwayGoalCountTitle,
      @NonNull TextView tvRecentAwayGoalsLossesDetails,
      @NonNull TextView tvRecentAwayGoalsLossesTotal,
      @NonNull TextView tvRecentAwayHandicapTitle, @NonNull TextView tvRecentAwayHandicapWDL,
      @NonNull TextView tvRecentAwayHandicapWin, @NonNull TextView tvRecentAwayNum,
      @NonNull TextView tvRecentAwaySameSS, @NonNull TextView tvRecentAwaySameZK,
      @NonNull TextView tvRecentAwayWDL, @NonNull TextView tvRecentAwayWinRate,
      @NonNull TextView tvRecentHome10Session, @NonNull TextView tvRecentHome20Session,
      @NonNull TextView tvRecentHomeBigRate, @NonNull TextView tvRecentHomeBigRateWDL,
      @NonNull TextView tvRecentHomeGoalCountTitle,
      @NonNull TextView tvRecentHomeGoalsLossesDetails,
      @NonNull TextView tvRecentHomeGoalsLossesTotal,
      @NonNull TextView tvRecentHomeHandicapTitle, @NonNull TextView tvRecentHomeHandicapWDL,
      @NonNull TextView tvRecentHomeHandicapWin, @NonNull TextView tvRecentHomeNum,
      @NonNull TextView tvRecentHomeSameSS, @NonNull TextView tvRecentHomeSameZK,
      @NonNull TextView tvRecentHomeWDL, @NonNull TextView tvRecentHomeWinRate) {
    // Plain reference assignments: nothing is copied or wrapped, and the fields are final, so a
    // binding stays tied to the tree it was built from for its whole life.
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
    this.rpbRecentAwayBigRate = rpbRecentAwayBigRate;
    this.rpbRecentAwayGoalsLosses = rpbRecentAwayGoalsLosses;
    this.rpbRecentAwayWinMatchRate = rpbRecentAwayWinMatchRate;
    this.rpbRecentAwayWinRate = rpbRecentAwayWinRate;
    this.rpbRecentHomeBigRate = rpbRecentHomeBigRate;
    this.rpbRecentHomeGoalsLosses = rpbRecentHomeGoalsLosses;
    this.rpbRecentHomeWinMatchRate = rpbRecentHomeWinMatchRate;
    this.rpbRecentHomeWinRate = rpbRecentHomeWinRate;
    this.rvRecentAwayList = rvRecentAwayList;
    this.rvRecentHomeList = rvRecentHomeList;
    this.tvRecentAway10Session = tvRecentAway10Session;
    this.tvRecentAway20Session = tvRecentAway20Session;
    this.tvRecentAwayBigRate = tvRecentAwayBigRate;
    this.tvRecentAwayBigRateWDL = tvRecentAwayBigRateWDL;
    this.tvRecentAwayGoalCountTitle = tvRecentAwayGoalCountTitle;
    this.tvRecentAwayGoalsLossesDetails = tvRecentAwayGoalsLossesDetails;
    this.tvRecentAwayGoalsLossesTotal = tvRecentAwayGoalsLossesTotal;
    this.tvRecentAwayHandicapTitle = tvRecentAwayHandicapTitle;
    this.tvRecentAwayHandicapWDL = tvRecentAwayHandicapWDL;
    this.tvRecentAwayHandicapWin = tvRecentAwayHandicapWin;
    this.tvRecentAwayNum = tvRecentAwayNum;
    this.tvRecentAwaySameSS = tvRecentAwaySameSS;
    this.tvRecentAwaySameZK = tvRecentAwaySameZK;
    this.tvRecentAwayWDL = tvRecentAwayWDL;
    this.tvRecentAwayWinRate = tvRecentAwayWinRate;
    this.tvRecentHome10Session = tvRecentHome10Session;
    this.tvRecentHome20Session = tvRecentHome20Session;
    this.tvRecentHomeBigRate = tvRecentHomeBigRate;
    this.tvRecentHomeBigRateWDL = tvRecentHomeBigRateWDL;
    this.tvRecentHomeGoalCountTitle = tvRecentHomeGoalCountTitle;
    this.tvRecentHomeGoalsLossesDetails = tvRecentHomeGoalsLossesDetails;
    this.tvRecentHomeGoalsLossesTotal = tvRecentHomeGoalsLossesTotal;
    this.tvRecentHomeHandicapTitle = tvRecentHomeHandicapTitle;
    this.tvRecentHomeHandicapWDL = tvRecentHomeHandicapWDL;
    this.tvRecentHomeHandicapWin = tvRecentHomeHandicapWin;
    this.tvRecentHomeNum = tvRecentHomeNum;
    this.tvRecentHomeSameSS = tvRecentHomeSameSS;
    this.tvRecentHomeSameZK = tvRecentHomeSameZK;
    this.tvRecentHomeWDL = tvRecentHomeWDL;
    this.tvRecentHomeWinRate = tvRecentHomeWinRate;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the root with its
   * concrete class without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that will add the view themselves, for example as an activity's
   * content view.
   */
  @NonNull
  public static FootballMatchDetailsDataAllRecentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent, LayoutInflater has no
    // container to build layout params from, so the root's layout_ attributes from XML are not
    // applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree on every call, then binds it. When attachToParent is true, parent
   * must be non-null, because it is used directly to add the view.
   */
  @NonNull
  public static FootballMatchDetailsDataAllRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching is wanted. The parent, when
    // given, is still used to create the root's layout params, and the view that comes back is the
    // layout's own root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.football_match_details_data_all_recent, parent, false);
    // Attaching is done here by hand so that bind below still receives the inflated root and not
    // the parent container.
    if (attachToParent) {
      // addView keeps the layout params set during inflation. A view that already has a parent
      // would make this throw, but a freshly inflated root has none.
      parent.addView(root);
    }
    // From here the steps are the same as when a caller binds an existing view, including the
    // exception if any required child is missing.
    return bind(root);
  }

  /**
   * Accepts a view that already exists, for example one inflated elsewhere or recycled in a list,
   * and returns a binding over it. The root must be a LinearLayoutCompat and must contain a
   * descendant for each of the required ids. Calling bind twice on the same root gives two
   * bindings that point at the same views.
   */
  @NonNull
  public static FootballMatchDetailsDataAllRecentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // A labeled block stands in for many nested ifs. Every null check breaks out of it, leaving id
    // set to the id that failed, and only a full pass reaches the return inside. With two views
    // missing, say lc_recentAwayChart and tv_recentHomeNum, only the first, lc_recentAwayChart, is
    // reported because it is checked earlier.
    missingId: {
      // The id variable is declared outside the block so it still holds the failed id after a
      // break.
      id = R.id.iv_recentAwayBigLogo;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id. The generic return type means the cast to RoundedImageView happens in
      // this assignment.
      RoundedImageView ivRecentAwayBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentAwayBigLogo == null) {
        break missingId;
      }

      id = R.id.iv_recentHomeBigLogo;
      RoundedImageView ivRecentHomeBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentHomeBigLogo == null) {
        break missingId;
      }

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

      // The only entry that is not a lookup: the root itself fills this field and is not checked
      // for null. It sits at this position in the list because it is the fifth constructor
      // parameter.
      LinearLayoutCompat llAllRecentLayout = (LinearLayoutCompat) rootView;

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

      // First of the eight progress-bar lookups. Each follows the same find, null check and break
      // pattern, so adding a view to the layout means adding a block like this, a field, a
      // constructor parameter and an argument in the return below.
      id = R.id.rpb_recentAwayBigRate;
      RoundProgressBarWidthNumber rpbRecentAwayBigRate = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentAwayBigRate == null) {
        break missingId;
      }

      id = R.id.rpb_recentAwayGoalsLosses;
      RoundProgressBarWidthNumber rpbRecentAwayGoalsLosses = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentAwayGoalsLosses == null) {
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

      id = R.id.rpb_recentHomeGoalsLosses;
      RoundProgressBarWidthNumber rpbRecentHomeGoalsLosses = ViewBindings.findChildViewById(rootView, id);
      if (rpbRecentHomeGoalsLosses == null) {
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

      // The two lists are required like the other views. A layout variant without them, for
      // example one that hides them, would fail here and not later at use.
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

      // This lookup uses the id spelling without an underscore. Looking it up as
      // tv_recentAwayGoalCountTitle would not find the view and would end in the exception below.
      id = R.id.tvRecentAwayGoalCountTitle;
      TextView tvRecentAwayGoalCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayGoalCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_recentAwayGoalsLossesDetails;
      TextView tvRecentAwayGoalsLossesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayGoalsLossesDetails == null) {
        break missingId;
      }

      id = R.id.tv_recentAwayGoalsLossesTotal;
      TextView tvRecentAwayGoalsLossesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAwayGoalsLossesTotal == null) {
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

      id = R.id.tvRecentHomeGoalCountTitle;
      TextView tvRecentHomeGoalCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeGoalCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeGoalsLossesDetails;
      TextView tvRecentHomeGoalsLossesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeGoalsLossesDetails == null) {
        break missingId;
      }

      id = R.id.tv_recentHomeGoalsLossesTotal;
      TextView tvRecentHomeGoalsLossesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeGoalsLossesTotal == null) {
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

      id = R.id.tv_recentHomeWDL;
      TextView tvRecentHomeWDL = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeWDL == null) {
        break missingId;
      }

      // Last check. Reaching the return means every one of the lookups above found its view.
      id = R.id.tv_recentHomeWinRate;
      TextView tvRecentHomeWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHomeWinRate == null) {
        break missingId;
      }

      // Casts rootView again for the constructor's first parameter. Because llAllRecentLayout is
      // the same cast, the first argument and the fifth hold the same object.
      return new FootballMatchDetailsDataAllRecentBinding((LinearLayoutCompat) rootView,
          ivRecentAwayBigLogo, ivRecentHomeBigLogo, lcRecentAwayChart, lcRecentHomeChart,
          llAllRecentLayout, llAwayRecentChartLayout, llAwayTeamLayout, llHomeRecentChartLayout,
          llHomeTeamLayout, llRecentAwayBigRate, llRecentAwayWinRate, llRecentHomeBigRate,
          llRecentHomeWinRate, rivRecentAwayChartLogo, rivRecentHomeChartLogo, rpbRecentAwayBigRate,
          rpbRecentAwayGoalsLosses, rpbRecentAwayWinMatchRate, rpbRecentAwayWinRate,
          rpbRecentHomeBigRate, rpbRecentHomeGoalsLosses, rpbRecentHomeWinMatchRate,
          rpbRecentHomeWinRate, rvRecentAwayList, rvRecentHomeList, tvRecentAway10Session,
          tvRecentAway20Session, tvRecentAwayBigRate, tvRecentAwayBigRateWDL,
          tvRecentAwayGoalCountTitle, tvRecentAwayGoalsLossesDetails, tvRecentAwayGoalsLossesTotal,
          tvRecentAwayHandicapTitle, tvRecentAwayHandicapWDL, tvRecentAwayHandicapWin,
          tvRecentAwayNum, tvRecentAwaySameSS, tvRecentAwaySameZK, tvRecentAwayWDL,
          tvRecentAwayWinRate, tvRecentHome10Session, tvRecentHome20Session, tvRecentHomeBigRate,
          tvRecentHomeBigRateWDL, tvRecentHomeGoalCountTitle, tvRecentHomeGoalsLossesDetails,
          tvRecentHomeGoalsLossesTotal, tvRecentHomeHandicapTitle, tvRecentHomeHandicapWDL,
          tvRecentHomeHandicapWin, tvRecentHomeNum, tvRecentHomeSameSS, tvRecentHomeSameZK,
          tvRecentHomeWDL, tvRecentHomeWinRate);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so the message names the view instead of showing a raw number. If the id were not known to
    // these resources, this call would throw Resources.NotFoundException before the line below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, for example "Missing
    // required view with ID: " followed by the name of lc_recentAwayChart. No binding is returned,
    // and nothing has been changed on the view tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
