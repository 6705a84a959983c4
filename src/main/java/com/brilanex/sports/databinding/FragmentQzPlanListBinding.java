/*
 * Keeps references to six views of the fragment_qz_plan_list layout: a LinearLayoutCompat
 * container, a NestedScrollView, two RecyclerViews and two TextViews. inflate creates the tree and
 * passes its RelativeLayout root to bind. bind resolves each ID in turn and stops at the first
 * absent view with a NullPointerException naming it. Otherwise it returns a binding whose final
 * fields stay fixed.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class FragmentQzPlanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llInterestedFollowLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Both RecyclerView fields have the same type, so only the IDs used in bind decide which list
   * each field holds.
   */
  @NonNull
  public final RecyclerView rvInterestedExpertList;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final TextView tvChangeBatch;

  @NonNull
  public final TextView tvOnKeyFollow;

  /**
   * Private and reached only through bind, which has already checked every argument against null.
   */
  private FragmentQzPlanListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llInterestedFollowLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvInterestedExpertList, @NonNull RecyclerView rvPlanList,
      @NonNull TextView tvChangeBatch, @NonNull TextView tvOnKeyFollow) {
    this.rootView = rootView;
    this.llInterestedFollowLayout = llInterestedFollowLayout;
    this.nestedScrollView = nestedScrollView;
    this.rvInterestedExpertList = rvInterestedExpertList;
    this.rvPlanList = rvPlanList;
    this.tvChangeBatch = tvChangeBatch;
    this.tvOnKeyFollow = tvOnKeyFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQzPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQzPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root and not the parent, which is what
    // bind expects. Attaching, when asked for, happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_qz_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQzPlanListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    // IDs are tried top to bottom. With both rv_planList and tv_onKeyFollow absent, the error
    // names rv_planList.
    missingId: {
      id = R.id.ll_interestedFollowLayout;
      LinearLayoutCompat llInterestedFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInterestedFollowLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_interestedExpertList;
      RecyclerView rvInterestedExpertList = ViewBindings.findChildViewById(rootView, id);
      if (rvInterestedExpertList == null) {
        break missingId;
      }

      id = R.id.rv_planList;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      // This ID is spelled tv_ChangeBatch with a capital C. R.id names are case-sensitive, so the
      // layout must use exactly this spelling.
      id = R.id.tv_ChangeBatch;
      TextView tvChangeBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBatch == null) {
        break missingId;
      }

      id = R.id.tv_onKeyFollow;
      TextView tvOnKeyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvOnKeyFollow == null) {
        break missingId;
      }

      // All six lookups succeeded by this point. A root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new FragmentQzPlanListBinding((RelativeLayout) rootView, llInterestedFollowLayout,
          nestedScrollView, rvInterestedExpertList, rvPlanList, tvChangeBatch, tvOnKeyFollow);
    }
    // Example: if only tv_onKeyFollow is missing, id still holds R.id.tv_onKeyFollow and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
