/*
 * Binds the popup_football_technical_statistics layout: a RelativeLayout root with home and away
 * team logos and names, a close icon and a RecyclerView. inflate creates the tree and passes it to
 * bind. bind resolves six ids under the root and reuses the root itself for the container field,
 * then returns the populated instance, or throws naming the first id it could not find.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class PopupFootballTechnicalStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvHomeTeamName;

  private PopupFootballTechnicalStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivClose,
      @NonNull ImageView ivHomeTeamLogo, @NonNull RelativeLayout rlContainer,
      @NonNull RecyclerView rvRecyclerView, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvHomeTeamName) {
    this.rootView = rootView;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivClose = ivClose;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.rlContainer = rlContainer;
    this.rvRecyclerView = rvRecyclerView;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvHomeTeamName = tvHomeTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFootballTechnicalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFootballTechnicalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, parent must be
    // non-null for the addView call to work.
    View root = inflater.inflate(R.layout.popup_football_technical_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFootballTechnicalStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Away logo, close icon and home logo are checked before the list and the names. With both
      // iv_awayTeamLogo and tv_homeTeamName missing, the error names iv_awayTeamLogo.
      id = R.id.iv_awayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_homeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the container that is the root itself
      // is taken by cast rather than by lookup. It needs no missing-id check, but the cast fails
      // if the root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rv_recyclerView;
      RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_awayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      // All six lookups succeeded. The same root appears twice here, once as rootView and once as
      // rlContainer.
      return new PopupFootballTechnicalStatisticsBinding((RelativeLayout) rootView, ivAwayTeamLogo,
          ivClose, ivHomeTeamLogo, rlContainer, rvRecyclerView, tvAwayTeamName, tvHomeTeamName);
    }
    // id holds the lookup that failed, so the message names that single view, in the form
    // package:id/rv_recyclerView when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
