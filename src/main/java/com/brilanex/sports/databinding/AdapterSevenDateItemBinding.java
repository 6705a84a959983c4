/*
 * Binds a single date cell: a RelativeLayout root with one text view. inflate creates the cell,
 * optionally adds it to a parent and passes it to bind. bind either returns a binding holding
 * tv_date or throws with that id's resource name.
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

public final class AdapterSevenDateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  private AdapterSevenDateItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSevenDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The cell therefore has no parent-derived
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSevenDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the cell rather than parent, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.adapter_seven_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSevenDateItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    // tv_date is the only lookup, so a failure here always reports tv_date.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new AdapterSevenDateItemBinding((RelativeLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
