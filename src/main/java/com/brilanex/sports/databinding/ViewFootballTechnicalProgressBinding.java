/*
 * Binds the football technical progress layout, which pairs home and away bars and percentages
 * under a label. Both inflate methods inflate without letting the inflater attach the view, add
 * the root to the parent if asked, and then call bind. bind resolves the five children in
 * declaration order. It throws a NullPointerException naming the first missing ID, so it never
 * returns a partial binding.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Holds typed references to the view_football_technical_progress layout: a LinearLayout root with
 * home and away ProgressBars, home and away percent TextViews and a type label.
 */
public final class ViewFootballTechnicalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbAwayProgress;

  @NonNull
  public final ProgressBar pbHomeProgress;

  @NonNull
  public final TextView tvAwayPercent;

  @NonNull
  public final TextView tvHomePercent;

  @NonNull
  public final TextView tvProgressType;

  private ViewFootballTechnicalProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbAwayProgress, @NonNull ProgressBar pbHomeProgress,
      @NonNull TextView tvAwayPercent, @NonNull TextView tvHomePercent,
      @NonNull TextView tvProgressType) {
    this.rootView = rootView;
    this.pbAwayProgress = pbAwayProgress;
    this.pbHomeProgress = pbHomeProgress;
    this.tvAwayPercent = tvAwayPercent;
    this.tvHomePercent = tvHomePercent;
    this.tvProgressType = tvProgressType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ViewFootballTechnicalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFootballTechnicalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the inflated LinearLayout and
    // not the parent, and bind needs that view as its root.
    View root = inflater.inflate(R.layout.view_football_technical_progress, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFootballTechnicalProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing ID. If both
    // bars and tv_awayPercent are found but tv_homePercent is not, the message reports
    // tv_homePercent.
    missingId: {
      id = R.id.pb_awayProgress;
      ProgressBar pbAwayProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbAwayProgress == null) {
        break missingId;
      }

      id = R.id.pb_homeProgress;
      ProgressBar pbHomeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbHomeProgress == null) {
        break missingId;
      }

      id = R.id.tv_awayPercent;
      TextView tvAwayPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPercent == null) {
        break missingId;
      }

      id = R.id.tv_homePercent;
      TextView tvHomePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePercent == null) {
        break missingId;
      }

      id = R.id.tv_progressType;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new ViewFootballTechnicalProgressBinding((LinearLayout) rootView, pbAwayProgress,
          pbHomeProgress, tvAwayPercent, tvHomePercent, tvProgressType);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
