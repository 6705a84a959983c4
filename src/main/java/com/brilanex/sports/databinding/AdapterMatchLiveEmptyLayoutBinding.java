/*
 * Binds an empty-state layout with a RelativeLayout root and one required TextView,
 * tvEmptyContent. Both inflate overloads end in bind. bind finds the text view under the root and
 * builds the holder, or throws when the text view is missing.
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

public final class AdapterMatchLiveEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the root view itself, not to a separate child.
   */
  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  private AdapterMatchLiveEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintEmpty, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchLiveEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchLiveEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_match_live_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchLiveEmptyLayoutBinding bind(@NonNull View rootView) {
    // A root of any other type fails this cast with a ClassCastException before any lookup runs.
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_emptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new AdapterMatchLiveEmptyLayoutBinding((RelativeLayout) rootView, constraintEmpty,
          tvEmptyContent);
    }
    // Converts the ID left by the failed lookup to its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
