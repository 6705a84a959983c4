/*
 * Holds typed references to the widgets of the football_match_details_data_history layout, so
 * callers reach them as fields instead of repeating view lookups. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or call bind on a root
 * that is already inflated. bind resolves each child by id in a fixed order and passes them all to
 * the private constructor. It throws on the first id it cannot find, so a returned instance has
 * every field set.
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

/**
 * Every field is final and assigned once in the private constructor, so instances can only be
 * obtained through bind or inflate.
 */
public final class FootballMatchDetailsDataHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot. In this layout the root is also the view held in llHistoryLayout, so
   * both refer to one object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below points to a view inside the root. None is ever null on a returned
   * binding, because bind only constructs one after every lookup has succeeded.
   */
  @NonNull
  public final RoundedImageView ivAwayHistoryChartLogo;

  @NonNull
  public final RoundedImageView ivHomeHistoryBigLogo;

  @NonNull
  public final RoundedImageView ivHomeHistoryChartLogo;

  @NonNull
  public final LineChart lcHistoryChart;

  @NonNull
  public final LinearLayoutCompat llHistoryBigRate;

  @NonNull
  public final LinearLayoutCompat llHistoryChartLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llHistoryLayout;

  @NonNull
  public final LinearLayoutCompat llHistoryWinRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbHistoryBigRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbHistoryGoalsLosses;

  @NonNull
  public final RoundProgressBarWidthNumber rpbHistoryHandicapWin;

  @NonNull
  public final RoundProgressBarWidthNumber rpbHistoryWinMatchRate;

  @NonNull
  public final RecyclerView rvHistoricalClashList;

  @NonNull
  public final TextView tvHistory10Session;

  @NonNull
  public final TextView tvHistory20Session;

  @NonNull
  public final TextView tvHistoryBigRate;

  @NonNull
  public final TextView tvHistoryBigRateWDL;

  @NonNull
  public final TextView tvHistoryGoalCountTitle;

  @NonNull
  public final TextView tvHistoryGoalsLossesDetails;

  @NonNull
  public final TextView tvHistoryGoalsLossesTotal;

  @NonNull
  public final TextView tvHistoryHandicapTitle;

  @NonNull
  public final TextView tvHistoryHandicapWDL;

  @NonNull
  public final TextView tvHistoryHandicapWin;

  @NonNull
  public final TextView tvHistoryNum;

  @NonNull
  public final TextView tvHistorySameSS;

  @NonNull
  public final TextView tvHistorySameZK;

  @NonNull
  public final TextView tvHistoryWDL;

  @NonNull
  public final TextView tvHistoryWinRate;

  /**
   * Private, so instances come only from bind. It stores the given references as they are and does
   * no null or type checks of its own, relying on bind to have checked each one.
   */
  private FootballMatchDetailsDataHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivAwayHistoryChartLogo,
      @NonNull RoundedImageView ivHomeHistoryBigLogo,
      @NonNull RoundedImageView ivHomeHistoryChartLogo, @NonNull LineChart lcHistoryChart,
      @NonNull LinearLayoutCompat llHistoryBigRate,
      @NonNull LinearLayoutCompat llHistoryChartLayout, @NonNull LinearLayoutCompat llHistoryLayout,
      @NonNull LinearLayoutCompat llHistoryWinRate,
      @NonNull RoundProgressBarWidthNumber rpbHistoryBigRate,
      @NonNull RoundProgressBarWidthNumber rpbHistoryGoalsLosses,
      @NonNull RoundProgressBarWidthNumber rpbHistoryHandicapWin,
      @NonNull RoundProgressBarWidthNumber rpbHistoryWinMatchRate,
      @NonNull RecyclerView rvHistoricalClashList, @NonNull TextView tvHistory10Session,
      @NonNull TextView tvHistory20Session, @NonNull TextView tvHistoryBigRate,
      @NonNull TextView tvHistoryBigRateWDL, @NonNull TextView tvHistoryGoalCountTitle,
      @NonNull TextView tvHistoryGoalsLossesDetails, @NonNull TextView tvHistoryGoalsLossesTotal,
      @NonNull TextView tvHistoryHandicapTitle, @NonNull TextView tvHistoryHandicapWDL,
      @NonNull TextView tvHistoryHandicapWin, @NonNull TextView tvHistoryNum,
      @NonNull TextView tvHistorySameSS, @NonNull TextView tvHistorySameZK,
      @NonNull TextView tvHistoryWDL, @NonNull TextView tvHistoryWinRate) {
    this.rootView = rootView;
    this.ivAwayHistoryChartLogo = ivAwayHistoryChartLogo;
    this.ivHomeHistoryBigLogo = ivHomeHistoryBigLogo;
    this.ivHomeHistoryChartLogo = ivHomeHistoryChartLogo;
    this.lcHistoryChart = lcHistoryChart;
    this.llHistoryBigRate = llHistoryBigRate;
    this.llHistoryChartLayout = llHistoryChartLayout;
    this.llHistoryLayout = llHistoryLayout;
    this.llHistoryWinRate = llHistoryWinRate;
    this.rpbHistoryBigRate = rpbHistoryBigRate;
    this.rpbHistoryGoalsLosses = rpbHistoryGoalsLosses;
    this.rpbHistoryHandicapWin = rpbHistoryHandicapWin;
    this.rpbHistoryWinMatchRate = rpbHistoryWinMatchRate;
    this.rvHistoricalClashList = rvHistoricalClashList;
    this.tvHistory10Session = tvHistory10Session;
    this.tvHistory20Session = tvHistory20Session;
    this.tvHistoryBigRate = tvHistoryBigRate;
    this.tvHistoryBigRateWDL = tvHistoryBigRateWDL;
    this.tvHistoryGoalCountTitle = tvHistoryGoalCountTitle;
    this.tvHistoryGoalsLossesDetails = tvHistoryGoalsLossesDetails;
    this.tvHistoryGoalsLossesTotal = tvHistoryGoalsLossesTotal;
    this.tvHistoryHandicapTitle = tvHistoryHandicapTitle;
    this.tvHistoryHandicapWDL = tvHistoryHandicapWDL;
    this.tvHistoryHandicapWin = tvHistoryHandicapWin;
    this.tvHistoryNum = tvHistoryNum;
    this.tvHistorySameSS = tvHistorySameSS;
    this.tvHistorySameZK = tvHistorySameZK;
    this.tvHistoryWDL = tvHistoryWDL;
    this.tvHistoryWinRate = tvHistoryWinRate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root handed to bind: either the view just inflated or the view the caller passed
    // to bind directly.
    return rootView;
  }

  @NonNull
  public static FootballMatchDetailsDataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach. With a null parent, LayoutInflater builds no layout
    // params for the root, so the caller must add it to a hierarchy with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballMatchDetailsDataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, and parent is passed
    // only so layout params can be built for the root. Inflating unattached makes inflate return
    // the layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.football_match_details_data_history, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. With attachToParent true, parent must be
      // non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both paths get the same lookups and the
    // same failure.
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayoutCompat, or the casts below throw ClassCastException. Its
   * descendants must carry every id looked up here.
   */
  @NonNull
  public static FootballMatchDetailsDataHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks out to the error
    // code after it, and only full success reaches the return inside.
    missingId: {
      id = R.id.iv_awayHistoryChartLogo;
      // findChildViewById searches the root's descendants, not the root itself, and casts the
      // result to the declared type. A view with the right id but the wrong class therefore fails
      // with ClassCastException rather than a null.
      RoundedImageView ivAwayHistoryChartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayHistoryChartLogo == null) {
        break missingId;
      }

      id = R.id.iv_homeHistoryBigLogo;
      RoundedImageView ivHomeHistoryBigLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHistoryBigLogo == null) {
        break missingId;
      }

      id = R.id.iv_homeHistoryChartLogo;
      RoundedImageView ivHomeHistoryChartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHistoryChartLogo == null) {
        break missingId;
      }

      id = R.id.lc_historyChart;
      LineChart lcHistoryChart = ViewBindings.findChildViewById(rootView, id);
      if (lcHistoryChart == null) {
        break missingId;
      }

      id = R.id.llHistoryBigRate;
      LinearLayoutCompat llHistoryBigRate = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryBigRate == null) {
        break missingId;
      }

      id = R.id.ll_historyChartLayout;
      LinearLayoutCompat llHistoryChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryChartLayout == null) {
        break missingId;
      }

      // Used directly rather than searched for, because a search of the children would never match
      // the root view itself. A root of any other class throws ClassCastException here, after the
      // six earlier lookups have passed.
      LinearLayoutCompat llHistoryLayout = (LinearLayoutCompat) rootView;

      id = R.id.llHistoryWinRate;
      LinearLayoutCompat llHistoryWinRate = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryWinRate == null) {
        break missingId;
      }

      id = R.id.rpb_historyBigRate;
      RoundProgressBarWidthNumber rpbHistoryBigRate = ViewBindings.findChildViewById(rootView, id);
      if (rpbHistoryBigRate == null) {
        break missingId;
      }

      id = R.id.rpb_historyGoalsLosses;
      RoundProgressBarWidthNumber rpbHistoryGoalsLosses = ViewBindings.findChildViewById(rootView, id);
      if (rpbHistoryGoalsLosses == null) {
        break missingId;
      }

      id = R.id.rpb_historyHandicapWin;
      RoundProgressBarWidthNumber rpbHistoryHandicapWin = ViewBindings.findChildViewById(rootView, id);
      if (rpbHistoryHandicapWin == null) {
        break missingId;
      }

      id = R.id.rpb_historyWinMatchRate;
      RoundProgressBarWidthNumber rpbHistoryWinMatchRate = ViewBindings.findChildViewById(rootView, id);
      if (rpbHistoryWinMatchRate == null) {
        break missingId;
      }

      id = R.id.rv_historicalClashList;
      RecyclerView rvHistoricalClashList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoricalClashList == null) {
        break missingId;
      }

      id = R.id.tv_history10Session;
      TextView tvHistory10Session = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory10Session == null) {
        break missingId;
      }

      id = R.id.tv_history20Session;
      TextView tvHistory20Session = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory20Session == null) {
        break missingId;
      }

      id = R.id.tv_historyBigRate;
      TextView tvHistoryBigRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryBigRate == null) {
        break missingId;
      }

      id = R.id.tv_historyBigRateWDL;
      TextView tvHistoryBigRateWDL = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryBigRateWDL == null) {
        break missingId;
      }

      id = R.id.tvHistoryGoalCountTitle;
      TextView tvHistoryGoalCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryGoalCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_historyGoalsLossesDetails;
      TextView tvHistoryGoalsLossesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryGoalsLossesDetails == null) {
        break missingId;
      }

      id = R.id.tv_historyGoalsLossesTotal;
      TextView tvHistoryGoalsLossesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryGoalsLossesTotal == null) {
        break missingId;
      }

      id = R.id.tvHistoryHandicapTitle;
      TextView tvHistoryHandicapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHandicapTitle == null) {
        break missingId;
      }

      id = R.id.tv_historyHandicapWDL;
      TextView tvHistoryHandicapWDL = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHandicapWDL == null) {
        break missingId;
      }

      id = R.id.tv_historyHandicapWin;
      TextView tvHistoryHandicapWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHandicapWin == null) {
        break missingId;
      }

      id = R.id.tv_historyNum;
      TextView tvHistoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNum == null) {
        break missingId;
      }

      id = R.id.tv_historySameSS;
      TextView tvHistorySameSS = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySameSS == null) {
        break missingId;
      }

      id = R.id.tv_historySameZK;
      TextView tvHistorySameZK = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySameZK == null) {
        break missingId;
      }

      id = R.id.tv_historyWDL;
      TextView tvHistoryWDL = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryWDL == null) {
        break missingId;
      }

      id = R.id.tv_historyWinRate;
      TextView tvHistoryWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryWinRate == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is passed twice: once as the
      // binding root and once as llHistoryLayout.
      return new FootballMatchDetailsDataHistoryBinding((LinearLayoutCompat) rootView,
          ivAwayHistoryChartLogo, ivHomeHistoryBigLogo, ivHomeHistoryChartLogo, lcHistoryChart,
          llHistoryBigRate, llHistoryChartLayout, llHistoryLayout, llHistoryWinRate,
          rpbHistoryBigRate, rpbHistoryGoalsLosses, rpbHistoryHandicapWin, rpbHistoryWinMatchRate,
          rvHistoricalClashList, tvHistory10Session, tvHistory20Session, tvHistoryBigRate,
          tvHistoryBigRateWDL, tvHistoryGoalCountTitle, tvHistoryGoalsLossesDetails,
          tvHistoryGoalsLossesTotal, tvHistoryHandicapTitle, tvHistoryHandicapWDL,
          tvHistoryHandicapWin, tvHistoryNum, tvHistorySameSS, tvHistorySameZK, tvHistoryWDL,
          tvHistoryWinRate);
    }
    // id still holds the value set just before the lookup that failed. For example, if
    // tv_historyNum were absent, all earlier lookups pass, id equals R.id.tv_historyNum at the
    // break, and getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent,
    // because the block stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
