/*
 * Wraps the adapter_important_match_end_item layout in a holder with one looked-up child, an
 * ImageView, plus the LinearLayoutCompat root. The root is exposed twice, through getRoot and
 * through llEndLayout. inflate builds the layout and passes the root to bind, which does the
 * lookup and the casts.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterImportantMatchEndItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llEndLayout;

  private AdapterImportantMatchEndItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayoutCompat llEndLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llEndLayout = llEndLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantMatchEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantMatchEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the layout's own root comes back; a true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.adapter_important_match_end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantMatchEndItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // llEndLayout is the root itself, so it needs no lookup and can never be missing; iv_image
      // is the only ID the error path can name, and a root of another type throws
      // ClassCastException.
      LinearLayoutCompat llEndLayout = (LinearLayoutCompat) rootView;

      return new AdapterImportantMatchEndItemBinding((LinearLayoutCompat) rootView, ivImage,
          llEndLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
