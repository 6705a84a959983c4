/*
 * Binds the fragment_home layout under a RelativeLayout root. It exposes an ImageView, a nested
 * RelativeLayout, the rv_hotList RecyclerView, a Space4StatusBar and seven TextViews as public
 * final fields. The inflate overloads build the tree and pass its root to bind. bind resolves all
 * eleven children by id in declaration order before calling the private constructor. The first
 * missing child stops the search with a NullPointerException naming it, and a root that is not a
 * RelativeLayout fails the cast. Every field of a constructed binding therefore refers to a real
 * view.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private. getRoot returns it typed as RelativeLayout, unlike the LinearLayoutCompat roots of
   * the football bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final RelativeLayout rlChooseOneMatchLayout;

  @NonNull
  public final RecyclerView rvHotList;

  @NonNull
  public final Space4StatusBar statusBar;

  /**
   * The seven TextView fields share one type, so only the id used in bind decides which view each
   * field holds.
   */
  @NonNull
  public final TextView tvChooseMatchName;

  @NonNull
  public final TextView tvComprehensiveAnalysis;

  @NonNull
  public final TextView tvDataModel;

  @NonNull
  public final TextView tvIntelligenceAnalysis;

  @NonNull
  public final TextView tvPredictedScores;

  @NonNull
  public final TextView tvStartAiAnalysis;

  @NonNull
  public final TextView tvUpsetPredictions;

  /**
   * Parameter order must match the call at the end of bind. With seven TextView parameters in a
   * row, a swapped argument would compile and bind the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRobot,
      @NonNull RelativeLayout rlChooseOneMatchLayout, @NonNull RecyclerView rvHotList,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvChooseMatchName,
      @NonNull TextView tvComprehensiveAnalysis, @NonNull TextView tvDataModel,
      @NonNull TextView tvIntelligenceAnalysis, @NonNull TextView tvPredictedScores,
      @NonNull TextView tvStartAiAnalysis, @NonNull TextView tvUpsetPredictions) {
    this.rootView = rootView;
    this.ivRobot = ivRobot;
    this.rlChooseOneMatchLayout = rlChooseOneMatchLayout;
    this.rvHotList = rvHotList;
    this.statusBar = statusBar;
    this.tvChooseMatchName = tvChooseMatchName;
    this.tvComprehensiveAnalysis = tvComprehensiveAnalysis;
    this.tvDataModel = tvDataModel;
    this.tvIntelligenceAnalysis = tvIntelligenceAnalysis;
    this.tvPredictedScores = tvPredictedScores;
    this.tvStartAiAnalysis = tvStartAiAnalysis;
    this.tvUpsetPredictions = tvUpsetPredictions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root. Passing true would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Eleven lookups run in this order, and the first null ends them. If tv_dataModel and
      // tv_upsetPredictions are both missing, only tv_dataModel is reported, and
      // tv_intelligenceAnalysis onward is never searched.
      id = R.id.iv_robot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.rl_chooseOneMatchLayout;
      RelativeLayout rlChooseOneMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseOneMatchLayout == null) {
        break missingId;
      }

      id = R.id.rv_hotList;
      RecyclerView rvHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_chooseMatchName;
      TextView tvChooseMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMatchName == null) {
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

      id = R.id.tv_startAiAnalysis;
      TextView tvStartAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAiAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_upsetPredictions;
      TextView tvUpsetPredictions = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsetPredictions == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, ivRobot, rlChooseOneMatchLayout,
          rvHotList, statusBar, tvChooseMatchName, tvComprehensiveAnalysis, tvDataModel,
          tvIntelligenceAnalysis, tvPredictedScores, tvStartAiAnalysis, tvUpsetPredictions);
    }
    // Maps the failing numeric id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
