/*
 * Binds a recharge amount row: a RelativeLayout root and three text views, for a price, a product
 * name and a product price. The inflate overloads create the row and pass it to bind, which
 * resolves the text views by id and throws on the first one missing. The root appears twice in the
 * binding, as the getRoot result and as the public rlContainer field.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterRechargeAmountListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView. Styling or click handling set through rlContainer
   * therefore applies to the whole row.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private AdapterRechargeAmountListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeAmountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row whose layout params have not been built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeAmountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row itself. addView in the next
    // step is the only way it gets attached.
    View root = inflater.inflate(R.layout.adapter_recharge_amount_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeAmountListItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as rlContainer.
    RelativeLayout rlContainer = (RelativeLayout) rootView;

    // rlContainer needs no lookup, so only the three text views can trigger the missing-id error.
    int id;
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_productName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_productPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as rlContainer, so both fields point
      // to the same view.
      return new AdapterRechargeAmountListItemBinding((RelativeLayout) rootView, rlContainer,
          tvPrice, tvProductName, tvProductPrice);
    }
    // Reached only by a break. id holds the last id assigned, which is the text view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
