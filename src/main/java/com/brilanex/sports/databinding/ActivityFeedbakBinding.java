/*
 * Binds the twelve child views of the activity_feedbak layout into final public fields under a
 * RelativeLayout root. inflate creates the layout and hands its root to bind. bind checks the ids
 * in a fixed order and either calls the private constructor with every view or throws a
 * NullPointerException naming the first missing id. The binding only holds references; reading
 * input or changing text is left to the caller.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ActivityFeedbakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etContent is the only EditText; its text is read from the view itself, since the binding keeps
   * no copy of it.
   */
  @NonNull
  public final EditText etContent;

  /**
   * The One and Two suffixes each have an ImageView, a RelativeLayout and a TextView, all bound
   * separately. Nothing here links them, so any grouping is up to the caller.
   */
  @NonNull
  public final ImageView ivFeedbackOne;

  @NonNull
  public final ImageView ivFeedbackTwo;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RelativeLayout rlFeedbackOne;

  @NonNull
  public final RelativeLayout rlFeedbackTwo;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvFeedbackOne;

  @NonNull
  public final TextView tvFeedbackTwo;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Parameter order must match the new-call in bind. The last five parameters are all TextViews,
   * so a swapped pair would compile and bind the wrong widgets.
   */
  private ActivityFeedbakBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivFeedbackOne, @NonNull ImageView ivFeedbackTwo,
      @NonNull RelativeLayout rlBackLayout, @NonNull RelativeLayout rlFeedbackOne,
      @NonNull RelativeLayout rlFeedbackTwo, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tvFeedbackOne, @NonNull TextView tvFeedbackTwo,
      @NonNull TextView tvFeedbackType, @NonNull TextView tvSubmit, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivFeedbackOne = ivFeedbackOne;
    this.ivFeedbackTwo = ivFeedbackTwo;
    this.rlBackLayout = rlBackLayout;
    this.rlFeedbackOne = rlFeedbackOne;
    this.rlFeedbackTwo = rlFeedbackTwo;
    this.statusBar = statusBar;
    this.tvFeedbackOne = tvFeedbackOne;
    this.tvFeedbackTwo = tvFeedbackTwo;
    this.tvFeedbackType = tvFeedbackType;
    this.tvSubmit = tvSubmit;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedbak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbakBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_feedbackOne;
      ImageView ivFeedbackOne = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackOne == null) {
        break missingId;
      }

      id = R.id.iv_feedbackTwo;
      ImageView ivFeedbackTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackTwo == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_feedbackOne;
      RelativeLayout rlFeedbackOne = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedbackOne == null) {
        break missingId;
      }

      id = R.id.rl_feedbackTwo;
      RelativeLayout rlFeedbackTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedbackTwo == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_feedbackOne;
      TextView tvFeedbackOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackOne == null) {
        break missingId;
      }

      id = R.id.tv_feedbackTwo;
      TextView tvFeedbackTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTwo == null) {
        break missingId;
      }

      id = R.id.tv_feedbackType;
      TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is the last lookup: tv_textCount binds to tvTextCount, and reaching the return below
      // means all twelve ids were found.
      id = R.id.tv_textCount;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown here, after every lookup has passed.
      return new ActivityFeedbakBinding((RelativeLayout) rootView, etContent, ivFeedbackOne,
          ivFeedbackTwo, rlBackLayout, rlFeedbackOne, rlFeedbackTwo, statusBar, tvFeedbackOne,
          tvFeedbackTwo, tvFeedbackType, tvSubmit, tvTextCount);
    }
    // For example, if et_content is absent, the first lookup fails and the message ends in
    // id/et_content, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
