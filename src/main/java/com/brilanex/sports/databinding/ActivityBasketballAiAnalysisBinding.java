/*
 * Gives the basketball AI analysis screen typed access to ten named views: a send icon, a back
 * container, a content list, a status bar spacer and six text views. The one-argument inflate
 * delegates to the three-argument one with no parent, which inflates the layout and passes the
 * root to bind. bind looks up each view by ID in declaration order and either builds the binding
 * with all ten or throws an exception naming the first ID it failed to find. The binding keeps no
 * state beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ActivityBasketballAiAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSendQuestion;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RecyclerView rvAiAnalysisContentList;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvComprehensiveAnalysis;

  @NonNull
  public final TextView tvIntelligenceAnalysis;

  @NonNull
  public final TextView tvPredictedScores;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpsetPredictions;

  private ActivityBasketballAiAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSendQuestion, @NonNull RelativeLayout rlBackLayout,
      @NonNull RecyclerView rvAiAnalysisContentList, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tvComprehensiveAnalysis, @NonNull TextView tvIntelligenceAnalysis,
      @NonNull TextView tvPredictedScores, @NonNull TextView tvQuestion, @NonNull TextView tvTips,
      @NonNull TextView tvUpsetPredictions) {
    this.rootView = rootView;
    this.ivSendQuestion = ivSendQuestion;
    this.rlBackLayout = rlBackLayout;
    this.rvAiAnalysisContentList = rvAiAnalysisContentList;
    this.statusBar = statusBar;
    this.tvComprehensiveAnalysis = tvComprehensiveAnalysis;
    this.tvIntelligenceAnalysis = tvIntelligenceAnalysis;
    this.tvPredictedScores = tvPredictedScores;
    this.tvQuestion = tvQuestion;
    this.tvTips = tvTips;
    this.tvUpsetPredictions = tvUpsetPredictions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketballAiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketballAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate means the returned view is the layout root itself, because
    // inflate returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.activity_basketball_ai_analysis, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketballAiAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a check breaks out of the block it still
      // holds the ID that was not found.
      id = R.id.iv_sendQuestion;
      ImageView ivSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivSendQuestion == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rv_aiAnalysisContentList;
      RecyclerView rvAiAnalysisContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvAiAnalysisContentList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_comprehensiveAnalysis;
      TextView tvComprehensiveAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensiveAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_intelligenceAnalysis;
      TextView tvIntelligenceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligenceAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_predictedScores;
      TextView tvPredictedScores = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictedScores == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_upsetPredictions;
      TextView tvUpsetPredictions = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsetPredictions == null) {
        break missingId;
      }

      // All ten lookups succeeded here. The root is cast to RelativeLayout, which throws
      // ClassCastException for any other view type.
      return new ActivityBasketballAiAnalysisBinding((RelativeLayout) rootView, ivSendQuestion,
          rlBackLayout, rvAiAnalysisContentList, statusBar, tvComprehensiveAnalysis,
          tvIntelligenceAnalysis, tvPredictedScores, tvQuestion, tvTips, tvUpsetPredictions);
    }
    // Example: if every view up to tv_question is found but tv_tips is not, id equals R.id.tv_tips
    // and the message ends with its resource name id/tv_tips. tv_upsetPredictions is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
