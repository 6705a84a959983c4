/*
 * Binds a list-item layout with a RelativeLayout root and three required children: a rounded
 * avatar image and two text views. bind looks the children up in a fixed order (avatar, status
 * text, name text) and stops at the first one that is missing. Only when all three are found does
 * it cast the root and build the holder.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterMineBlockListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvBlockStatus;

  @NonNull
  public final TextView tvExpertName;

  private AdapterMineBlockListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvBlockStatus,
      @NonNull TextView tvExpertName) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvBlockStatus = tvBlockStatus;
    this.tvExpertName = tvExpertName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineBlockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineBlockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when attaching is requested; the addView below does it,
    // and that requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_mine_block_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineBlockListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // not found; if both the avatar and the status text are missing, the message reports the
      // avatar.
      id = R.id.tv_blockStatus;
      TextView tvBlockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockStatus == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type surfaces as a
      // ClassCastException here; if a child is missing, the missing-view exception comes first.
      return new AdapterMineBlockListItemBinding((RelativeLayout) rootView, rivAvatar,
          tvBlockStatus, tvExpertName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
