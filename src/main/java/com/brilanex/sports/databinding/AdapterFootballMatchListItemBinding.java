/*
 * Binds the match list item layout to typed view references. `inflate` builds the tree from
 * `R.layout.adapter_football_match_list_item` and hands the root to `bind`. `bind` finds each of
 * the 36 named children and passes them, with the root, to the private constructor. The resulting
 * object holds fixed references to those views, so callers can update them by field instead of
 * searching by id on each use. `bind` is the only place instances are made, and it fails with a
 * `NullPointerException` naming the first absent id rather than returning a partly filled binding.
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
 * Satisfies the `ViewBinding` contract by returning the `LinearLayoutCompat` root from `getRoot`.
 * Every public field is final and, once built, non-null, because `bind` refuses to construct the
 * object unless each lookup succeeded.
 */
public final class AdapterFootballMatchListItemBinding implements ViewBinding {
  /**
   * Kept private and typed as `LinearLayoutCompat` so `getRoot` can return it without a cast.
   * `bind` casts the inflated view to this type, which holds only when the layout's top element is
   * a `LinearLayoutCompat`.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The two `AppCompatImageView` fields are typed more narrowly than the `ImageView` logos. The
   * declared type must match the element in the layout, or the assignment of the lookup result in
   * `bind` fails with a `ClassCastException`.
   */
  @NonNull
  public final AppCompatImageView ivAnimation;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivVisitTeamLogo;

  @NonNull
  public final LinearLayoutCompat llHalfAndCornerLayout;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final LinearLayoutCompat llVisitTeamLayout;

  @NonNull
  public final RelativeLayout rlCenterLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlOverTimeLayout;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCompetitionStartTime;

  @NonNull
  public final TextView tvCornerScore;

  @NonNull
  public final TextView tvDateSpace;

  @NonNull
  public final TextView tvFollowDateSpace;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHomeTeamLeagueRanking;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamRedCount;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvHomeTeamYellowCount;

  @NonNull
  public final TextView tvLabelLineUp;

  @NonNull
  public final TextView tvOverTimeStatus;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvScoreStatusOrTime;

  @NonNull
  public final TextView tvTimeSymbol;

  @NonNull
  public final TextView tvVisitTeamLeagueRanking;

  @NonNull
  public final TextView tvVisitTeamName;

  @NonNull
  public final TextView tvVisitTeamRedCount;

  @NonNull
  public final TextView tvVisitTeamScore;

  @NonNull
  public final TextView tvVisitTeamYellowCount;

  @NonNull
  public final TextView tvVs;

