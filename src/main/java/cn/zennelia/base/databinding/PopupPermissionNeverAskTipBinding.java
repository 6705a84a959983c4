/*
 * Finds the three text views of the permission tip popup under a root view and holds them. bind
 * checks them in order and fails on the first absent one, so the later ones are not looked up.
 */
package cn.zennelia.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.R;

/**
 * Holds the views of popup_permission_never_ask_tip.
 */
public final class PopupPermissionNeverAskTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSet;

  private PopupPermissionNeverAskTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionNeverAskTipBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it still holds the failing id when the block is left.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // All three were found; the root is cast to LinearLayout, which throws if the layout's root
      // is another type.
      return new PopupPermissionNeverAskTipBinding((LinearLayout) rootView, tvCancel, tvContent, tvSet);
    }
    // For example, no tv_set under the root gives a NullPointerException naming
    // <package>:id/tv_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
