/*
 * Wraps the skeleton_popular_list_item layout in an object with typed references to its
 * LinearLayoutCompat root, its RelativeLayout and its View. Both inflate methods end in bind, and
 * bind also takes a root view that already exists. bind looks up each child by ID in a fixed order
 * and throws at the first one it cannot find, so no binding is ever made with a null field.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class SkeletonPopularListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View vView1;

  private SkeletonPopularListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlContainer, @NonNull View vView1) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.vView1 = vView1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonPopularListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonPopularListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated view itself rather
    // than the parent, while a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.skeleton_popular_list_item, parent, false);
    // A true flag needs a non-null parent, and the single-argument inflate avoids this branch by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonPopularListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one error path with id still set to the ID that was not
    // found. For example, if rl_container is found but v_view1 is absent, the exception names
    // v_view1.
    missingId: {
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.v_view1;
      View vView1 = ViewBindings.findChildViewById(rootView, id);
      if (vView1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat.
      return new SkeletonPopularListItemBinding((LinearLayoutCompat) rootView, rlContainer, vView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
