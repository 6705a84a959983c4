/*
 * Wraps the basketball competition filtrate layout in five typed view references: the back
 * container, the status bar spacer, two text views and a ViewPager2. inflate creates the view tree
 * and forwards its root to bind, which finds each view by ID and stops with an exception at the
 * first one that is absent. getRoot returns the RelativeLayout root that the other views are
 * looked up under.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ActivityBasketballCompetitionFiltrateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvJingLan;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityBasketballCompetitionFiltrateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBackLayout, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tvAll, @NonNull TextView tvJingLan, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.rlBackLayout = rlBackLayout;
    this.statusBar = statusBar;
    this.tvAll = tvAll;
    this.tvJingLan = tvJingLan;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketballCompetitionFiltrateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketballCompetitionFiltrateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the inflated layout itself. The parent
    // only contributes layout params until addView below attaches the view.
    View root = inflater.inflate(R.layout.activity_basketball_competition_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketballCompetitionFiltrateBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order rl_backLayout, status_bar, tv_all, tv_jingLan, viewPager2, and the
    // ID of the first missing view is the one left in id.
    missingId: {
      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_jingLan;
      TextView tvJingLan = ViewBindings.findChildViewById(rootView, id);
      if (tvJingLan == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all five views are found.
      return new ActivityBasketballCompetitionFiltrateBinding((RelativeLayout) rootView,
          rlBackLayout, statusBar, tvAll, tvJingLan, viewPager2);
    }
    // For example, a layout lacking viewPager2 passes the four earlier checks and throws
    // NullPointerException with a message ending in id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
