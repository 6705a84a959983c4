/*
 * Gives typed access to the views of the expert plan list layout, with a LinearLayoutCompat as the
 * root. inflate creates the view tree and passes it to bind. bind resolves each required child by
 * ID and hands the results to the private constructor, which is the only way an instance is built.
 * Because bind throws on the first missing child, every public field is non-null once an object
 * exists.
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
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExpertQzPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDropDownLayout;

  /**
   * Only the reference is held here. The caller must attach an adapter and a layout manager before
   * this list shows any rows.
   */
  @NonNull
  public final RecyclerView rvPlanList;

  /**
   * Neither text view is written by this class, so both show whatever text the layout declares
   * until a caller sets it.
   */
  @NonNull
  public final TextView tvPlanTotalCount;

  @NonNull
  public final TextView tvPlanType;

  private FragmentExpertQzPlanListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlDropDownLayout, @NonNull RecyclerView rvPlanList,
      @NonNull TextView tvPlanTotalCount, @NonNull TextView tvPlanType) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlDropDownLayout = rlDropDownLayout;
    this.rvPlanList = rvPlanList;
    this.tvPlanTotalCount = tvPlanTotalCount;
    this.tvPlanType = tvPlanType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertQzPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container to supply layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertQzPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes layout params. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_expert_qz_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertQzPlanListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null. id then names the earliest missing view in this order:
    // refresh header, refresh layout, dropdown row, plan list, total count, plan type.
    missingId: {
      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_dropDownLayout;
      RelativeLayout rlDropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDropDownLayout == null) {
        break missingId;
      }

      id = R.id.rv_planList;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.tv_planTotalCount;
      TextView tvPlanTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_planType;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise a
      // ClassCastException is raised after all six lookups pass.
      return new FragmentExpertQzPlanListBinding((LinearLayoutCompat) rootView, refreshHeader,
          refreshLayout, rlDropDownLayout, rvPlanList, tvPlanTotalCount, tvPlanType);
    }
    // The message ends with the resource entry name, which lets a mismatch between the layout and
    // this binding be traced to a single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
