/*
 * Binds the layout shown when the match follow list is empty. The layout's root RelativeLayout is
 * itself exposed as constraintEmpty, and one child text view is looked up by id. inflate creates
 * the view and passes it to bind. bind throws, naming the id, if that child is missing.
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

public final class AdapterMatchFollowListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final TextView tvGoFollow;

  private AdapterMatchFollowListEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintEmpty, @NonNull TextView tvGoFollow) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.tvGoFollow = tvGoFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchFollowListEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchFollowListEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_match_follow_list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchFollowListEmptyLayoutBinding bind(@NonNull View rootView) {
    // The root is taken by a direct cast instead of a lookup, because findChildViewById searches
    // only below rootView and would never find the root. As a result, constraintEmpty and the root
    // returned by getRoot are the same object.
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;
    int id;
    // Only tv_goFollow can be missing. If it is, id keeps that value and the code after the block
    // reports it.
    missingId: {
      id = R.id.tv_goFollow;
      TextView tvGoFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFollow == null) {
        break missingId;
      }

      // Passes rootView twice, as the root and as constraintEmpty, so both fields refer to one
      // view.
      return new AdapterMatchFollowListEmptyLayoutBinding((RelativeLayout) rootView,
          constraintEmpty, tvGoFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
