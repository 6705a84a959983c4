/*
 * Gives typed access to the views of the activity_basketball_setting layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the three required children
 * by id and throws if any is missing, and it can also be called on its own for a tree that already
 * exists. All fields are final and set once in the private constructor, so a binding never
 * switches to another tree.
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

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public final class ActivityBasketballSettingBinding implements ViewBinding {
  /**
   * This field is private and is exposed through getRoot, whose return type is narrowed to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  private ActivityBasketballSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConsecutiveScrollerLayout consecutiveScrollerLayout,
      @NonNull LinearLayout llBackLayout, @NonNull Space4StatusBar statusBar) {
    this.rootView = rootView;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.llBackLayout = llBackLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketballSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketballSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and attaching happens
    // separately below. When attachToParent is true the parent must not be null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_basketball_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketballSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return and lands on the throw, with id still holding the
    // lookup that failed. Lookups run in this order, so only the first missing view is reported.
    missingId: {
      id = R.id.consecutiveScrollerLayout;
      ConsecutiveScrollerLayout consecutiveScrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveScrollerLayout == null) {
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

      return new ActivityBasketballSettingBinding((LinearLayoutCompat) rootView,
          consecutiveScrollerLayout, llBackLayout, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
