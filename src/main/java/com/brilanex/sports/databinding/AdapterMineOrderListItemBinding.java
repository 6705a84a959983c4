/*
 * Binds the views of the order list item layout to typed fields, so callers skip repeated view
 * lookups. Both inflate overloads inflate R.layout.adapter_mine_order_list_item without attaching
 * it, add it to the parent themselves when asked, and then pass it to bind. bind finds the nine
 * child views by ID and builds the instance. The root must be a LinearLayout and every listed
 * child must exist, or bind throws before any instance is made.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterMineOrderListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlanMatchType;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPlanMatchTimeAndTeamName;

  @NonNull
  public final TextView tvPrice;

  private AdapterMineOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlanMatchType, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvExpertName, @NonNull TextView tvIntro, @NonNull TextView tvLabels,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPayTime,
      @NonNull TextView tvPlanMatchTimeAndTeamName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivPlanMatchType = ivPlanMatchType;
    this.rivAvatar = rivAvatar;
    this.tvExpertName = tvExpertName;
    this.tvIntro = tvIntro;
    this.tvLabels = tvLabels;
    this.tvOrderNum = tvOrderNum;
    this.tvPayTime = tvPayTime;
    this.tvPlanMatchTimeAndTeamName = tvPlanMatchTimeAndTeamName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater ignores the root's layout_ params, and passing false keeps
    // the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the item root rather than the parent.
    // Attaching through the inflater would return the parent instead of the item.
    View root = inflater.inflate(R.layout.adapter_mine_order_list_item, parent, false);
    // When attachToParent is true, the parent must be non-null despite the Nullable annotation, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineOrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup. Lookups run in the order below, and the
    // first null breaks out of the block with id naming the missing view.
    missingId: {
      id = R.id.iv_planMatchType;
      ImageView ivPlanMatchType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanMatchType == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_payTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_planMatchTimeAndTeamName;
      TextView tvPlanMatchTimeAndTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMatchTimeAndTeamName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterMineOrderListItemBinding((LinearLayout) rootView, ivPlanMatchType, rivAvatar,
          tvExpertName, tvIntro, tvLabels, tvOrderNum, tvPayTime, tvPlanMatchTimeAndTeamName,
          tvPrice);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
