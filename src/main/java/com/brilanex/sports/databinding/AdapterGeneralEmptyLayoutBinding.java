/*
 * Binds an empty-state layout that has no required children, so bind performs no lookups. The
 * single public field is the root view itself, reached under a second name. Inflation still goes
 * through bind, which only checks for null and casts.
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

public final class AdapterGeneralEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout constraintEmpty;

  private AdapterGeneralEmptyLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterGeneralEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGeneralEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_general_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGeneralEmptyLayoutBinding bind(@NonNull View rootView) {
    // Runs even though the parameter is marked NonNull, turning a null argument into a
    // NullPointerException whose message is simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // constraintEmpty is the root itself, not a child, so constraintEmpty and getRoot return the
    // same object; a layout whose root is not a RelativeLayout fails this cast.
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    // The same reference is passed twice, once as the root and once as constraintEmpty.
    return new AdapterGeneralEmptyLayoutBinding((RelativeLayout) rootView, constraintEmpty);
  }
}
