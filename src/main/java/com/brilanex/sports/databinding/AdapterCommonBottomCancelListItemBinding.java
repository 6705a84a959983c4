/*
 * Binds a one-line list row whose FrameLayout root is also exposed as flContainer. inflate builds
 * R.layout.adapter_common_bottom_cancel_list_item and calls bind, which requires one TextView,
 * tv_item, and throws an exception naming it if it is absent.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterCommonBottomCancelListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvItem;

  private AdapterCommonBottomCancelListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonBottomCancelListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static AdapterCommonBottomCancelListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_common_bottom_cancel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonBottomCancelListItemBinding bind(@NonNull View rootView) {
    // flContainer is the root itself, cast rather than looked up, so it cannot be missing and is
    // the same object as rootView. A non-FrameLayout root throws ClassCastException here, before
    // any id is searched.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    // tv_item is the only lookup, so it is the only id this exception can ever name.
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new AdapterCommonBottomCancelListItemBinding((FrameLayout) rootView, flContainer,
          tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
