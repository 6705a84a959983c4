/*
 * Binds the popup_login_tips layout: a RelativeLayout root with five ImageViews (background,
 * close, find, follow, robot) and guest and phone login TextViews. inflate builds the tree and
 * passes it to bind. bind resolves all seven ids in a fixed order and returns a fully populated
 * binding, or throws a NullPointerException naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class PopupLoginTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final TextView tvGuestLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  private PopupLoginTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivClose, @NonNull ImageView ivFind, @NonNull ImageView ivFollow,
      @NonNull ImageView ivRobot, @NonNull TextView tvGuestLogin, @NonNull TextView tvPhoneLogin) {
    this.rootView = rootView;
    this.ivBgTop = ivBgTop;
    this.ivClose = ivClose;
    this.ivFind = ivFind;
    this.ivFollow = ivFollow;
    this.ivRobot = ivRobot;
    this.tvGuestLogin = tvGuestLogin;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, never by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids mix spellings: ivBgTop, ivFind and ivRobot are camel case, while iv_close,
      // iv_follow, tv_guestLogin and tv_phoneLogin use underscores. Each lookup must use the id
      // exactly as the layout declares it.
      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFind;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivRobot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      // The two login buttons are checked after all five images. If ivRobot and tv_guestLogin are
      // both missing, only ivRobot is reported.
      id = R.id.tv_guestLogin;
      TextView tvGuestLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLogin == null) {
        break missingId;
      }

      id = R.id.tv_phoneLogin;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeeded, so every field is non-null.
      return new PopupLoginTipsBinding((RelativeLayout) rootView, ivBgTop, ivClose, ivFind, ivFollow,
          ivRobot, tvGuestLogin, tvPhoneLogin);
    }
    // id names the lookup that broke out of the block, giving a message with a name of the form
    // package:id/tv_phoneLogin when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
