/*
 * Connects the one-child technical layout to its FootballTechnicalProgressView. inflate creates
 * the view tree and passes it to bind, which finds the progress view by id and wraps it together
 * with the FrameLayout root. When the child is absent, bind throws instead of returning, so a
 * caller never receives a half-filled binding.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.FootballTechnicalProgressView;

/**
 * Holds the child views of R.layout.adapter_football_technical_child_item. It is built only through bind(), so every field is
 * non-null once an instance exists.
 */
public final class AdapterFootballTechnicalChildItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FootballTechnicalProgressView pvProgressView;

  private AdapterFootballTechnicalChildItemBinding(@NonNull FrameLayout rootView, @NonNull FootballTechnicalProgressView pvProgressView) {
    this.rootView = rootView;
    this.pvProgressView = pvProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballTechnicalChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballTechnicalChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root that bind needs. Attaching
    // happens afterwards, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.adapter_football_technical_child_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballTechnicalChildItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pv_progressView;
      FootballTechnicalProgressView pvProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pvProgressView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AdapterFootballTechnicalChildItemBinding((FrameLayout) rootView, pvProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
