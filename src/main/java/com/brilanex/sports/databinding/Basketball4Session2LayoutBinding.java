/*
 * Inflates or wraps the basketball_4_session_2_layout layout and keeps its LinearLayoutCompat root
 * with two TextViews, tvSession21 and tvSession22. Each inflate overload ends in bind, and only
 * bind constructs an instance, after both lookups succeed.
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

public final class Basketball4Session2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvSession21;

  @NonNull
  public final TextView tvSession22;

  private Basketball4Session2LayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvSession21, @NonNull TextView tvSession22) {
    this.rootView = rootView;
    this.tvSession21 = tvSession21;
    this.tvSession22 = tvSession22;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Basketball4Session2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root carries no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Basketball4Session2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the manual addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.basketball_4_session_2_layout, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Basketball4Session2LayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // With both ids absent, the break happens at tv_session21 and the second lookup never runs.
      id = R.id.tv_session21;
      TextView tvSession21 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession21 == null) {
        break missingId;
      }

      id = R.id.tv_session22;
      TextView tvSession22 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession22 == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayoutCompat; otherwise ClassCastException is
      // thrown here after both children were found.
      return new Basketball4Session2LayoutBinding((LinearLayoutCompat) rootView, tvSession21,
          tvSession22);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
