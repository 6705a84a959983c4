/*
 * Binds the fragment_plan_video layout, whose root is a LinearLayoutCompat, to its two required
 * children: a RecyclerView and a Space4StatusBar. inflate produces the view tree and passes its
 * root to bind, which checks both IDs in order and either builds the immutable binding or throws
 * an exception naming the first one missing.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class FragmentPlanVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final Space4StatusBar statusBar;

  private FragmentPlanVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvVideoList, @NonNull Space4StatusBar statusBar) {
    this.rootView = rootView;
    this.rvVideoList = rvVideoList;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. The parent only supplies
    // layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    // rv_videoList is checked before status_bar, so if both are absent the error names
    // rv_videoList.
    missingId: {
      id = R.id.rv_videoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException even though
      // both children were found.
      return new FragmentPlanVideoBinding((LinearLayoutCompat) rootView, rvVideoList, statusBar);
    }
    // Example: with rv_videoList present and status_bar absent, id holds R.id.status_bar and the
    // message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
