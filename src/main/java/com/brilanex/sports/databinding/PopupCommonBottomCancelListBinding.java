/*
 * Holds typed references to the views of the popup_common_bottom_cancel_list layout: a FrameLayout
 * root, two plain View separators, a RecyclerView and two TextViews. Both inflate overloads end in
 * bind, and bind can also be called on a root that is already inflated. bind looks up each
 * required id under the root and throws if any is absent, so a returned instance has every child
 * field set.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class PopupCommonBottomCancelListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View lineClose;

  @NonNull
  public final View lineTitleBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private PopupCommonBottomCancelListBinding(@NonNull FrameLayout rootView,
      @NonNull View lineClose, @NonNull View lineTitleBottom,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lineClose = lineClose;
    this.lineTitleBottom = lineTitleBottom;
    this.mRecyclerView = mRecyclerView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonBottomCancelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonBottomCancelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true. A non-null parent
    // still supplies LayoutParams, and the view is added by hand below. parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.popup_common_bottom_cancel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonBottomCancelListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lineClose;
      // findChildViewById searches the root's children and their descendants, so each id must sit
      // below the root, not on the root itself.
      View lineClose = ViewBindings.findChildViewById(rootView, id);
      if (lineClose == null) {
        break missingId;
      }

      id = R.id.lineTitleBottom;
      View lineTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineTitleBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new PopupCommonBottomCancelListBinding((FrameLayout) rootView, lineClose,
          lineTitleBottom, mRecyclerView, tvClose, tvTitle);
    }
    // id still holds the id that was being checked when the loop broke out. If both lineClose and
    // tvTitle are absent, the message names lineClose, because it is checked first.
    // getResourceName gives a name of the form package:id/lineClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
