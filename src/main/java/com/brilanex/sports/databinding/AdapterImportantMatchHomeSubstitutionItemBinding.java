/*
 * Wraps the adapter_important_match_home_substitution_item layout, rooted in a LinearLayoutCompat,
 * in a holder of typed view references. Either inflate overload builds the layout and forwards the
 * root to bind. bind resolves four required children in a fixed order and returns them in final
 * fields, or throws naming the first one it could not find.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterImportantMatchHomeSubstitutionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCenterLayout;

  @NonNull
  public final RelativeLayout rlHomeLayout;

  @NonNull
  public final RecyclerView rvHomeSubstitutionList;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, and each field is assigned once.
   */
  private AdapterImportantMatchHomeSubstitutionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCenterLayout, @NonNull RelativeLayout rlHomeLayout,
      @NonNull RecyclerView rvHomeSubstitutionList, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCenterLayout = llCenterLayout;
    this.rlHomeLayout = rlHomeLayout;
    this.rvHomeSubstitutionList = rvHomeSubstitutionList;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantMatchHomeSubstitutionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantMatchHomeSubstitutionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.adapter_important_match_home_substitution_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantMatchHomeSubstitutionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Trace: if ll_centerLayout and rl_homeLayout are found but rv_homeSubstitutionList is not, id
    // is left as R.id.rv_homeSubstitutionList, the break skips tv_time, and the exception below
    // names that list.
    missingId: {
      id = R.id.ll_centerLayout;
      LinearLayoutCompat llCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCenterLayout == null) {
        break missingId;
      }

      id = R.id.rl_homeLayout;
      RelativeLayout rlHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeLayout == null) {
        break missingId;
      }

      id = R.id.rv_homeSubstitutionList;
      RecyclerView rvHomeSubstitutionList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSubstitutionList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts only after all four children are found; a root of another type throws
      // ClassCastException here.
      return new AdapterImportantMatchHomeSubstitutionItemBinding((LinearLayoutCompat) rootView,
          llCenterLayout, rlHomeLayout, rvHomeSubstitutionList, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
