/*
 * Binds the interested-expert list item layout. inflate builds it from
 * R.layout.adapter_interested_expert_list_item, and bind looks up iv_follow, riv_avatar and
 * tv_expertName under the RelativeLayout root and returns them together in a new instance. The
 * avatar field is typed as RoundedImageView, so the layout must declare that class under
 * riv_avatar or the assignment fails with ClassCastException. An id that is not found ends in a
 * NullPointerException naming it.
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

public final class AdapterInterestedExpertListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvExpertName;

  private AdapterInterestedExpertListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFollow, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvExpertName) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.rivAvatar = rivAvatar;
    this.tvExpertName = tvExpertName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterestedExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInterestedExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the optional addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_interested_expert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterestedExpertListItemBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first id not found, in the order iv_follow, riv_avatar, tv_expertName, and
    // leaves that id in id for the message below.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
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

      // Requires a RelativeLayout root, the type getRoot returns.
      return new AdapterInterestedExpertListItemBinding((RelativeLayout) rootView, ivFollow,
          rivAvatar, tvExpertName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
