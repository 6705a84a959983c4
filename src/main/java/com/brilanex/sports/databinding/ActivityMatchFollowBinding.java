/*
 * Binds the activity_match_follow layout to typed fields: rlBackLayout, rvMatchList and statusBar,
 * under a RelativeLayout root. Callers use an inflate overload, which builds the tree and calls
 * bind, or call bind directly on an existing tree. bind checks the three children in order and
 * throws on the first missing one, so a returned binding always has all three.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ActivityMatchFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final Space4StatusBar statusBar;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityMatchFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBackLayout, @NonNull RecyclerView rvMatchList,
      @NonNull Space4StatusBar statusBar) {
    this.rootView = rootView;
    this.rlBackLayout = rlBackLayout;
    this.rvMatchList = rvMatchList;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below only when requested, so the return
    // value is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_match_follow, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchFollowBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.rl_backLayout;
      // rlBackLayout is a child that happens to share the root's RelativeLayout type; the root
      // itself comes from the cast below, not from this lookup.
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rv_matchList;
      RecyclerView rvMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchList == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMatchFollowBinding((RelativeLayout) rootView, rlBackLayout, rvMatchList,
          statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to catch it when the layout lacks an id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
