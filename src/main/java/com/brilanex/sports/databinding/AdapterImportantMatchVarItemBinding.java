/*
 * Binds the var item layout, rooted in a RelativeLayout, to six typed child views: three
 * LinearLayoutCompat containers, two RelativeLayout sections and one TextView. inflate creates the
 * tree from R.layout.adapter_important_match_var_item and hands its root to bind. bind resolves
 * each id in a fixed order and builds the instance only if all six are found. Otherwise it throws
 * a NullPointerException carrying the resource name of the first id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterImportantMatchVarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llAwayVarLayout;

  @NonNull
  public final LinearLayoutCompat llCenterLayout;

  @NonNull
  public final LinearLayoutCompat llHomeVarLayout;

  @NonNull
  public final RelativeLayout rlAwayLayout;

  @NonNull
  public final RelativeLayout rlHomeLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Callable only from bind, so every field holds a view that was found in the bound layout.
   */
  private AdapterImportantMatchVarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llAwayVarLayout, @NonNull LinearLayoutCompat llCenterLayout,
      @NonNull LinearLayoutCompat llHomeVarLayout, @NonNull RelativeLayout rlAwayLayout,
      @NonNull RelativeLayout rlHomeLayout, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llAwayVarLayout = llAwayVarLayout;
    this.llCenterLayout = llCenterLayout;
    this.llHomeVarLayout = llHomeVarLayout;
    this.rlAwayLayout = rlAwayLayout;
    this.rlHomeLayout = rlHomeLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantMatchVarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantMatchVarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, and bind needs
    // that root as its argument. Attaching is done separately below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_important_match_var_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantMatchVarItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If, say, ll_homeVarLayout is absent, the block exits with id
    // equal to R.id.ll_homeVarLayout and the last three ids are never searched.
    missingId: {
      id = R.id.ll_awayVarLayout;
      LinearLayoutCompat llAwayVarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAwayVarLayout == null) {
        break missingId;
      }

      id = R.id.ll_centerLayout;
      LinearLayoutCompat llCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCenterLayout == null) {
        break missingId;
      }

      id = R.id.ll_homeVarLayout;
      LinearLayoutCompat llHomeVarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeVarLayout == null) {
        break missingId;
      }

      id = R.id.rl_awayLayout;
      RelativeLayout rlAwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAwayLayout == null) {
        break missingId;
      }

      id = R.id.rl_homeLayout;
      RelativeLayout rlHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new AdapterImportantMatchVarItemBinding((RelativeLayout) rootView, llAwayVarLayout,
          llCenterLayout, llHomeVarLayout, rlAwayLayout, rlHomeLayout, tvTime);
    }
    // getResourceName turns the integer id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
