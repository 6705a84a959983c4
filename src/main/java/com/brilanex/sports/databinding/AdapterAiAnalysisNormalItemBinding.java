/*
 * Binds one item of the AI-analysis list: a loading area with an image, a right-hand content
 * column, and left and right text views. The inflate overloads end in bind, which resolves the
 * five views in a fixed order and builds the holder only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing ID. The holder's fields are final, so the same
 * views stay bound for the item's whole lifetime.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterAiAnalysisNormalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGifLoading;

  @NonNull
  public final LinearLayoutCompat llRightContentLayout;

  @NonNull
  public final RelativeLayout rlLoadingLayout;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvRightContent;

  /**
   * Only reached from bind once every lookup succeeded, so no field can be null.
   */
  private AdapterAiAnalysisNormalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGifLoading, @NonNull LinearLayoutCompat llRightContentLayout,
      @NonNull RelativeLayout rlLoadingLayout, @NonNull TextView tvLeftContent,
      @NonNull TextView tvRightContent) {
    this.rootView = rootView;
    this.ivGifLoading = ivGifLoading;
    this.llRightContentLayout = llRightContentLayout;
    this.rlLoadingLayout = rlLoadingLayout;
    this.tvLeftContent = tvLeftContent;
    this.tvRightContent = tvRightContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAiAnalysisNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAiAnalysisNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply while the item view is
    // returned as is.
    View root = inflater.inflate(R.layout.adapter_ai_analysis_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAiAnalysisNormalItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block; the statements after it report which ID caused
    // the break.
    missingId: {
      id = R.id.iv_gifLoading;
      ImageView ivGifLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGifLoading == null) {
        break missingId;
      }

      id = R.id.ll_rightContentLayout;
      LinearLayoutCompat llRightContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightContentLayout == null) {
        break missingId;
      }

      id = R.id.rl_loadingLayout;
      RelativeLayout rlLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_leftContent;
      TextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_rightContent;
      TextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type fails this cast.
      return new AdapterAiAnalysisNormalItemBinding((RelativeLayout) rootView, ivGifLoading,
          llRightContentLayout, rlLoadingLayout, tvLeftContent, tvRightContent);
    }
    // If rl_loadingLayout is the first absent view, the message names it even when later views are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
