/*
 * Binds the views of the basketball match details history layout to typed fields. The inflate
 * overloads build the view tree from R.layout.basketball_match_details_data_history and hand its
 * root to bind, which looks up each required child by resource id in a fixed order. bind either
 * returns a binding holding every view or throws a NullPointerException naming the first id it
 * could not find, so a returned binding never has a null field. The root must be a
 * LinearLayoutCompat, because bind casts it to that type and also stores it as llHistoryLayout.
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

public final class BasketballMatchDetailsDataHistoryBinding implements ViewBinding {
  /**
   * Root of the bound tree; the constructor receives this same object again as llHistoryLayout, so
   * both refer to one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivAwayHistoryChartLogo;

  @NonNull
  public final RoundedImageView ivHomeHistoryBigLogo;

  @NonNull
  public final RoundedImageView ivHomeHistoryChartLogo;

  /**
   * MPAndroidChart line chart found under R.id.lc_historyChart; the binding only holds the
   * reference and sets no data on it.
   */
  @NonNull
  public final LineChart lcHistoryChart;

  @NonNull
  public final LinearLayoutCompat llHistoryBigRate;

  @NonNull
  public final LinearLayoutCompat llHistoryChartLayout;

  /**
   * Unlike the other fields, bind takes this from the root itself rather than by id lookup, so it
   * has no missing-view check and is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat llHistoryLayout;

  @NonNull
  public final LinearLayoutCompat llHistoryWinRate;

  /**
   * Four custom progress views follow; the binding only stores them and sets no value on any of
   * them.
   */
  @NonNull
  public final RoundProgressBarWidthNumber rpbHistoryBigRate;

  @NonNull
  public final RoundProgressBarWidthNumber rpbHistoryHandicapWin;

  @NonNull
  public final RoundProgressBarWidthNumber rpbHistorySingleRates;

  @NonNull
  public final RoundProgressBarWidthNumber rpbHistoryWinMatchRate;

  /**
   * Only the reference is kept; no adapter is set here, so the list shows no items until one is
   * attached.
   */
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
  public final TextView tvHistorySingleRates;

  @NonNull
  public final TextView tvHistorySingleRatesDetails;

  @NonNull
  public final TextView tvHistoryWDL;

  @NonNull
  public final TextView tvHistoryWinRate;

  /**
   * Private and called only from bind once every lookup has succeeded, so each argument is
   * non-null; it only copies the references into the final fields.
   */
  private BasketballMatchDetailsDataHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivAwayHistoryChartLogo,
      @NonNull RoundedImageView ivHomeHistoryBigLogo,
      @NonNull RoundedImageView ivHomeHistoryChartLogo, @NonNull LineChart lcHistoryChart,
      @NonNull LinearLayoutCompat llHistoryBigRate,
      @NonNull LinearLayoutCompat llHistoryChartLayout, @NonNull LinearLayoutCompat llHistoryLayout,
      @NonNull LinearLayoutCompat llHistoryWinRate,
      @NonNull RoundProgressBarWidthNumber rpbHistoryBigRate,
      @NonNull RoundProgressBarWidthNumber rpbHistoryHandicapWin,
      @NonNull RoundProgressBarWidthNumber rpbHistorySingleRates,
      @NonNull RoundProgressBarWidthNumber rpbHistoryWinMatchRate,
      @NonNull RecyclerView rvHistoricalClashList, @NonNull TextView tvHistory10Session,
      @NonNull TextView tvHistory20Session, @NonNull TextView tvHistoryBigRate,
      @NonNull TextView tvHistoryBigRateWDL, @NonNull TextView tvHistoryGoalCountTitle,
      @NonNull TextView tvHistoryHandicapTitle, @NonNull TextView tvHistoryHandicapWDL,
      @NonNull TextView tvHistoryHandicapWin, @NonNull TextView tvHistoryNum,
      @NonNull TextView tvHistorySameSS, @NonNull TextView tvHistorySameZK,
      @NonNull TextView tvHistorySingleRates, @NonNull TextView tvHistorySingleRatesDetails,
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
    this.rpbHistoryHandicapWin = rpbHistoryHandicapWin;
    this.rpbHistorySingleRates = rpbHistorySingleRates;
    this.rpbHistoryWinMatchRate = rpbHistoryWinMatchRate;
    this.rvHistoricalClashList = rvHistoricalClashList;
    this.tvHistory10Session = tvHistory10Session;
    this.tvHistory20Session = tvHistory20Session;
    this.tvHistoryBigRate = tvHistoryBigRate;
    this.tvHistoryBigRateWDL = tvHistoryBigRateWDL;
    this.tvHistoryGoalCountTitle = tvHistoryGoalCountTitle;
    this.tvHistoryHandicapTitle = tvHistoryHandicapTitle;
    this.tvHistoryHandicapWDL = tvHistoryHandicapWDL;
    this.tvHistoryHandicapWin = tvHistoryHandicapWin;
    this.tvHistoryNum = tvHistoryNum;
    this.tvHistorySameSS = tvHistorySameSS;
    this.tvHistorySameZK = tvHistorySameZK;
    this.tvHistorySingleRates = tvHistorySingleRates;
    this.tvHistorySingleRatesDetails = tvHistorySingleRatesDetails;
    this.tvHistoryWDL = tvHistoryWDL;
    this.tvHistoryWinRate = tvHistoryWinRate;
  }

  /**
   * Satisfies ViewBinding by returning the stored root without any lookup, so calling it
   * repeatedly is cheap.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach; with a null parent the inflater cannot build LayoutParams for
   * the root, so the root's layout_width and layout_height from the XML are dropped and the caller
   * must supply LayoutParams when adding it.
   */
  @NonNull
  public static BasketballMatchDetailsDataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballMatchDetailsDataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent is used only to build the root's LayoutParams; attaching
    // is done separately below, and the inflated root is returned rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.basketball_match_details_data_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws only after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BasketballMatchDetailsDataHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labelled block rather than nested ifs: each break jumps past the return straight to the
    // throw below, giving one failure exit for all 27 lookups.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the earliest in this
      // sequence is reported; for example, with both iv_homeHistoryBigLogo and tv_historyNum
      // absent, the message names iv_homeHistoryBigLogo.
      id = R.id.iv_awayHistoryChartLogo;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent; its generic result is cast at this assignment, so a view of another class under
      // this id fails with ClassCastException instead of the missing-view error.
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

      // The root is used directly instead of a lookup; this cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat, and because it comes after six lookups, a missing
      // earlier view is reported first.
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

      id = R.id.rpb_historyHandicapWin;
      RoundProgressBarWidthNumber rpbHistoryHandicapWin = ViewBindings.findChildViewById(rootView, id);
      if (rpbHistoryHandicapWin == null) {
        break missingId;
      }

      id = R.id.rpb_historySingleRates;
      RoundProgressBarWidthNumber rpbHistorySingleRates = ViewBindings.findChildViewById(rootView, id);
      if (rpbHistorySingleRates == null) {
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

      id = R.id.tv_historySingleRates;
      TextView tvHistorySingleRates = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySingleRates == null) {
        break missingId;
      }

      id = R.id.tv_historySingleRatesDetails;
      TextView tvHistorySingleRatesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySingleRatesDetails == null) {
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

      // Reached only when all 27 lookups returned non-null; the argument order must match the
      // constructor's parameter order, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new BasketballMatchDetailsDataHistoryBinding((LinearLayoutCompat) rootView,
          ivAwayHistoryChartLogo, ivHomeHistoryBigLogo, ivHomeHistoryChartLogo, lcHistoryChart,
          llHistoryBigRate, llHistoryChartLayout, llHistoryLayout, llHistoryWinRate,
          rpbHistoryBigRate, rpbHistoryHandicapWin, rpbHistorySingleRates, rpbHistoryWinMatchRate,
          rvHistoricalClashList, tvHistory10Session, tvHistory20Session, tvHistoryBigRate,
          tvHistoryBigRateWDL, tvHistoryGoalCountTitle, tvHistoryHandicapTitle,
          tvHistoryHandicapWDL, tvHistoryHandicapWin, tvHistoryNum, tvHistorySameSS, tvHistorySameZK,
          tvHistorySingleRates, tvHistorySingleRatesDetails, tvHistoryWDL, tvHistoryWinRate);
    }
    // id still holds the id whose lookup returned null, so the message names that view. For
    // example, a missing last view gives "Missing required view with ID:
    // com.brilanex.sports:id/tv_historyWinRate".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of inflate and bind never receive a partly
    // bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
