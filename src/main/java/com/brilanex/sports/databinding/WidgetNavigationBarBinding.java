/*
 * Binds the widget_navigation_bar layout, a LinearLayout that holds five NavButton children. The
 * root view doubles as llContainer, so getRoot and llContainer return the same object. bind looks
 * up only the five buttons by ID, in order from nb1 to nb5, and throws on the first one that is
 * missing.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.navigation.NavButton;

import com.brilanex.sports.R;

public final class WidgetNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NavButton nb1;

  @NonNull
  public final NavButton nb2;

  @NonNull
  public final NavButton nb3;

  @NonNull
  public final NavButton nb4;

  @NonNull
  public final NavButton nb5;

  private WidgetNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull NavButton nb1, @NonNull NavButton nb2,
      @NonNull NavButton nb3, @NonNull NavButton nb4, @NonNull NavButton nb5) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.nb1 = nb1;
    this.nb2 = nb2;
    this.nb3 = nb3;
    this.nb4 = nb4;
    this.nb5 = nb5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated LinearLayout back and not the parent.
    View root = inflater.inflate(R.layout.widget_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast instead of looked up. A root that is not a
      // LinearLayout throws a ClassCastException before any button is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      // id is reassigned before each lookup so the error path knows which one failed. If nb1 to
      // nb3 are found but nb4 is not, the message ends with nb4's resource name.
      id = R.id.nb1;
      NavButton nb1 = ViewBindings.findChildViewById(rootView, id);
      if (nb1 == null) {
        break missingId;
      }

      id = R.id.nb2;
      NavButton nb2 = ViewBindings.findChildViewById(rootView, id);
      if (nb2 == null) {
        break missingId;
      }

      id = R.id.nb3;
      NavButton nb3 = ViewBindings.findChildViewById(rootView, id);
      if (nb3 == null) {
        break missingId;
      }

      id = R.id.nb4;
      NavButton nb4 = ViewBindings.findChildViewById(rootView, id);
      if (nb4 == null) {
        break missingId;
      }

      id = R.id.nb5;
      NavButton nb5 = ViewBindings.findChildViewById(rootView, id);
      if (nb5 == null) {
        break missingId;
      }

      // llContainer is passed twice, once as the root and once as the container field.
      return new WidgetNavigationBarBinding(llContainer, llContainer, nb1, nb2, nb3, nb4, nb5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
