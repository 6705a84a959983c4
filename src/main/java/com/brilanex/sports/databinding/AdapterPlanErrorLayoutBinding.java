/*
 * Binds the error layout: its RelativeLayout root and a refresh TextView. inflate inflates
 * R.layout.adapter_plan_error_layout without attaching it, adds it to the parent on request, and
 * passes it to bind. constraintEmpty is not looked up as a child; it is the root itself, so
 * rootView and constraintEmpty always refer to the same view object.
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

public final class AdapterPlanErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final TextView tvRefresh;

  private AdapterPlanErrorLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterPlanErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_plan_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlanErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root instead of found by lookup, so getRoot() and constraintEmpty return
      // the same view. A non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout constraintEmpty = (RelativeLayout) rootView;

      // tv_refresh is the only lookup that can fail, so the exception below can only ever name
      // this ID.
      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new AdapterPlanErrorLayoutBinding((RelativeLayout) rootView, constraintEmpty,
          tvRefresh);
    }
    // The resource name makes the NullPointerException message point at the exact view absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
