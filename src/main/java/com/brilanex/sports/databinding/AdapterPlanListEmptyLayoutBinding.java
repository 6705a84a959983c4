/*
 * Binds the empty-list layout, a RelativeLayout with no child views to look up. inflate inflates
 * R.layout.adapter_plan_list_empty_layout without attaching it, adds it to the parent when asked,
 * and calls bind, which only checks and casts the root.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilanex.sports.R;

public final class AdapterPlanListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout constraintEmpty;

  private AdapterPlanListEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintEmpty) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlanListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_plan_list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanListEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; the only failures are a null root here
    // and a ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // constraintEmpty is the root itself, so both fields hold the same view.
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    return new AdapterPlanListEmptyLayoutBinding((RelativeLayout) rootView, constraintEmpty);
  }
}
