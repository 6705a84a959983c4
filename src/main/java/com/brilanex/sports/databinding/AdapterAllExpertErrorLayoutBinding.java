/*
 * Binds the error layout shown on the expert list, giving access to its root and a refresh
 * TextView. The inflate overloads end in bind, which reuses the root as constraintEmpty and throws
 * a NullPointerException naming tv_refresh if that view is absent.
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

public final class AdapterAllExpertErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final TextView tvRefresh;

  private AdapterAllExpertErrorLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterAllExpertErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllExpertErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_all_expert_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllExpertErrorLayoutBinding bind(@NonNull View rootView) {
    // Taken by cast rather than by lookup because ViewBindings.findChildViewById searches the
    // root's children, not the root itself.
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new AdapterAllExpertErrorLayoutBinding((RelativeLayout) rootView, constraintEmpty,
          tvRefresh);
    }
    // With only one lookup, this path is reached only when tv_refresh is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
