/*
 * Binds the views of R.layout.custom_double_progress_bar to final typed fields: a LinearLayout
 * root holding a LinearLayoutCompat, two ProgressBars and three TextViews. Both inflate overloads
 * create the layout and hand its root to bind. bind looks up each child by id in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id it did not find.
 * The constructor sets every field once, so a binding always refers to one inflated tree.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * 类描述：View Binding 工具
 */
public final class CustomDoubleProgressBarBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, the type that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final ProgressBar proLeft;

  @NonNull
  public final ProgressBar proRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CustomDoubleProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull ProgressBar proLeft,
      @NonNull ProgressBar proRight, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.proLeft = proLeft;
    this.proRight = proRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDoubleProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDoubleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout's own root. addView then attaches it, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_double_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CustomDoubleProgressBarBinding.bind(root);
  }

  @NonNull
  public static CustomDoubleProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block past the return and lands on the throw with id
    // still holding that view's id. When several views are missing, the one earliest in this order
    // is reported.
    missingId: {
      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.proLeft;
      ProgressBar proLeft = ViewBindings.findChildViewById(rootView, id);
      if (proLeft == null) {
        break missingId;
      }

      id = R.id.proRight;
      ProgressBar proRight = ViewBindings.findChildViewById(rootView, id);
      if (proRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all six children
      // were found.
      return new CustomDoubleProgressBarBinding((LinearLayout) rootView, llContainer, proLeft,
          proRight, tvLeft, tvRight, tvTitle);
    }
    // For example, "Missing required view with ID: com.brilanex.sports:id/tvTitle", in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
