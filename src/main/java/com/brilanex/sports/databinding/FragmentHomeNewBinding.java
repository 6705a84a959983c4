/*
 * Binds the views of the fragment_home_new layout to typed fields, so callers can reach them
 * without doing their own id lookups. Either inflate overload loads the layout and passes its root
 * to bind. bind finds thirteen child views by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Only bind calls the private constructor, so
 * every instance holds the root and all thirteen children as final fields that are set once and
 * never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopTagBg;

  @NonNull
  public final LinearLayoutCompat llComprehensiveAnalysis;

  @NonNull
  public final LinearLayoutCompat llDataModel;

  @NonNull
  public final LinearLayoutCompat llIntelligenceAnalysis;

  @NonNull
  public final LinearLayoutCompat llPredictedScores;

  @NonNull
  public final LinearLayoutCompat llUpsetPredictions;

  @NonNull
  public final RelativeLayout rlChooseMatch;

  @NonNull
  public final RelativeLayout rlStartAiAnalysis;

  @NonNull
  public final RecyclerView rvHotMatchList;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvBasketballTab;

  @NonNull
  public final TextView tvChooseMatchName;

  @NonNull
  public final TextView tvFootballTab;

  /**
   * Only stores references. Every argument is a view that bind has already checked for null, so
   * the NonNull marks on the public fields hold for every instance.
   */
  private FragmentHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopTagBg,
      @NonNull LinearLayoutCompat llComprehensiveAnalysis,
      @NonNull LinearLayoutCompat llDataModel,
      @NonNull LinearLayoutCompat llIntelligenceAnalysis,
      @NonNull LinearLayoutCompat llPredictedScores,
      @NonNull LinearLayoutCompat llUpsetPredictions, @NonNull RelativeLayout rlChooseMatch,
      @NonNull RelativeLayout rlStartAiAnalysis, @NonNull RecyclerView rvHotMatchList,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvBasketballTab,
      @NonNull TextView tvChooseMatchName, @NonNull TextView tvFootballTab) {
    this.rootView = rootView;
    this.ivTopTagBg = ivTopTagBg;
    this.llComprehensiveAnalysis = llComprehensiveAnalysis;
    this.llDataModel = llDataModel;
    this.llIntelligenceAnalysis = llIntelligenceAnalysis;
    this.llPredictedScores = llPredictedScores;
    this.llUpsetPredictions = llUpsetPredictions;
    this.rlChooseMatch = rlChooseMatch;
    this.rlStartAiAnalysis = rlStartAiAnalysis;
    this.rvHotMatchList = rvHotMatchList;
    this.statusBar = statusBar;
    this.tvBasketballTab = tvBasketballTab;
    this.tvChooseMatchName = tvChooseMatchName;
    this.tvFootballTab = tvFootballTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters for the root, so the root's
    // own sizing attributes are not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout parameters that suit it. Attaching is
    // left false here because with true LayoutInflater would return the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path below it.
    // Reaching the return inside the block means all thirteen views were found.
    missingId: {
      id = R.id.iv_topTagBg;
      ImageView ivTopTagBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTagBg == null) {
        break missingId;
      }

      id = R.id.ll_comprehensiveAnalysis;
      LinearLayoutCompat llComprehensiveAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llComprehensiveAnalysis == null) {
        break missingId;
      }

      // Example: if the layout lacks ll_dataModel, the first two lookups succeed, the break leaves
      // id at R.id.ll_dataModel, and none of the later lookups run.
      id = R.id.ll_dataModel;
      LinearLayoutCompat llDataModel = ViewBindings.findChildViewById(rootView, id);
      if (llDataModel == null) {
        break missingId;
      }

      id = R.id.ll_intelligenceAnalysis;
      LinearLayoutCompat llIntelligenceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llIntelligenceAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_predictedScores;
      LinearLayoutCompat llPredictedScores = ViewBindings.findChildViewById(rootView, id);
      if (llPredictedScores == null) {
        break missingId;
      }

      id = R.id.ll_upsetPredictions;
      LinearLayoutCompat llUpsetPredictions = ViewBindings.findChildViewById(rootView, id);
      if (llUpsetPredictions == null) {
        break missingId;
      }

      id = R.id.rl_chooseMatch;
      RelativeLayout rlChooseMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseMatch == null) {
        break missingId;
      }

      id = R.id.rl_startAiAnalysis;
      RelativeLayout rlStartAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rlStartAiAnalysis == null) {
        break missingId;
      }

      id = R.id.rv_hotMatchList;
      RecyclerView rvHotMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotMatchList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_basketballTab;
      TextView tvBasketballTab = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketballTab == null) {
        break missingId;
      }

      id = R.id.tv_chooseMatchName;
      TextView tvChooseMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMatchName == null) {
        break missingId;
      }

      id = R.id.tv_footballTab;
      TextView tvFootballTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballTab == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. A root of another type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new FragmentHomeNewBinding((RelativeLayout) rootView, ivTopTagBg,
          llComprehensiveAnalysis, llDataModel, llIntelligenceAnalysis, llPredictedScores,
          llUpsetPredictions, rlChooseMatch, rlStartAiAnalysis, rvHotMatchList, statusBar,
          tvBasketballTab, tvChooseMatchName, tvFootballTab);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view as declared rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
