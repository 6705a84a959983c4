/*
 * Binds the views of the activity_expert_ranking layout, seven children under a RelativeLayout
 * root, into final public fields. inflate builds the layout and passes its root to bind. bind
 * looks each id up in turn and builds the binding only when all seven are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityExpertRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MagicIndicator comes from the net.lucode.hackware library; the binding only stores the
   * reference and leaves all setup to the caller.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RelativeLayout rlBlockLayout;

  @NonNull
  public final RelativeLayout rlTagLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityExpertRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBlock,
      @NonNull RelativeLayout rlBackLayout, @NonNull RelativeLayout rlBlockLayout,
      @NonNull RelativeLayout rlTagLayout, @NonNull Space4StatusBar statusBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBlock = ivBlock;
    this.rlBackLayout = rlBackLayout;
    this.rlBlockLayout = rlBlockLayout;
    this.rlTagLayout = rlTagLayout;
    this.statusBar = statusBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching, when requested, is a separate
    // addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_expert_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertRankingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Any null lookup breaks to the error code below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_block;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_blockLayout;
      RelativeLayout rlBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockLayout == null) {
        break missingId;
      }

      id = R.id.rl_tagLayout;
      RelativeLayout rlTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTagLayout == null) {
        break missingId;
      }

      // status_bar, rl_backLayout and iv_block are also looked up by the expert details binding.
      // Each binding searches only under its own root, so sharing ids causes no clash.
      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout. The seven views
      // follow in the constructor's parameter order.
      return new ActivityExpertRankingBinding((RelativeLayout) rootView, indicator, ivBlock,
          rlBackLayout, rlBlockLayout, rlTagLayout, statusBar, viewPager2);
    }
    // For example, if rl_tagLayout is absent while indicator through rl_blockLayout are present,
    // the message ends in id/rl_tagLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
