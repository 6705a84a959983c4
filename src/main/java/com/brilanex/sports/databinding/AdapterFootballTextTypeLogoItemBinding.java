/*
 * Gives typed access to a RelativeLayout row holding one image and one text label. Inflation by
 * either inflate overload always flows into bind, which confirms both children exist before
 * constructing the object. A missing child is reported by its resource name through a
 * NullPointerException rather than surfacing later as a null field.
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

public final class AdapterFootballTextTypeLogoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTextType;

  private AdapterFootballTextTypeLogoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvTextType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTextType = tvTextType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballTextTypeLogoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballTextTypeLogoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens through addView below, so the
    // method returns the row root even when a parent is given, and the parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.adapter_football_text_type_logo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballTextTypeLogoItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // iv_image is checked before tv_textType, so when both are absent the message names iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_textType;
      TextView tvTextType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextType == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type fails with a
      // ClassCastException here, not at the lookups.
      return new AdapterFootballTextTypeLogoItemBinding((RelativeLayout) rootView, ivImage,
          tvTextType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
