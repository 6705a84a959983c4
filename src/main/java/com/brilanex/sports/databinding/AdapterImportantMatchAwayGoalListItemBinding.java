/*
 * Binds a list item whose LinearLayoutCompat root holds a center container, a RelativeLayout, a
 * nested RecyclerView and a time label. The nested rvGoalList is found like any other child; bind
 * does not configure it, so callers still have to set its adapter and layout manager. Both inflate
 * paths end in bind, which stops at the first missing child and throws with its resource name.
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

public final class AdapterImportantMatchAwayGoalListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCenterLayout;

  @NonNull
  public final RelativeLayout rlAwayLayout;

  /**
   * Looked up by ID like the other children, but it starts with no adapter or layout manager; bind
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvGoalList;

  @NonNull
  public final TextView tvTime;

  private AdapterImportantMatchAwayGoalListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCenterLayout, @NonNull RelativeLayout rlAwayLayout,
      @NonNull RecyclerView rvGoalList, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCenterLayout = llCenterLayout;
    this.rlAwayLayout = rlAwayLayout;
    this.rvGoalList = rvGoalList;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantMatchAwayGoalListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantMatchAwayGoalListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and returns the item root. If attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_important_match_away_goal_list_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantMatchAwayGoalListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // Order of checks is ll_centerLayout, rl_awayLayout, rv_goalList, tv_time. For example, when
    // rv_goalList and tv_time are both absent, the message names rv_goalList.
    missingId: {
      id = R.id.ll_centerLayout;
      LinearLayoutCompat llCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCenterLayout == null) {
        break missingId;
      }

      id = R.id.rl_awayLayout;
      RelativeLayout rlAwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAwayLayout == null) {
        break missingId;
      }

      id = R.id.rv_goalList;
      RecyclerView rvGoalList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoalList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All four children were found to get here. The root cast requires a LinearLayoutCompat,
      // matching the type getRoot returns.
      return new AdapterImportantMatchAwayGoalListItemBinding((LinearLayoutCompat) rootView,
          llCenterLayout, rlAwayLayout, rvGoalList, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
