/*
 * Binds a RoundedImageView and two text views held in a LinearLayoutCompat root, giving typed
 * fields for each. The image view comes from the makeramen roundedimageview library, so the layout
 * must declare that class for the typed lookup to succeed. inflate hands off to bind, and bind
 * either returns a complete binding or throws naming the first missing ID.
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

public final class AdapterHotExpertListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the library's RoundedImageView, so the view under riv_avatar must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvPlanCount;

  private AdapterHotExpertListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvExpertName,
      @NonNull TextView tvPlanCount) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvExpertName = tvExpertName;
    this.tvPlanCount = tvPlanCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when attachToParent is true, so a
    // null parent with true fails with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_hot_expert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotExpertListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // Looks up riv_avatar, then tv_expertName, then tv_planCount; the first that is absent stops
    // the search and becomes the one reported.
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

      id = R.id.tv_planCount;
      TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, matching the getRoot return type; otherwise the
      // cast throws a ClassCastException.
      return new AdapterHotExpertListItemBinding((LinearLayoutCompat) rootView, rivAvatar,
          tvExpertName, tvPlanCount);
    }
    // Turns the stored ID into its resource name, such as the app package followed by
    // :id/tv_planCount when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
