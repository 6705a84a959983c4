/*
 * Binds a video list item with a RelativeLayout root, a rounded cover image and a like-count text
 * view. bind looks up the cover and then the count, and throws naming the first one missing.
 * Otherwise it casts the root and returns the holder, and the inflate overloads create the view
 * and pass it to bind.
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

public final class AdapterMineLikeVideoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivCover;

  @NonNull
  public final TextView tvLikeCount;

  private AdapterMineLikeVideoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivCover, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.rivCover = rivCover;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineLikeVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineLikeVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_mine_like_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineLikeVideoListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.riv_cover;
      RoundedImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      // A missing cover has already left the block, so this lookup only runs once the cover is
      // found.
      id = R.id.tv_likeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      return new AdapterMineLikeVideoListItemBinding((RelativeLayout) rootView, rivCover,
          tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
