/*
 * Maps the user-info layout, a RelativeLayout, onto nine typed, final fields. Each inflate path
 * creates the tree and ends in bind. bind looks up the children in a fixed order and only then
 * calls the private constructor. No instance exists unless every child was found. The first absent
 * ID is reported through an exception.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowAvatar;

  @NonNull
  public final ImageView ivArrowNickname;

  @NonNull
  public final ImageView ivArrowPhone;

  /**
   * Typed as ImageFilterView from the ConstraintLayout utils, so the view under this ID must be
   * that class or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final LinearLayout llBackLayout;

  /**
   * The declared type is LinearLayoutCompat, not LinearLayout. A layout that uses a plain
   * LinearLayout for ll_bindPhoneLayout fails the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat llBindPhoneLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, and called only from bind once every lookup has returned a non-null view.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowAvatar, @NonNull ImageView ivArrowNickname,
      @NonNull ImageView ivArrowPhone, @NonNull ImageFilterView ivUserAvatar,
      @NonNull LinearLayout llBackLayout, @NonNull LinearLayoutCompat llBindPhoneLayout,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvNickName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivArrowAvatar = ivArrowAvatar;
    this.ivArrowNickname = ivArrowNickname;
    this.ivArrowPhone = ivArrowPhone;
    this.ivUserAvatar = ivUserAvatar;
    this.llBackLayout = llBackLayout;
    this.llBindPhoneLayout = llBindPhoneLayout;
    this.statusBar = statusBar;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. false defers attaching to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout missing any of the nine IDs fails straight after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the failing lookup's ID. Control skips the return and reaches the
    // throw. For example, if ivUserAvatar is absent, the three arrow lookups succeed and the
    // fourth step breaks out.
    missingId: {
      id = R.id.ivArrowAvatar;
      ImageView ivArrowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAvatar == null) {
        break missingId;
      }

      id = R.id.ivArrowNickname;
      ImageView ivArrowNickname = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNickname == null) {
        break missingId;
      }

      id = R.id.ivArrowPhone;
      ImageView ivArrowPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPhone == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageFilterView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_backLayout;
      // This field is a LinearLayout, unlike the RelativeLayout back views in the other bindings,
      // so the layout must match this type.
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.ll_bindPhoneLayout;
      LinearLayoutCompat llBindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // bind must receive a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, ivArrowAvatar, ivArrowNickname,
          ivArrowPhone, ivUserAvatar, llBackLayout, llBindPhoneLayout, statusBar, tvNickName,
          tvPhone);
    }
    // getResourceName turns the integer ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
