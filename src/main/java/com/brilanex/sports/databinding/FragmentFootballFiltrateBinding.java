/*
 * Wraps the inflated fragment_football_filtrate layout, whose root is a RelativeLayout, holding
 * references to eight child views: a RelativeLayout, a RecyclerView, a SideBarView and five
 * TextViews. Both inflate methods funnel into bind, which resolves each id in declaration order
 * and builds the object only when none is missing, otherwise throwing with the first missing id's
 * resource name. getRoot hands back the exact root view bind received.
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

public final class FragmentFootballFiltrateBinding implements ViewBinding {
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
   * Private, so every instance passes through bind's null checks first; the constructor only
   * stores references.
   */
  private FragmentFootballFiltrateBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentFootballFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // RelativeLayout; passing parent only supplies its layout params type, and attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_football_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballFiltrateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id set to the failing id; for example, with
    // side_hint absent, the first three lookups succeed and the exception names side_hint.
    missingId: {
      id = R.id.rl_sidebarViewLayout;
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

      // Reached only when all eight lookups succeeded; the cast requires the view passed to bind
      // to be a RelativeLayout.
      return new FragmentFootballFiltrateBinding((RelativeLayout) rootView, rlSidebarViewLayout,
          rvCompetitionList, sbvSidebarView, sideHint, tvConfirm, tvInvert, tvSelectAll,
          tvSelectCount);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
