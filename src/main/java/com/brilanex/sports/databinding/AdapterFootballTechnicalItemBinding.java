/*
 * Binds the technical-stats row, which has a title TextView and a RecyclerView for the progress
 * list under a LinearLayout root. inflate builds the views and always ends in bind, which resolves
 * rvProgressList and then tvTitle, and constructs the binding only after both lookups succeed. If
 * both views are missing, the error names rv_progressList, because that lookup runs first and its
 * break skips the second.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Holds the child views of R.layout.adapter_football_technical_item. It is built only through bind(), so every field is
 * non-null once an instance exists.
 */
public final class AdapterFootballTechnicalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProgressList;

  @NonNull
  public final TextView tvTitle;

  private AdapterFootballTechnicalItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProgressList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvProgressList = rvProgressList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballTechnicalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballTechnicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself, not the parent. Any
    // requested attachment is done by hand next.
    View root = inflater.inflate(R.layout.adapter_football_technical_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballTechnicalItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_progressList;
      RecyclerView rvProgressList = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterFootballTechnicalItemBinding((LinearLayout) rootView, rvProgressList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
