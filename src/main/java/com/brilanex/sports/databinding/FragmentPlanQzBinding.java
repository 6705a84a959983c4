/*
 * Collects typed references to the eleven child views of the fragment_plan_qz layout, among them
 * an AppBarLayout, a Banner, a MagicIndicator, a SmartRefreshLayout with its header, a
 * RecyclerView and a ViewPager2. inflate builds the view tree and passes its root to bind. bind
 * looks each view up by ID in a fixed order and fails on the first one that is absent; otherwise
 * it builds an instance whose final fields never change. getRoot returns the RelativeLayout that
 * bind received.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.brilanex.sports.customview.Space4StatusBar;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPlanQzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayoutCompat llExpertRankingLayout;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExpertList;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvBasketballPlan;

  @NonNull
  public final TextView tvFootballPlan;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Takes the eleven views exactly as bind found them. Being private, it can only be reached
   * through bind, so no instance holds an unchecked null.
   */
  private FragmentPlanQzBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull MagicIndicator indicator, @NonNull LinearLayoutCompat llExpertRankingLayout,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvExpertList, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tvBasketballPlan, @NonNull TextView tvFootballPlan,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.indicator = indicator;
    this.llExpertRankingLayout = llExpertRankingLayout;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvExpertList = rvExpertList;
    this.statusBar = statusBar;
    this.tvBasketballPlan = tvBasketballPlan;
    this.tvFootballPlan = tvFootballPlan;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanQzBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout params
    // are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanQzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, and that root
    // is what bind must receive. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_plan_qz, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanQzBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    // Order matters for the message: a layout lacking both banner and indicator reports banner,
    // because banner is looked up first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_expertRankingLayout;
      LinearLayoutCompat llExpertRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExpertRankingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_expertList;
      RecyclerView rvExpertList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertList == null) {
        break missingId;
      }

      // The status_bar and viewPager2 ID names also appear in fragment_plan. The lookup only
      // searches under this root, so views from another inflated layout are never picked up here.
      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_basketballPlan;
      TextView tvBasketballPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketballPlan == null) {
        break missingId;
      }

      id = R.id.tv_footballPlan;
      TextView tvFootballPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballPlan == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new FragmentPlanQzBinding((RelativeLayout) rootView, appBarLayout, banner, indicator,
          llExpertRankingLayout, refreshHeader, refreshLayout, rvExpertList, statusBar,
          tvBasketballPlan, tvFootballPlan, viewPager2);
    }
    // Example: if appBarLayout through refreshLayout are found but rv_expertList is not, id holds
    // R.id.rv_expertList, and the thrown message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