  /**
   * The plain `View` fields accept any element type in the layout, so their lookups can only fail
   * by the id being absent.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vCollectView;

  @NonNull
  public final View vItemSpace;

  /**
   * Private so instances come only from `bind`, which has already checked that every argument is a
   * non-null view found under `rootView`. The parameter order must stay in step with the
   * constructor call at the end of `bind`, since most neighbouring parameters share a type and a
   * swap would still compile.
   */
  private AdapterFootballMatchListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAnimation, @NonNull AppCompatImageView ivCollect,
      @NonNull ImageView ivHomeTeamLogo, @NonNull ImageView ivVisitTeamLogo,
      @NonNull LinearLayoutCompat llHalfAndCornerLayout, @NonNull LinearLayoutCompat llScoreLayout,
      @NonNull LinearLayoutCompat llVisitTeamLayout, @NonNull RelativeLayout rlCenterLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlOverTimeLayout,
      @NonNull TextView tvAi, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvCompetitionStartTime, @NonNull TextView tvCornerScore,
      @NonNull TextView tvDateSpace, @NonNull TextView tvFollowDateSpace,
      @NonNull TextView tvHalfScore, @NonNull TextView tvHomeTeamLeagueRanking,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamRedCount,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvHomeTeamYellowCount,
      @NonNull TextView tvLabelLineUp, @NonNull TextView tvOverTimeStatus,
      @NonNull TextView tvPlanCount, @NonNull TextView tvScoreStatusOrTime,
      @NonNull TextView tvTimeSymbol, @NonNull TextView tvVisitTeamLeagueRanking,
      @NonNull TextView tvVisitTeamName, @NonNull TextView tvVisitTeamRedCount,
      @NonNull TextView tvVisitTeamScore, @NonNull TextView tvVisitTeamYellowCount,
      @NonNull TextView tvVs, @NonNull View vCenter, @NonNull View vCollectView,
      @NonNull View vItemSpace) {
    // Plain assignment with no checks of its own; the non-null guarantee on every field rests
    // entirely on `bind`.
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.ivCollect = ivCollect;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivVisitTeamLogo = ivVisitTeamLogo;
    this.llHalfAndCornerLayout = llHalfAndCornerLayout;
    this.llScoreLayout = llScoreLayout;
    this.llVisitTeamLayout = llVisitTeamLayout;
    this.rlCenterLayout = rlCenterLayout;
    this.rlContainer = rlContainer;
    this.rlOverTimeLayout = rlOverTimeLayout;
    this.tvAi = tvAi;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvCornerScore = tvCornerScore;
    this.tvDateSpace = tvDateSpace;
    this.tvFollowDateSpace = tvFollowDateSpace;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeTeamLeagueRanking = tvHomeTeamLeagueRanking;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamRedCount = tvHomeTeamRedCount;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeTeamYellowCount = tvHomeTeamYellowCount;
    this.tvLabelLineUp = tvLabelLineUp;
    this.tvOverTimeStatus = tvOverTimeStatus;
    this.tvPlanCount = tvPlanCount;
    this.tvScoreStatusOrTime = tvScoreStatusOrTime;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvVisitTeamLeagueRanking = tvVisitTeamLeagueRanking;
    this.tvVisitTeamName = tvVisitTeamName;
    this.tvVisitTeamRedCount = tvVisitTeamRedCount;
    this.tvVisitTeamScore = tvVisitTeamScore;
    this.tvVisitTeamYellowCount = tvVisitTeamYellowCount;
    this.tvVs = tvVs;
    this.vCenter = vCenter;
    this.vCollectView = vCollectView;
    this.vItemSpace = vItemSpace;
  }

  /**
   * Returns the same root on every call. This is the view to add to a parent, since all the child
   * fields live inside it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * a container. This suits callers that add the view later with their own parameters.
   */
  @NonNull
  public static AdapterFootballMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to produce layout parameters, because attach is always
    // passed as false here.
    View root = inflater.inflate(R.layout.adapter_football_match_list_item, parent, false);
    // Attaching is done separately through `addView`, so a true `attachToParent` requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if `bind` throws, the parent already holds the new root.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout and inflates nothing itself. Each lookup
   * stores its id in the shared `id` variable before searching, which is how the code after the
   * labeled block knows which id failed.
   */
  @NonNull
  public static AdapterFootballMatchListItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A `break` leaves the block with `id` still holding the id just searched for. Reaching the
    // `return` inside means all 36 lookups succeeded, so the lines after the block run only on
    // failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. For example, if
      // `iv_animation` is found but `iv_collect` is not, `id` is `R.id.iv_collect` at the break,
      // and the remaining 34 children are never searched.
      id = R.id.iv_animation;
      AppCompatImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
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

      id = R.id.iv_visitTeamLogo;
      ImageView ivVisitTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitTeamLogo == null) {
        break missingId;
      }

      id = R.id.ll_halfAndCornerLayout;
      LinearLayoutCompat llHalfAndCornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHalfAndCornerLayout == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_visitTeamLayout;
      LinearLayoutCompat llVisitTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTeamLayout == null) {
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

      id = R.id.tv_cornerScore;
      TextView tvCornerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerScore == null) {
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

      id = R.id.tv_homeTeamRedCount;
      TextView tvHomeTeamRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamRedCount == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamScore;
      TextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamYellowCount;
      TextView tvHomeTeamYellowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamYellowCount == null) {
        break missingId;
      }

      // This id is spelled `tvLabelLineUp` rather than with the `tv_` prefix its neighbours use,
      // so a change to the layout must keep this exact id for the lookup to succeed.
      id = R.id.tvLabelLineUp;
      TextView tvLabelLineUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLineUp == null) {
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

      id = R.id.tv_scoreStatusOrTime;
      TextView tvScoreStatusOrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreStatusOrTime == null) {
        break missingId;
      }

      id = R.id.tv_timeSymbol;
      TextView tvTimeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSymbol == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamLeagueRanking;
      TextView tvVisitTeamLeagueRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamLeagueRanking == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamName;
      TextView tvVisitTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamName == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamRedCount;
      TextView tvVisitTeamRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamRedCount == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamScore;
      TextView tvVisitTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamYellowCount;
      TextView tvVisitTeamYellowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamYellowCount == null) {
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

      id = R.id.v_itemSpace;
      View vItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (vItemSpace == null) {
        break missingId;
      }

      // The cast is not checked against the layout: a root that is not a `LinearLayoutCompat`
      // throws `ClassCastException` here, after every child lookup has already passed.
      return new AdapterFootballMatchListItemBinding((LinearLayoutCompat) rootView, ivAnimation,
          ivCollect, ivHomeTeamLogo, ivVisitTeamLogo, llHalfAndCornerLayout, llScoreLayout,
          llVisitTeamLayout, rlCenterLayout, rlContainer, rlOverTimeLayout, tvAi, tvCompetitionName,
          tvCompetitionStartTime, tvCornerScore, tvDateSpace, tvFollowDateSpace, tvHalfScore,
          tvHomeTeamLeagueRanking, tvHomeTeamName, tvHomeTeamRedCount, tvHomeTeamScore,
          tvHomeTeamYellowCount, tvLabelLineUp, tvOverTimeStatus, tvPlanCount, tvScoreStatusOrTime,
          tvTimeSymbol, tvVisitTeamLeagueRanking, tvVisitTeamName, tvVisitTeamRedCount,
          tvVisitTeamScore, tvVisitTeamYellowCount, tvVs, vCenter, vCollectView, vItemSpace);
    }
    // `getResourceName` gives the `package:type/entry` form. For the example above, the message
    // reads "Missing required view with ID: com.brilanex.sports:id/iv_collect".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // fields. An id unknown to the resources would surface earlier, as a
    // `Resources.NotFoundException` from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
