/*
 * Binds an error layout made of a RelativeLayout root and one required TextView, exposed as
 * tvRefresh. Inflating always goes through bind. bind casts the root, looks up the text view, and
 * either returns the holder or throws with the name of the missing ID.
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

public final class AdapterMatchListErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind takes it from the cast rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final TextView tvRefresh;

  private AdapterMatchListErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintEmpty, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchListErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchListErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout parameters; the
    // later addView does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_match_list_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchListErrorLayoutBinding bind(@NonNull View rootView) {
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    // Breaks out with the ID of the first missing child view.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the ID that was being searched.
    missingId: {
      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new AdapterMatchListErrorLayoutBinding((RelativeLayout) rootView, constraintEmpty,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
