/*
 * Binds one expert row: an info column, an avatar, and text views for name, introduction, follow
 * action, labels, percent and plan count. The inflate overloads end in bind, which looks up the
 * eight views in declaration order, stopping at the first miss. A miss throws a
 * NullPointerException with that view's resource name, so no partly bound row is ever returned.
 * Each binding is tied to the view tree it was built from, so recycled rows can keep reusing it.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterAllExpertListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null like the other fields, so it always points into the same row passed to
   * bind.
   */
  @NonNull
  public final LinearLayoutCompat llExpertInfoLayout;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvExpertIntroduction;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPlanCount;

  /**
   * Arguments arrive in the same order bind looks them up; a mismatch in the call would swap views
   * of the same type unnoticed.
   */
  private AdapterAllExpertListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llExpertInfoLayout, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvExpertIntroduction, @NonNull TextView tvExpertName,
      @NonNull TextView tvFollow, @NonNull TextView tvLabels, @NonNull TextView tvPercent,
      @NonNull TextView tvPlanCount) {
    this.rootView = rootView;
    this.llExpertInfoLayout = llExpertInfoLayout;
    this.rivAvatar = rivAvatar;
    this.tvExpertIntroduction = tvExpertIntroduction;
    this.tvExpertName = tvExpertName;
    this.tvFollow = tvFollow;
    this.tvLabels = tvLabels;
    this.tvPercent = tvPercent;
    this.tvPlanCount = tvPlanCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the row gets no parent layout params and attaching is not
   * possible.
   */
  @NonNull
  public static AdapterAllExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, happens in the next step
    // through addView.
    View root = inflater.inflate(R.layout.adapter_all_expert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllExpertListItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable, which lets a single error path serve them all.
    missingId: {
      id = R.id.ll_expertInfoLayout;
      LinearLayoutCompat llExpertInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llExpertInfoLayout == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_expertIntroduction;
      TextView tvExpertIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      // Last lookup; reaching the next statement means all eight views were found.
      id = R.id.tv_planCount;
      TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      // Builds the holder from the root cast to RelativeLayout, which throws ClassCastException
      // for any other root type.
      return new AdapterAllExpertListItemBinding((RelativeLayout) rootView, llExpertInfoLayout,
          rivAvatar, tvExpertIntroduction, tvExpertName, tvFollow, tvLabels, tvPercent,
          tvPlanCount);
    }
    // For example, a row layout lacking tv_labels fails here with a message ending in
    // id/tv_labels, even if later views are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
