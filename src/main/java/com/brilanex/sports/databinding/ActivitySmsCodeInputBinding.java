/*
 * Maps the SMS-code input layout, whose root is a FrameLayout, onto twelve typed, final fields.
 * The inflate overloads create the tree and pass it to bind. bind resolves each child by ID and is
 * the only caller of the private constructor. A missing child stops construction with an exception
 * naming that ID.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.InputBoxView;
import com.brilanex.sports.customview.Space4StatusBar;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class ActivitySmsCodeInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final InputBoxView etVerifyCode;

  @NonNull
  public final ShapeFrameLayout flBgWhite;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTipError;

  /**
   * Reached only from bind, once all twelve lookups have succeeded.
   */
  private ActivitySmsCodeInputBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSend,
      @NonNull InputBoxView etVerifyCode, @NonNull ShapeFrameLayout flBgWhite,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull Space4StatusBar statusBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAppDesc,
      @NonNull TextView tvAppName, @NonNull TextView tvPhone, @NonNull TextView tvTipError) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etVerifyCode = etVerifyCode;
    this.flBgWhite = flBgWhite;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.statusBar = statusBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvPhone = tvPhone;
    this.tvTipError = tvTipError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is created detached, and the root's layout attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is set, the addView below does
    // the attaching, and this method still returns the layout root.
    View root = inflater.inflate(R.layout.activity_sms_code_input, parent, false);
    // A true flag with a null parent cannot work, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCodeInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from btnSend to tvTipError, and the first failure wins. For example, if tvPhone
    // and tvTipError are both absent, only tvPhone is named, because its lookup comes first.
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_verifyCode;
      // The found view is cast to InputBoxView. A plain view under et_verifyCode would throw
      // ClassCastException rather than report a missing ID.
      InputBoxView etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.flBgWhite;
      // Same typed cast, here to the ShapeFrameLayout class from the imported shape library.
      ShapeFrameLayout flBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (flBgWhite == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAppDesc;
      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTipError;
      TextView tvTipError = ViewBindings.findChildViewById(rootView, id);
      if (tvTipError == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout.
      return new ActivitySmsCodeInputBinding((FrameLayout) rootView, btnSend, etVerifyCode,
          flBgWhite, ivClose, ivLogo, statusBar, tv1, tv2, tvAppDesc, tvAppName, tvPhone,
          tvTipError);
    }
    // Converts the ID left by the failing step into its resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
