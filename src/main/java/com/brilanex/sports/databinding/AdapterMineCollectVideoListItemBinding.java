/*
 * Binds a video list item whose RelativeLayout root holds a rounded cover image and a count text
 * view. bind searches for the cover first and the count second, and throws for the first one that
 * is absent. Once both are found it casts the root and returns the holder, and each inflate
 * overload feeds its new view into bind.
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

public final class AdapterMineCollectVideoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivCover;

  @NonNull
  public final TextView tvCollectCount;

  private AdapterMineCollectVideoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivCover, @NonNull TextView tvCollectCount) {
    this.rootView = rootView;
    this.rivCover = rivCover;
    this.tvCollectCount = tvCollectCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineCollectVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineCollectVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only contributes layout parameters; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mine_collect_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineCollectVideoListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.riv_cover;
      RoundedImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      // Reassigning id before this lookup means a missing count text reports its own ID, while a
      // missing cover has already broken out with the cover's ID.
      id = R.id.tv_collectCount;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      return new AdapterMineCollectVideoListItemBinding((RelativeLayout) rootView, rivCover,
          tvCollectCount);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
