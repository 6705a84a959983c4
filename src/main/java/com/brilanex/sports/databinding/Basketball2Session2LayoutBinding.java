/*
 * Inflates or wraps the basketball_2_session_2_layout layout and holds its LinearLayoutCompat root
 * with two TextViews, tvFirstHalfNoOt and tvSecondHalfNoOt. Both inflate overloads funnel into
 * bind, the sole caller of the private constructor, so an instance exists only once both children
 * are found.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class Basketball2Session2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvFirstHalfNoOt;

  @NonNull
  public final TextView tvSecondHalfNoOt;

  private Basketball2Session2LayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvFirstHalfNoOt, @NonNull TextView tvSecondHalfNoOt) {
    this.rootView = rootView;
    this.tvFirstHalfNoOt = tvFirstHalfNoOt;
    this.tvSecondHalfNoOt = tvSecondHalfNoOt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Basketball2Session2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Basketball2Session2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent
    // only informs the LayoutParams.
    View root = inflater.inflate(R.layout.basketball_2_session_2_layout, parent, false);
    // Callers passing true must also pass a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Basketball2Session2LayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // tv_firstHalfNoOt is looked up first, so when both ids are absent the message names it and
      // not tv_secondHalfNoOt.
      id = R.id.tv_firstHalfNoOt;
      TextView tvFirstHalfNoOt = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHalfNoOt == null) {
        break missingId;
      }

      id = R.id.tv_secondHalfNoOt;
      TextView tvSecondHalfNoOt = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHalfNoOt == null) {
        break missingId;
      }

      // A root of any class other than LinearLayoutCompat throws ClassCastException at this cast.
      return new Basketball2Session2LayoutBinding((LinearLayoutCompat) rootView, tvFirstHalfNoOt,
          tvSecondHalfNoOt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
