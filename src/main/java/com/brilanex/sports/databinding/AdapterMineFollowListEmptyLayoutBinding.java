/*
 * Gives typed access to an empty-state layout whose RelativeLayout root has no required children.
 * Both inflate overloads end in bind, which checks for null, casts the root and returns the holder
 * without any child lookup.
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

public final class AdapterMineFollowListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself; bind stores the one cast object in both fields.
   */
  @NonNull
  public final RelativeLayout constraintEmpty;

  private AdapterMineFollowListEmptyLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterMineFollowListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineFollowListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent provide layout parameters; attaching happens below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mine_follow_list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineFollowListEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    return new AdapterMineFollowListEmptyLayoutBinding((RelativeLayout) rootView, constraintEmpty);
  }
}
