/*
 * Wraps the inflated fragment_football_details_outs layout in an object whose final fields hold
 * references to its 31 child views, so callers reach each view by field instead of repeated id
 * lookups. Both inflate methods end in bind, and callers holding an already inflated view can call
 * bind directly. bind resolves every required id in a fixed order and calls the private
 * constructor only when all of them were found; otherwise it throws with the resource name of the
 * first id it could not find. getRoot returns the RelativeLayout that bind received, so the
 * binding stays tied to that one view tree.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.brilanex.sports.customview.CustomProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFootballDetailsOutsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; its type is RelativeLayout
   * because bind casts the view it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public field below is assigned exactly once in the constructor, and each is
   * non-null afterwards because bind returns a binding only after every lookup produced a view.
   */
  @NonNull
  public final CustomProgressBar cpbAttack;

  @NonNull
  public final CustomProgressBar cpbCorner;

  @NonNull
  public final CustomProgressBar cpbDangerousAttack;

  @NonNull
  public final CustomProgressBar cpbShoot;

  @NonNull
  public final CustomProgressBar cpbShotOffTarget;

  @NonNull
  public final CustomProgressBar cpbShotOnTarget;

  @NonNull
  public final FrameLayout flChartEfficiencyArea;

  @NonNull
  public final FrameLayout flChartEfficiencyWeb;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivOnlyGoal;

  @NonNull
  public final LinearLayoutCompat llImportantEventLayout;

  @NonNull
  public final LinearLayoutCompat llOnlyGoalLayout;

  @NonNull
  public final ProgressBar pbControlRate;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvImportantEventList;

  @NonNull
  public final RecyclerView rvTextLiveList;

  @NonNull
  public final RecyclerView rvTextTypeLogoList;

  @NonNull
  public final TextView tvAwayBallControlRate;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayTeamRedCount;

  @NonNull
  public final TextView tvAwayTeamYellowCount;

  @NonNull
  public final TextView tvHomeBallControlRate;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamRedCount;

  @NonNull
  public final TextView tvHomeTeamYellowCount;

  @NonNull
  public final TextView tvImportantEvent;

  @NonNull
  public final TextView tvTechnicalStatistics;

  @NonNull
  public final TextView tvTextLive;

  /**
   * Declared as plain View, so bind accepts any view class under this id, unlike the typed fields
   * above, whose lookups fail with a ClassCastException when the view found is of an incompatible
   * class.
   */
  @NonNull
  public final View viewChartEfficiencyTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private FragmentFootballDetailsOutsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomProgressBar cpbAttack, @NonNull CustomProgressBar cpbCorner,
      @NonNull CustomProgressBar cpbDangerousAttack, @NonNull CustomProgressBar cpbShoot,
      @NonNull CustomProgressBar cpbShotOffTarget, @NonNull CustomProgressBar cpbShotOnTarget,
      @NonNull FrameLayout flChartEfficiencyArea, @NonNull FrameLayout flChartEfficiencyWeb,
      @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivHomeTeamLogo,
      @NonNull ImageView ivOnlyGoal, @NonNull LinearLayoutCompat llImportantEventLayout,
      @NonNull LinearLayoutCompat llOnlyGoalLayout, @NonNull ProgressBar pbControlRate,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvImportantEventList, @NonNull RecyclerView rvTextLiveList,
      @NonNull RecyclerView rvTextTypeLogoList, @NonNull TextView tvAwayBallControlRate,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvAwayTeamRedCount,
      @NonNull TextView tvAwayTeamYellowCount, @NonNull TextView tvHomeBallControlRate,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamRedCount,
      @NonNull TextView tvHomeTeamYellowCount, @NonNull TextView tvImportantEvent,
      @NonNull TextView tvTechnicalStatistics, @NonNull TextView tvTextLive,
      @NonNull View viewChartEfficiencyTop) {
    this.rootView = rootView;
    this.cpbAttack = cpbAttack;
    this.cpbCorner = cpbCorner;
    this.cpbDangerousAttack = cpbDangerousAttack;
    this.cpbShoot = cpbShoot;
    this.cpbShotOffTarget = cpbShotOffTarget;
    this.cpbShotOnTarget = cpbShotOnTarget;
    this.flChartEfficiencyArea = flChartEfficiencyArea;
    this.flChartEfficiencyWeb = flChartEfficiencyWeb;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivOnlyGoal = ivOnlyGoal;
    this.llImportantEventLayout = llImportantEventLayout;
    this.llOnlyGoalLayout = llOnlyGoalLayout;
    this.pbControlRate = pbControlRate;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvImportantEventList = rvImportantEventList;
    this.rvTextLiveList = rvTextLiveList;
    this.rvTextTypeLogoList = rvTextTypeLogoList;
    this.tvAwayBallControlRate = tvAwayBallControlRate;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTeamRedCount = tvAwayTeamRedCount;
    this.tvAwayTeamYellowCount = tvAwayTeamYellowCount;
    this.tvHomeBallControlRate = tvHomeBallControlRate;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamRedCount = tvHomeTeamRedCount;
    this.tvHomeTeamYellowCount = tvHomeTeamYellowCount;
    this.tvImportantEvent = tvImportantEvent;
    this.tvTechnicalStatistics = tvTechnicalStatistics;
    this.tvTextLive = tvTextLive;
    this.viewChartEfficiencyTop = viewChartEfficiencyTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so adding getRoot() to a hierarchy places exactly the
    // views these fields point to.
    return rootView;
  }

  @NonNull
  public static FragmentFootballDetailsOutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied by a
    // container and the view is left detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballDetailsOutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent; the parent is still passed so layout params are built for its type.
    // Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_football_details_outs, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself in both branches, never the parent, which is what its
    // cast to RelativeLayout needs.
    return bind(root);
  }

  @NonNull
  public static FragmentFootballDetailsOutsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block gives one exit for every failure: each null lookup breaks out with id
    // still holding the id that failed, and because success returns from inside the block, code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.cpb_attack;
      // findChildViewById searches beneath rootView for the id and yields null when nothing
      // matches; setting id before each lookup is what lets the error path name the failing view.
      CustomProgressBar cpbAttack = ViewBindings.findChildViewById(rootView, id);
      if (cpbAttack == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap, so if both cpb_corner and
      // tv_textLive are absent the exception names only cpb_corner, and views after it are never
      // looked up.
      id = R.id.cpb_corner;
      CustomProgressBar cpbCorner = ViewBindings.findChildViewById(rootView, id);
      if (cpbCorner == null) {
        break missingId;
      }

      id = R.id.cpb_dangerousAttack;
      CustomProgressBar cpbDangerousAttack = ViewBindings.findChildViewById(rootView, id);
      if (cpbDangerousAttack == null) {
        break missingId;
      }

      id = R.id.cpb_shoot;
      CustomProgressBar cpbShoot = ViewBindings.findChildViewById(rootView, id);
      if (cpbShoot == null) {
        break missingId;
      }

      id = R.id.cpb_ShotOffTarget;
      CustomProgressBar cpbShotOffTarget = ViewBindings.findChildViewById(rootView, id);
      if (cpbShotOffTarget == null) {
        break missingId;
      }

      id = R.id.cpb_ShotOnTarget;
      CustomProgressBar cpbShotOnTarget = ViewBindings.findChildViewById(rootView, id);
      if (cpbShotOnTarget == null) {
        break missingId;
      }

      id = R.id.flChartEfficiencyArea;
      FrameLayout flChartEfficiencyArea = ViewBindings.findChildViewById(rootView, id);
      if (flChartEfficiencyArea == null) {
        break missingId;
      }

      id = R.id.flChartEfficiencyWeb;
      FrameLayout flChartEfficiencyWeb = ViewBindings.findChildViewById(rootView, id);
      if (flChartEfficiencyWeb == null) {
        break missingId;
      }

      id = R.id.iv_awayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_homeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_onlyGoal;
      ImageView ivOnlyGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyGoal == null) {
        break missingId;
      }

      id = R.id.ll_importantEventLayout;
      LinearLayoutCompat llImportantEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (llImportantEventLayout == null) {
        break missingId;
      }

      id = R.id.ll_onlyGoalLayout;
      LinearLayoutCompat llOnlyGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyGoalLayout == null) {
        break missingId;
      }

      id = R.id.pb_controlRate;
      ProgressBar pbControlRate = ViewBindings.findChildViewById(rootView, id);
      if (pbControlRate == null) {
        break missingId;
      }

      // refresh_header and refreshLayout are resolved independently from rootView, so neither
      // lookup depends on where the other view sits in the tree.
      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_importantEventList;
      RecyclerView rvImportantEventList = ViewBindings.findChildViewById(rootView, id);
      if (rvImportantEventList == null) {
        break missingId;
      }

      id = R.id.rv_textLiveList;
      RecyclerView rvTextLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvTextLiveList == null) {
        break missingId;
      }

      id = R.id.rv_textTypeLogoList;
      RecyclerView rvTextTypeLogoList = ViewBindings.findChildViewById(rootView, id);
      if (rvTextTypeLogoList == null) {
        break missingId;
      }

      id = R.id.tv_awayBallControlRate;
      TextView tvAwayBallControlRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayBallControlRate == null) {
        break missingId;
      }

      id = R.id.tv_awayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_awayTeamRedCount;
      TextView tvAwayTeamRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamRedCount == null) {
        break missingId;
      }

      id = R.id.tv_awayTeamYellowCount;
      TextView tvAwayTeamYellowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamYellowCount == null) {
        break missingId;
      }

      id = R.id.tv_homeBallControlRate;
      TextView tvHomeBallControlRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBallControlRate == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamRedCount;
      TextView tvHomeTeamRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamRedCount == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamYellowCount;
      TextView tvHomeTeamYellowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamYellowCount == null) {
        break missingId;
      }

      id = R.id.tv_importantEvent;
      TextView tvImportantEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantEvent == null) {
        break missingId;
      }

      id = R.id.tv_technicalStatistics;
      TextView tvTechnicalStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalStatistics == null) {
        break missingId;
      }

      id = R.id.tv_textLive;
      TextView tvTextLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLive == null) {
        break missingId;
      }

      id = R.id.viewChartEfficiencyTop;
      View viewChartEfficiencyTop = ViewBindings.findChildViewById(rootView, id);
      if (viewChartEfficiencyTop == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null; the cast requires the view passed to
      // bind to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentFootballDetailsOutsBinding((RelativeLayout) rootView, cpbAttack, cpbCorner,
          cpbDangerousAttack, cpbShoot, cpbShotOffTarget, cpbShotOnTarget, flChartEfficiencyArea,
          flChartEfficiencyWeb, ivAwayTeamLogo, ivHomeTeamLogo, ivOnlyGoal, llImportantEventLayout,
          llOnlyGoalLayout, pbControlRate, refreshHeader, refreshLayout, rvImportantEventList,
          rvTextLiveList, rvTextTypeLogoList, tvAwayBallControlRate, tvAwayTeamName,
          tvAwayTeamRedCount, tvAwayTeamYellowCount, tvHomeBallControlRate, tvHomeTeamName,
          tvHomeTeamRedCount, tvHomeTeamYellowCount, tvImportantEvent, tvTechnicalStatistics,
          tvTextLive, viewChartEfficiencyTop);
    }
    // Converts the failed integer id into its full resource name, of the form package:type/entry,
    // so the message identifies the view readably instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
