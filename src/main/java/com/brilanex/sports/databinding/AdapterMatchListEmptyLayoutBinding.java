/*
 * Gives typed access to a layout whose root is a RelativeLayout with no required children, so
 * binding never searches the tree. The inflate overloads build the view and pass it to bind, which
 * only checks for null and casts the root.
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

public final class AdapterMatchListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself; bind stores the same cast object here and in rootView.
   */
  @NonNull
  public final RelativeLayout constraintEmpty;

  private AdapterMatchListEmptyLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterMatchListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while a non-null parent still supplies
    // layout parameters; attaching happens below and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_match_list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchListEmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with a ClassCastException.
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    return new AdapterMatchListEmptyLayoutBinding((RelativeLayout) rootView, constraintEmpty);
  }
}
