/*
 * Binds a plan list row whose root is a RelativeLayout. The row holds a match-type icon, a rounded
 * avatar and eleven text views for the expert, intro, labels, percentage, match, price and release
 * time. Both inflate overloads inflate the row layout and hand it to bind. bind looks up each
 * child by id and either returns a binding with every field set or throws naming the first missing
 * id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterQzPlanListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlanMatchType;

  /**
   * Uses RoundedImageView from the makeramen library, so the layout must declare that exact class
   * under riv_avatar. findChildViewById returns whatever view has that id, so a plain ImageView
   * there would fail at this assignment.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvCoinText;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvInterestedCount;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercentTitle;

  @NonNull
  public final TextView tvPlanMatchTimeAndTeamName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReleaseTime;

  /**
   * Reached only from bind, after all twelve lookups have returned non-null views.
   */
  private AdapterQzPlanListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlanMatchType, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvCoinText, @NonNull TextView tvExpertName,
      @NonNull TextView tvInterestedCount, @NonNull TextView tvIntro, @NonNull TextView tvLabels,
      @NonNull TextView tvPercent, @NonNull TextView tvPercentTitle,
      @NonNull TextView tvPlanMatchTimeAndTeamName, @NonNull TextView tvPrice,
      @NonNull TextView tvReleaseTime) {
    this.rootView = rootView;
    this.ivPlanMatchType = ivPlanMatchType;
    this.rivAvatar = rivAvatar;
    this.tvCoinText = tvCoinText;
    this.tvExpertName = tvExpertName;
    this.tvInterestedCount = tvInterestedCount;
    this.tvIntro = tvIntro;
    this.tvLabels = tvLabels;
    this.tvPercent = tvPercent;
    this.tvPercentTitle = tvPercentTitle;
    this.tvPlanMatchTimeAndTeamName = tvPlanMatchTimeAndTeamName;
    this.tvPrice = tvPrice;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row unattached and without parent-derived layout params. Use the three-argument
   * form inside a RecyclerView so the params match the list.
   */
  @NonNull
  public static AdapterQzPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQzPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the row itself rather than parent.
    // Attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.adapter_qz_plan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, from iv_planMatchType to tv_releaseTime, so the reported id is
   * the earliest missing one in that order.
   */
  @NonNull
  public static AdapterQzPlanListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // Each lookup that returns null jumps past the return, straight to the error lines below.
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

      id = R.id.tv_coinText;
      TextView tvCoinText = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinText == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_interestedCount;
      TextView tvInterestedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestedCount == null) {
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

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent_title;
      TextView tvPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentTitle == null) {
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

      id = R.id.tv_releaseTime;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // A non-RelativeLayout root fails here with ClassCastException, even though every child
      // lookup passed.
      return new AdapterQzPlanListItemBinding((RelativeLayout) rootView, ivPlanMatchType, rivAvatar,
          tvCoinText, tvExpertName, tvInterestedCount, tvIntro, tvLabels, tvPercent,
          tvPercentTitle, tvPlanMatchTimeAndTeamName, tvPrice, tvReleaseTime);
    }
    // getResourceName turns the int in id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
