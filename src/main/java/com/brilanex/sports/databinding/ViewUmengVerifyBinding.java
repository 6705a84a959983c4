/*
 * Binds the view_umeng_verify layout, whose RelativeLayout root holds a close ImageView and a
 * Space4StatusBar. inflate creates the root, optionally adds it to the parent, and passes it to
 * bind. bind checks ivClose first and status_bar second, and throws at the first ID it cannot
 * find.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ViewUmengVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space4StatusBar statusBar;

  private ViewUmengVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull Space4StatusBar statusBar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUmengVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUmengVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.view_umeng_verify, parent, false);
    // A true attachToParent with a null parent fails here, so callers of this overload must supply
    // a parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUmengVerifyBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds whichever of the two lookups failed. If ivClose is found but
    // status_bar is missing, the error names status_bar.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewUmengVerifyBinding((RelativeLayout) rootView, ivClose, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
