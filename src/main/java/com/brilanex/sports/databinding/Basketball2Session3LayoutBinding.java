/*
 * Inflates or wraps the basketball_2_session_3_layout layout, exposing its LinearLayoutCompat root
 * and three TextViews: tvFirstHalf, tvFirstSecondHalfOt and tvSecondHalf. The two inflate
 * overloads differ only in whether a parent is given, and both hand the new view to bind, which
 * resolves the children and is the only way to reach the private constructor.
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

public final class Basketball2Session3LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvFirstHalf;

  @NonNull
  public final TextView tvFirstSecondHalfOt;

  @NonNull
  public final TextView tvSecondHalf;

  private Basketball2Session3LayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvFirstHalf, @NonNull TextView tvFirstSecondHalfOt,
      @NonNull TextView tvSecondHalf) {
    this.rootView = rootView;
    this.tvFirstHalf = tvFirstHalf;
    this.tvFirstSecondHalfOt = tvFirstSecondHalfOt;
    this.tvSecondHalf = tvSecondHalf;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Basketball2Session3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Basketball2Session3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, not parent, so bind checks
    // the root's class and children.
    View root = inflater.inflate(R.layout.basketball_2_session_3_layout, parent, false);
    // Needs a non-null parent whenever true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Basketball2Session3LayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order tv_firstHalf, tv_firstSecondHalfOt, tv_secondHalf; if only
      // tv_secondHalf were absent, the two earlier lookups succeed and id ends as
      // R.id.tv_secondHalf.
      id = R.id.tv_firstHalf;
      TextView tvFirstHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHalf == null) {
        break missingId;
      }

      id = R.id.tv_firstSecondHalfOt;
      TextView tvFirstSecondHalfOt = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSecondHalfOt == null) {
        break missingId;
      }

      id = R.id.tv_secondHalf;
      TextView tvSecondHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHalf == null) {
        break missingId;
      }

      return new Basketball2Session3LayoutBinding((LinearLayoutCompat) rootView, tvFirstHalf,
          tvFirstSecondHalfOt, tvSecondHalf);
    }
    // The resource name carries the package and id type, so the message pinpoints which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
