/*
 * Wraps one inflated popular-match list row and holds direct references to its logos, team names,
 * scores, time and status texts, and nested layout containers. Callers get an instance from either
 * inflate overload, which both end in bind, or call bind directly on a row view they already have.
 * bind looks up every required child by id. If any child is absent, bind throws instead of
 * returning a partial binding, so every public field of a returned instance is non-null. The
 * instance is immutable after construction, and getRoot returns the same LinearLayoutCompat that
 * was passed to bind.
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

public final class AdapterPopularMatchListChildItemBinding implements ViewBinding {
  /**
   * Top-level view of the row. It is exposed only through getRoot and is the same object bind
   * received, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final LinearLayoutCompat llCompetitionTimeLayout;

  @NonNull
  public final LinearLayoutCompat llDrawLayout;

  @NonNull
  public final LinearLayoutCompat llDxf;

  @NonNull
  public final LinearLayoutCompat llLoseLayout;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final LinearLayoutCompat llSpf;

  @NonNull
  public final LinearLayoutCompat llWinLayout;

  @NonNull
  public final RelativeLayout rlScoreTotalLayout;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvAwayTeamScore;

  @NonNull
  public final TextView tvCompetitionStartTime;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvMatchStatusOrTime;

  @NonNull
  public final TextView tvTimeSymbol;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final View vItemSpace;

  private AdapterPopularMatchListChildItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivHomeTeamLogo,
      @NonNull LinearLayoutCompat llCompetitionTimeLayout,
      @NonNull LinearLayoutCompat llDrawLayout, @NonNull LinearLayoutCompat llDxf,
      @NonNull LinearLayoutCompat llLoseLayout, @NonNull LinearLayoutCompat llScoreLayout,
      @NonNull LinearLayoutCompat llSpf, @NonNull LinearLayoutCompat llWinLayout,
      @NonNull RelativeLayout rlScoreTotalLayout, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvAwayTeamScore, @NonNull TextView tvCompetitionStartTime,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamScore,
      @NonNull TextView tvMatchStatusOrTime, @NonNull TextView tvTimeSymbol, @NonNull TextView tvVs,
      @NonNull View vItemSpace) {
    this.rootView = rootView;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.llCompetitionTimeLayout = llCompetitionTimeLayout;
    this.llDrawLayout = llDrawLayout;
    this.llDxf = llDxf;
    this.llLoseLayout = llLoseLayout;
    this.llScoreLayout = llScoreLayout;
    this.llSpf = llSpf;
    this.llWinLayout = llWinLayout;
    this.rlScoreTotalLayout = rlScoreTotalLayout;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTeamScore = tvAwayTeamScore;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvMatchStatusOrTime = tvMatchStatusOrTime;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvVs = tvVs;
    this.vItemSpace = vItemSpace;
  }

  /**
   * Returns the root that bind received, narrowed to LinearLayoutCompat, which is the type an
   * adapter attaches or recycles.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params derived
   * from a parent until a container adds it.
   */
  @NonNull
  public static AdapterPopularMatchListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be a real ViewGroup, because the method calls addView
   * on it directly.
   */
  @NonNull
  public static AdapterPopularMatchListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, even when the caller asks to attach.
    // With true, the inflater returns the parent instead of the row, and bind would then search
    // and cast the wrong view. Passing parent still lets the inflater build layout params from
    // that parent.
    View root = inflater.inflate(R.layout.adapter_popular_match_list_child_item, parent, false);
    // Attaching is done by hand after inflation so that root stays the row view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the row is
    // already in parent.
    return bind(root);
  }

  /**
   * Works on any row view, including a recycled one, provided it is a LinearLayoutCompat with all
   * nineteen child ids somewhere beneath it. Lookups run in field order and stop at the first
   * miss, so only one missing id is reported per call.
   */
  @NonNull
  public static AdapterPopularMatchListChildItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Normal completion returns from inside this block, so only a break reaches the throw below
    // it.
    missingId: {
      // Each step sets id before its lookup. At any break, id therefore names the view just found
      // missing, not one of the earlier successful lookups.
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

      id = R.id.ll_competitionTimeLayout;
      LinearLayoutCompat llCompetitionTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCompetitionTimeLayout == null) {
        break missingId;
      }

      id = R.id.ll_drawLayout;
      LinearLayoutCompat llDrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDrawLayout == null) {
        break missingId;
      }

      id = R.id.ll_dxf;
      LinearLayoutCompat llDxf = ViewBindings.findChildViewById(rootView, id);
      if (llDxf == null) {
        break missingId;
      }

      id = R.id.ll_loseLayout;
      LinearLayoutCompat llLoseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoseLayout == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_spf;
      LinearLayoutCompat llSpf = ViewBindings.findChildViewById(rootView, id);
      if (llSpf == null) {
        break missingId;
      }

      id = R.id.ll_winLayout;
      LinearLayoutCompat llWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWinLayout == null) {
        break missingId;
      }

      id = R.id.rl_scoreTotalLayout;
      RelativeLayout rlScoreTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlScoreTotalLayout == null) {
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

      id = R.id.tv_competitionStartTime;
      TextView tvCompetitionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionStartTime == null) {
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

      id = R.id.tv_matchStatusOrTime;
      TextView tvMatchStatusOrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatusOrTime == null) {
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
      View vItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (vItemSpace == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded. The cast throws ClassCastException if the root is
      // not a LinearLayoutCompat, even though every child was found.
      return new AdapterPopularMatchListChildItemBinding((LinearLayoutCompat) rootView,
          ivAwayTeamLogo, ivHomeTeamLogo, llCompetitionTimeLayout, llDrawLayout, llDxf,
          llLoseLayout, llScoreLayout, llSpf, llWinLayout, rlScoreTotalLayout, tvAwayTeamName,
          tvAwayTeamScore, tvCompetitionStartTime, tvHomeTeamName, tvHomeTeamScore,
          tvMatchStatusOrTime, tvTimeSymbol, tvVs, vItemSpace);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form. For
    // example, if every view up to tv_vs was found but tv_vs is absent, the message ends with the
    // name for tv_vs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
