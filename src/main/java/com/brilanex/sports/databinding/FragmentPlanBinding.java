/*
 * Holds direct references to the views of the fragment_plan layout, so callers reach them without
 * repeated ID lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind finds nine child views by ID, checks each one and builds the
 * instance, and getRoot then returns the RelativeLayout root. Every field is final and only bind
 * calls the private constructor, so an instance never changes after it is built.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQzTag;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final RelativeLayout rlQzLayout;

  @NonNull
  public final RelativeLayout rlVideoLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvPlanTopTitleQz;

  @NonNull
  public final TextView tvPlanTopTitleVideo;

  @NonNull
  public final View vTitleTagBg;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only stores views that bind has already null-checked and does no lookups itself, which is what
   * lets the public fields keep their NonNull promise.
   */
  private FragmentPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQzTag,
      @NonNull ImageView ivVideoTag, @NonNull RelativeLayout rlQzLayout,
      @NonNull RelativeLayout rlVideoLayout, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tvPlanTopTitleQz, @NonNull TextView tvPlanTopTitleVideo,
      @NonNull View vTitleTagBg, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivQzTag = ivQzTag;
    this.ivVideoTag = ivVideoTag;
    this.rlQzLayout = rlQzLayout;
    this.rlVideoLayout = rlVideoLayout;
    this.statusBar = statusBar;
    this.tvPlanTopTitleQz = tvPlanTopTitleQz;
    this.tvPlanTopTitleVideo = tvPlanTopTitleVideo;
    this.vTitleTagBg = vTitleTagBg;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // call returns the layout's own root rather than the parent. Attaching is done by hand below,
    // which keeps the view passed to bind the same in both cases.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    // Checks run in this fixed order, so when several views are absent only the first one in this
    // list is reported.
    missingId: {
      id = R.id.iv_qzTag;
      ImageView ivQzTag = ViewBindings.findChildViewById(rootView, id);
      if (ivQzTag == null) {
        break missingId;
      }

      id = R.id.iv_videoTag;
      ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.rl_qzLayout;
      RelativeLayout rlQzLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlQzLayout == null) {
        break missingId;
      }

      id = R.id.rl_videoLayout;
      RelativeLayout rlVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_planTopTitleQz;
      TextView tvPlanTopTitleQz = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTopTitleQz == null) {
        break missingId;
      }

      id = R.id.tv_planTopTitleVideo;
      TextView tvPlanTopTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTopTitleVideo == null) {
        break missingId;
      }

      id = R.id.v_titleTagBg;
      View vTitleTagBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTagBg == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentPlanBinding((RelativeLayout) rootView, ivQzTag, ivVideoTag, rlQzLayout,
          rlVideoLayout, statusBar, tvPlanTopTitleQz, tvPlanTopTitleVideo, vTitleTagBg,
          viewPager2);
    }
    // Example: if iv_qzTag is found but iv_videoTag is absent, id still holds R.id.iv_videoTag.
    // getResourceName then gives a package:type/entry name ending in id/iv_videoTag, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
