/*
 * Wraps the fragment_home_blank layout, whose only bound view is its RelativeLayout root. inflate
 * delegates to bind, which looks up no children, so the only checks are a null root and the cast.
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

public final class FragmentHomeBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentHomeBlankBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBlankBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored, and getRoot would break
    // its non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new FragmentHomeBlankBinding((RelativeLayout) rootView);
  }
}
