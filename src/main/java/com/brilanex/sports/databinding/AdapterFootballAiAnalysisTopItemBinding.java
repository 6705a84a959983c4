/*
 * Turns an inflated match header row into an object whose fields point at its seven child views,
 * so callers set text and images without their own id lookups. Both inflate overloads end in bind,
 * which searches the tree under the root for each id in a fixed order. It calls the private
 * constructor only when every id is found, and otherwise throws. Instances share no state, and
 * their references never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Binds adapter_football_ai_analysis_top_item, the match header row of the football AI analysis list: a RelativeLayout root with the competition, time, score and both teams.
 */
public final class AdapterFootballAiAnalysisTopItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to it; a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so bind is the single entry point and its lookups always run before any instance
   * exists.
   */
  private AdapterFootballAiAnalysisTopItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivHomeTeamLogo, @NonNull TextView tvAwayTeamName, @NonNull TextView tvCompetitionName, @NonNull TextView tvHomeTeamName, @NonNull TextView tvMatchTime, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvMatchTime = tvMatchTime;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams from a container, so the
   * caller must attach and size the view itself.
   */
  @NonNull
  public static AdapterFootballAiAnalysisTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballAiAnalysisTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return parent instead of
    // the row root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.adapter_football_ai_analysis_top_item, parent, false);
    // Here parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballAiAnalysisTopItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets the message: with both iv_awayTeamLogo and tv_score absent, the
      // exception names iv_awayTeamLogo.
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

      id = R.id.tv_awayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_matchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so a partly filled binding is never
      // returned.
      return new AdapterFootballAiAnalysisTopItemBinding((RelativeLayout) rootView, ivAwayTeamLogo, ivHomeTeamLogo, tvAwayTeamName, tvCompetitionName, tvHomeTeamName, tvMatchTime, tvScore);
    }
    // id still holds the failed lookup's value, and getResourceName gives it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to recover must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
