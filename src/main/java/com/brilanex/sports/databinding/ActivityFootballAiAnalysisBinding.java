/*
 * Keeps direct references to the eleven child views of the football AI analysis screen layout (a
 * send icon, a back area, a content list, a status bar spacer and seven text views), so callers
 * can reach them without repeated lookups. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or call bind on a view that is already inflated. bind
 * resolves every child by id and throws if any one is absent. All references are final and set
 * once in the private constructor.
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

public final class ActivityFootballAiAnalysisBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root view to this type, so the layout's top element
   * must be a RelativeLayout.
   */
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
  public final TextView tvDataModel;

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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * binding holds null.
   */
  private ActivityFootballAiAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSendQuestion, @NonNull RelativeLayout rlBackLayout,
      @NonNull RecyclerView rvAiAnalysisContentList, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tvComprehensiveAnalysis, @NonNull TextView tvDataModel,
      @NonNull TextView tvIntelligenceAnalysis, @NonNull TextView tvPredictedScores,
      @NonNull TextView tvQuestion, @NonNull TextView tvTips, @NonNull TextView tvUpsetPredictions) {
    this.rootView = rootView;
    this.ivSendQuestion = ivSendQuestion;
    this.rlBackLayout = rlBackLayout;
    this.rvAiAnalysisContentList = rvAiAnalysisContentList;
    this.statusBar = statusBar;
    this.tvComprehensiveAnalysis = tvComprehensiveAnalysis;
    this.tvDataModel = tvDataModel;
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
  public static ActivityFootballAiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not worked out from any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching. LayoutInflater would otherwise return the
    // parent, not the layout root, and bind needs the layout root. The parent is still passed so
    // the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_football_ai_analysis, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballAiAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. Lookups run in a fixed order, and the first miss skips all the later ones.
    missingId: {
      id = R.id.iv_sendQuestion;
      // Searches the descendants of rootView for the id and gives null when none matches.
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

      id = R.id.tv_dataModel;
      TextView tvDataModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDataModel == null) {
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

      // Reached only when all eleven views were found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityFootballAiAnalysisBinding((RelativeLayout) rootView, ivSendQuestion,
          rlBackLayout, rvAiAnalysisContentList, statusBar, tvComprehensiveAnalysis, tvDataModel,
          tvIntelligenceAnalysis, tvPredictedScores, tvQuestion, tvTips, tvUpsetPredictions);
    }
    // getResourceName gives the full "package:type/entry" name. For example, if tv_tips is absent,
    // the message ends with that view's id entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
