/*
 * Binds the activity_football_setting layout to typed fields, so callers can reach indicator,
 * llBackLayout, statusBar and viewPager2 without repeated lookups. The inflate overloads build the
 * view tree and pass it to bind. bind can also be called on its own for a tree that is already
 * inflated. bind either returns a binding with every field filled or throws, so a binding that
 * exists never holds a null field.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFootballSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to create a binding, and every argument has already passed
   * its null check.
   */
  private ActivityFootballSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout llBackLayout,
      @NonNull Space4StatusBar statusBar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llBackLayout = llBackLayout;
    this.statusBar = statusBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootballSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself when asked, so the View returned
    // is always the layout's root and never the parent; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_football_setting, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballSettingBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.indicator;
      // The search covers only views below rootView, in this fixed order; if both indicator and
      // viewPager2 were missing, the message would name indicator.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_backLayout;
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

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

      // The inflated root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityFootballSettingBinding((LinearLayoutCompat) rootView, indicator,
          llBackLayout, statusBar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the compiler never asks callers to handle a layout
    // that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
