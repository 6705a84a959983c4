/*
 * Binds a list-item layout whose root is a LinearLayoutCompat holding a rounded avatar and two
 * text views, tvExpertName and tvFollow. bind checks the three children in order (avatar, name,
 * follow) and breaks out at the first absent one so the exception names it. With all three present
 * it casts the root and builds the holder.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterMineFollowExpertListItemBinding implements ViewBinding {
  /**
   * Unlike the other holders in this package the root type is LinearLayoutCompat, so bind requires
   * that type and getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFollow;

  private AdapterMineFollowExpertListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvExpertName,
      @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvExpertName = tvExpertName;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineFollowExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineFollowExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_mine_follow_expert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineFollowExpertListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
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

      // If both the name and follow views are missing, the break after the name lookup fires
      // first, so only the name's ID is reported.
      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with a ClassCastException, but
      // only after all lookups succeed.
      return new AdapterMineFollowExpertListItemBinding((LinearLayoutCompat) rootView, rivAvatar,
          tvExpertName, tvFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
