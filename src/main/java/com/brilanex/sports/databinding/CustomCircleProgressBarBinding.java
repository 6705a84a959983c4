/*
 * Binds the custom circle progress bar layout, whose root is a LinearLayout, to typed fields: a
 * container, a DonutProgress and three text views. inflate creates the layout detached and can add
 * it to a parent. bind finds the five children by id, stopping at the first missing one with a
 * NullPointerException that names it. Only bind can create an instance.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * View Binding布局类
 */
public final class CustomCircleProgressBarBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout; this is distinct from llContainer, which is
   * a LinearLayoutCompat child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final DonutProgress progressbar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CustomCircleProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull DonutProgress progressbar,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.progressbar = progressbar;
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
  public static CustomCircleProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCircleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately so that root stays the
    // layout's own view.
    View root = inflater.inflate(R.layout.custom_circle_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCircleProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Exits on the first null lookup. For example, if tvRight is missing, ll_container,
    // progressbar and tvLeft are found, the block exits with id set to tvRight, and the message
    // names it.
    missingId: {
      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.progressbar;
      DonutProgress progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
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

      // The cast requires rootView to be a LinearLayout; any other type fails here after the
      // lookups.
      return new CustomCircleProgressBarBinding((LinearLayout) rootView, llContainer, progressbar,
          tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
