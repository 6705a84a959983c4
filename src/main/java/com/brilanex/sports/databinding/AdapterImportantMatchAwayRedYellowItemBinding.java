/*
 * Wraps the adapter_important_match_away_red_yellow_item layout in a holder of typed view
 * references. Both inflate overloads build the layout and pass its root to bind. bind finds four
 * required children by ID in a fixed order and stores them, with the root, in final fields. After
 * that, callers reach each view through a field without further lookups.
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

public final class AdapterImportantMatchAwayRedYellowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llCenterLayout;

  @NonNull
  public final RelativeLayout rlAwayLayout;

  @NonNull
  public final RecyclerView rvAwayCardList;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and each field is set exactly once.
   */
  private AdapterImportantMatchAwayRedYellowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llCenterLayout, @NonNull RelativeLayout rlAwayLayout,
      @NonNull RecyclerView rvAwayCardList, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCenterLayout = llCenterLayout;
    this.rlAwayLayout = rlAwayLayout;
    this.rvAwayCardList = rvAwayCardList;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantMatchAwayRedYellowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantMatchAwayRedYellowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.adapter_important_match_away_red_yellow_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantMatchAwayRedYellowItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // id always holds the lookup in progress, so after a break it names the first missing view: if
    // ll_centerLayout is found but rl_awayLayout is not, id stays R.id.rl_awayLayout and the later
    // lookups never run.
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

      id = R.id.rv_awayCardList;
      RecyclerView rvAwayCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayCardList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterImportantMatchAwayRedYellowItemBinding((RelativeLayout) rootView,
          llCenterLayout, rlAwayLayout, rvAwayCardList, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
