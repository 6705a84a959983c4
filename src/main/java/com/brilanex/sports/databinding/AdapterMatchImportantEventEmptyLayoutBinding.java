/*
 * Wraps a layout whose RelativeLayout root holds one required TextView, giving typed access to
 * both after a single lookup. Either inflate overload builds the view tree and hands it to bind.
 * bind finds the child, throws if it is absent and otherwise returns an immutable holder, and a
 * caller that already has the view can call bind directly.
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

public final class AdapterMatchImportantEventEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  private AdapterMatchImportantEventEmptyLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterMatchImportantEventEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchImportantEventEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent can still supply
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.adapter_match_important_event_empty_layout, parent, 
      false);
    // Attaching is done by hand here, so attachToParent set to true needs a non-null parent; the
    // one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchImportantEventEmptyLayoutBinding bind(@NonNull View rootView) {
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_emptyContent;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new AdapterMatchImportantEventEmptyLayoutBinding((RelativeLayout) rootView,
          constraintEmpty, tvEmptyContent);
    }
    // Reached only after the lookup failed; the ID is turned into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
