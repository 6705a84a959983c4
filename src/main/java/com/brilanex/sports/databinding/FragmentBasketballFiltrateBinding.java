/*
 * Builds a holder for the filtrate layout: a RelativeLayout root, plus a RelativeLayout container,
 * a RecyclerView, a SideBarView and five TextViews. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing root to bind. Both routes end in bind, which
 * resolves the eight children by id one after another and constructs the holder only once all are
 * present. The public fields are final and assigned once, so a holder keeps pointing at the same
 * view instances.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.SideBarView;

public final class FragmentBasketballFiltrateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSidebarViewLayout;

  @NonNull
  public final RecyclerView rvCompetitionList;

  @NonNull
  public final SideBarView sbvSidebarView;

  @NonNull
  public final TextView sideHint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInvert;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentBasketballFiltrateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSidebarViewLayout, @NonNull RecyclerView rvCompetitionList,
      @NonNull SideBarView sbvSidebarView, @NonNull TextView sideHint, @NonNull TextView tvConfirm,
      @NonNull TextView tvInvert, @NonNull TextView tvSelectAll, @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.rlSidebarViewLayout = rlSidebarViewLayout;
    this.rvCompetitionList = rvCompetitionList;
    this.sbvSidebarView = sbvSidebarView;
    this.sideHint = sideHint;
    this.tvConfirm = tvConfirm;
    this.tvInvert = tvInvert;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's LayoutParams without attaching it
    // yet. When attachToParent is true, parent must be non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.fragment_basketball_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballFiltrateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Eight lookups run in a fixed order and the first null ends them, so if tv_confirm and
      // tv_selectCount are both missing, only tv_confirm is reported.
      id = R.id.rl_sidebarViewLayout;
      // findChildViewById returns the view cast to the variable's declared type, so a child with
      // the right id but the wrong class throws ClassCastException instead of reaching break.
      RelativeLayout rlSidebarViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSidebarViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_competitionList;
      RecyclerView rvCompetitionList = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetitionList == null) {
        break missingId;
      }

      id = R.id.sbv_sidebarView;
      SideBarView sbvSidebarView = ViewBindings.findChildViewById(rootView, id);
      if (sbvSidebarView == null) {
        break missingId;
      }

      id = R.id.side_hint;
      TextView sideHint = ViewBindings.findChildViewById(rootView, id);
      if (sideHint == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_invert;
      TextView tvInvert = ViewBindings.findChildViewById(rootView, id);
      if (tvInvert == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_selectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new FragmentBasketballFiltrateBinding((RelativeLayout) rootView, rlSidebarViewLayout,
          rvCompetitionList, sbvSidebarView, sideHint, tvConfirm, tvInvert, tvSelectAll,
          tvSelectCount);
    }
    // The id is turned into its full resource name, such as "com.brilanex.sports:id/side_hint", for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
