/*
 * Inflates or wraps the basketball_4_session_4_layout layout and holds its LinearLayoutCompat root
 * together with five TextViews, tvSession41 through tvSession45. Both inflate overloads run into
 * bind, which resolves the five ids in order and either builds the binding with all of them or
 * throws naming the first one it could not find; bind can also be called directly on a view
 * already inflated from this layout.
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

public final class Basketball4Session4LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvSession41;

  @NonNull
  public final TextView tvSession42;

  @NonNull
  public final TextView tvSession43;

  @NonNull
  public final TextView tvSession44;

  @NonNull
  public final TextView tvSession45;

  /**
   * Private so that only bind, after all five lookups succeed, can create an instance; the fields
   * are final and never reassigned.
   */
  private Basketball4Session4LayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvSession41, @NonNull TextView tvSession42, @NonNull TextView tvSession43,
      @NonNull TextView tvSession44, @NonNull TextView tvSession45) {
    this.rootView = rootView;
    this.tvSession41 = tvSession41;
    this.tvSession42 = tvSession42;
    this.tvSession43 = tvSession43;
    this.tvSession44 = tvSession44;
    this.tvSession45 = tvSession45;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Basketball4Session4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Basketball4Session4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root instead of parent.
    View root = inflater.inflate(R.layout.basketball_4_session_4_layout, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Basketball4Session4LayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If tv_session43 were the first absent id, tv_session41 and tv_session42 resolve, the break
      // leaves id as R.id.tv_session43, and the last two lookups are skipped.
      id = R.id.tv_session41;
      TextView tvSession41 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession41 == null) {
        break missingId;
      }

      id = R.id.tv_session42;
      TextView tvSession42 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession42 == null) {
        break missingId;
      }

      id = R.id.tv_session43;
      TextView tvSession43 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession43 == null) {
        break missingId;
      }

      id = R.id.tv_session44;
      TextView tvSession44 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession44 == null) {
        break missingId;
      }

      id = R.id.tv_session45;
      TextView tvSession45 = ViewBindings.findChildViewById(rootView, id);
      if (tvSession45 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayoutCompat.
      return new Basketball4Session4LayoutBinding((LinearLayoutCompat) rootView, tvSession41,
          tvSession42, tvSession43, tvSession44, tvSession45);
    }
    // Reached only through a break, so id always names a child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
