/*
 * Binds an error-state layout: a RelativeLayout root with one required TextView exposed as
 * tvRefresh. Inflating produces the tree and delegates to bind. bind casts the root, searches
 * below it for the text view, and either returns an immutable holder or throws.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterMineFollowErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself under another name; bind assigns the same cast object to both fields.
   */
  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final TextView tvRefresh;

  private AdapterMineFollowErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintEmpty, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineFollowErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineFollowErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mine_follow_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineFollowErrorLayoutBinding bind(@NonNull View rootView) {
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_refresh;
      // The search covers only the root's descendants, so a view with this ID outside this tree is
      // not matched.
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new AdapterMineFollowErrorLayoutBinding((RelativeLayout) rootView, constraintEmpty,
          tvRefresh);
    }
    // Reached only after the break; the message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
