/*
 * Binds a second empty-state layout built the same way as the general one: the root is its only
 * view of interest, so bind just null-checks and casts it. Both inflate overloads funnel into
 * bind, and the three-argument form attaches through addView rather than through the inflater.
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

public final class AdapterGeneralMatchDetailsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout constraintEmpty;

  private AdapterGeneralMatchDetailsEmptyLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterGeneralMatchDetailsEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGeneralMatchDetailsEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_general_match_details_empty_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGeneralMatchDetailsEmptyLayoutBinding bind(@NonNull View rootView) {
    // The explicit check enforces the NonNull contract at runtime, so a null argument fails here
    // with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; constraintEmpty aliases the root, so both getRoot and this field
    // point to one RelativeLayout, and a root of another type throws a ClassCastException.
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    return new AdapterGeneralMatchDetailsEmptyLayoutBinding((RelativeLayout) rootView,
        constraintEmpty);
  }
}
