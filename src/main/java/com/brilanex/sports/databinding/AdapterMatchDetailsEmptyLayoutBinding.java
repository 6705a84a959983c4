/*
 * Binds the empty-state layout, whose RelativeLayout root is itself the constraintEmpty view, so
 * the binding holds the same object twice and needs no child lookups. inflate builds it from
 * R.layout.adapter_match_details_empty_layout and passes the root to bind.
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

public final class AdapterMatchDetailsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout constraintEmpty;

  private AdapterMatchDetailsEmptyLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterMatchDetailsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchDetailsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_match_details_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchDetailsEmptyLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: the root is cast and reused, so constraintEmpty and getRoot return the
    // same instance.
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    return new AdapterMatchDetailsEmptyLayoutBinding((RelativeLayout) rootView, constraintEmpty);
  }
}
