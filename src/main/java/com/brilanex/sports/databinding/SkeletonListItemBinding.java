/*
 * Wraps skeleton_list_item, which has a LinearLayoutCompat root holding a RelativeLayout
 * container, a spacer view and five plain views. inflate builds the tree, and bind finds all seven
 * children and builds the holder, throwing for the first one that cannot be found. Apart from the
 * container, the children are exposed as plain View, so callers can set size, visibility or
 * background but need a cast for anything class-specific.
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

public final class SkeletonListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Found by the id v_itemSpace. Like the five views below it, it is typed only as View, so bind
   * accepts any view class with that id.
   */
  @NonNull
  public final View vItemSpace;

  @NonNull
  public final View vView1;

  @NonNull
  public final View vView2;

  @NonNull
  public final View vView3;

  @NonNull
  public final View vView4;

  @NonNull
  public final View vView5;

  private SkeletonListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlContainer, @NonNull View vItemSpace, @NonNull View vView1,
      @NonNull View vView2, @NonNull View vView3, @NonNull View vView4, @NonNull View vView5) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.vItemSpace = vItemSpace;
    this.vView1 = vView1;
    this.vView2 = vView2;
    this.vView3 = vView3;
    this.vView4 = vView4;
    this.vView5 = vView5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the item goes into a RecyclerView, attachToParent must be false, because the list adds
    // item views itself and a view can have only one parent. Passing the parent still gives the
    // root layout params from it.
    View root = inflater.inflate(R.layout.skeleton_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonListItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order rl_container, v_itemSpace, then v_view1 to v_view5. id holds
    // the one in progress, so if only v_view3 is missing, the exception names v_view3 after four
    // successful lookups.
    missingId: {
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.v_itemSpace;
      View vItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (vItemSpace == null) {
        break missingId;
      }

      id = R.id.v_view1;
      View vView1 = ViewBindings.findChildViewById(rootView, id);
      if (vView1 == null) {
        break missingId;
      }

      id = R.id.v_view2;
      View vView2 = ViewBindings.findChildViewById(rootView, id);
      if (vView2 == null) {
        break missingId;
      }

      id = R.id.v_view3;
      View vView3 = ViewBindings.findChildViewById(rootView, id);
      if (vView3 == null) {
        break missingId;
      }

      id = R.id.v_view4;
      View vView4 = ViewBindings.findChildViewById(rootView, id);
      if (vView4 == null) {
        break missingId;
      }

      id = R.id.v_view5;
      View vView5 = ViewBindings.findChildViewById(rootView, id);
      if (vView5 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root class fails
      // here with ClassCastException.
      return new SkeletonListItemBinding((LinearLayoutCompat) rootView, rlContainer, vItemSpace,
          vView1, vView2, vView3, vView4, vView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
