/*
 * Binds the single-button block popup layout, resolving one TextView and keeping the LinearLayout
 * root. Both inflate overloads end in bind(), which throws NullPointerException naming the id if
 * that button is absent.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Binds popup_block_expert: a LinearLayout root holding the block button of the bubble popup.
 */
public final class PopupBlockExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlock;

  private PopupBlockExpertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlock) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlockExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlockExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching separately keeps the returned view the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_block_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlockExpertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      // The root cast runs only after tvBlock is found, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new PopupBlockExpertBinding((LinearLayout) rootView, tvBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
