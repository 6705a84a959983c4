/*
 * Binds the views of the activity_phone_code_login layout to typed final fields: text views, image
 * views, an edit field, shape containers and a status bar spacer, sixteen children in all. A
 * caller gets an instance either from an inflate overload, which inflates the layout and
 * optionally adds it to a parent, or by handing an existing root to bind. bind looks up every
 * child by id in a fixed order and throws, naming the first id not found. The object is immutable
 * once built and exposes its FrameLayout root through getRoot.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * Instances exist only through bind, so all sixteen public fields are always non-null references
 * into the view tree under the root.
 */
public final class ActivityPhoneCodeLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final ShapeFrameLayout flBgWhite;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapeRelativeLayout rlPhone;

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
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Nine parameters share the TextView type and four share ImageView, so the compiler cannot catch
   * two same-typed arguments passed in swapped order; the call in bind must follow this parameter
   * list exactly.
   */
  private ActivityPhoneCodeLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNext,
      @NonNull AppCompatEditText etPhone, @NonNull ShapeFrameLayout flBgWhite,
      @NonNull ImageView ivAgree, @NonNull ImageView ivClearPhone, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull ShapeRelativeLayout rlPhone,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAppDesc, @NonNull TextView tvAppName, @NonNull TextView tvCountryCode,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.flBgWhite = flBgWhite;
    this.ivAgree = ivAgree;
    this.ivClearPhone = ivClearPhone;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.rlPhone = rlPhone;
    this.statusBar = statusBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvCountryCode = tvCountryCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast the root to, which is the view a caller hands to
    // setContentView or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no layout params come from a parent and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root layout params from that
    // parent without adding it; the add happens below only when asked, and then needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.activity_phone_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flBgWhite;
      ShapeFrameLayout flBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (flBgWhite == null) {
        break missingId;
      }

      // Ids mix styles, so the field name drops underscores and capitalises the next letter:
      // iv_agree becomes ivAgree and tv_privacyPolicy becomes tvPrivacyPolicy, while ids such as
      // ivClearPhone pass through as they are.
      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivClearPhone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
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

      id = R.id.rlPhone;
      ShapeRelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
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

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_userAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after every lookup has passed, so a layout whose root is
      // another view type fails here with ClassCastException rather than with the missing-view
      // error.
      return new ActivityPhoneCodeLoginBinding((FrameLayout) rootView, btnNext, etPhone, flBgWhite,
          ivAgree, ivClearPhone, ivClose, ivLogo, rlPhone, statusBar, tv1, tv2, tvAppDesc, tvAppName,
          tvCountryCode, tvPrivacyPolicy, tvUserAgreement);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
