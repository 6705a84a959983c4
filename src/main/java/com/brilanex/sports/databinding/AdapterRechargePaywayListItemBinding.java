/*
 * Binds a recharge payment-method row rooted at a ShapeConstraintLayout. The row holds a check
 * mark image, a payment-method image and a label. inflate creates the row detached from its
 * parent, attaches it by hand if asked, and passes it to bind. bind resolves the three children by
 * id, and the resulting binding gives fixed references to them.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class AdapterRechargePaywayListItemBinding implements ViewBinding {
  /**
   * The root's type is ShapeConstraintLayout from the hjq shape library. getRoot exposes that
   * type, so callers can use its shape API without casting.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivWay;

  @NonNull
  public final TextView tvText;

  private AdapterRechargePaywayListItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivWay, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivWay = ivWay;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargePaywayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargePaywayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself. Attachment is done by the
    // addView call in the next step.
    View root = inflater.inflate(R.layout.adapter_recharge_payway_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here are camelCase, such as ivCheck, unlike the underscore ids in the other rows. A
   * rename in the layout must match these exact names.
   */
  @NonNull
  public static AdapterRechargePaywayListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivWay;
      ImageView ivWay = ViewBindings.findChildViewById(rootView, id);
      if (ivWay == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is any class other than
      // ShapeConstraintLayout or a subclass of it.
      return new AdapterRechargePaywayListItemBinding((ShapeConstraintLayout) rootView, ivCheck,
          ivWay, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
