/*
 * Gives typed access to the twelve required views of the activity_bind_phone layout: two edit
 * fields, an image, three layouts, the status bar view and five text views. The inflate overloads
 * build the tree and call bind. bind looks up each view under the root by id in a fixed order and
 * throws, naming the first one it cannot find. Once built, the binding only hands out references;
 * it adds no listeners and holds no other state.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The root is private, and getRoot returns it typed as RelativeLayout, which bind enforces
   * through its cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final RelativeLayout rlBackLayout;

  /**
   * rlPhone and rlVerifyCodeLayout are typed as ShapeRelativeLayout, so callers reach that class's
   * API without casting.
   */
  @NonNull
  public final ShapeRelativeLayout rlPhone;

  @NonNull
  public final ShapeRelativeLayout rlVerifyCodeLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvTipError;

  /**
   * Every view passed in is already resolved. The constructor is private, so a binding can only
   * come from bind, which guarantees that none of the arguments is null.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerifyCode,
      @NonNull ImageView ivClearPhone, @NonNull RelativeLayout rlBackLayout,
      @NonNull ShapeRelativeLayout rlPhone, @NonNull ShapeRelativeLayout rlVerifyCodeLayout,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tv1, @NonNull TextView tvBind,
      @NonNull TextView tvCountryCode, @NonNull TextView tvGetVerifyCode,
      @NonNull TextView tvTipError) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivClearPhone = ivClearPhone;
    this.rlBackLayout = rlBackLayout;
    this.rlPhone = rlPhone;
    this.rlVerifyCodeLayout = rlVerifyCodeLayout;
    this.statusBar = statusBar;
    this.tv1 = tv1;
    this.tvBind = tvBind;
    this.tvCountryCode = tvCountryCode;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvTipError = tvTipError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent, if given, only supplies
    // layout params. When attachToParent is true the parent must be non-null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The twelve lookups run in field order and stop at the first null. For example, if both
    // et_verifyCode and tvTipError were absent, the exception would name only et_verifyCode,
    // because the break fires at the second lookup.
    missingId: {
      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verifyCode;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivClearPhone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      ShapeRelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_verifyCodeLayout;
      ShapeRelativeLayout rlVerifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyCodeLayout == null) {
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

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_getVerifyCode;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvTipError;
      TextView tvTipError = ViewBindings.findChildViewById(rootView, id);
      if (tvTipError == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, because several parameters
      // share a type and a swapped pair would still compile.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, etPhone, etVerifyCode,
          ivClearPhone, rlBackLayout, rlPhone, rlVerifyCodeLayout, statusBar, tv1, tvBind,
          tvCountryCode, tvGetVerifyCode, tvTipError);
    }
    // Reached only through a break, where getResourceName turns the failed id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
