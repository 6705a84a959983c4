/*
 * Holds typed references to the views of the basketball match statistics player table layout, so
 * callers skip repeated id lookups. inflate adds the layout's views directly into a
 * caller-supplied parent. bind then finds thirteen views by id under that parent, and the parent
 * itself becomes the root that getRoot returns. The constructor is private and only bind calls it,
 * after every lookup has succeeded, so each public field is non-null on any returned instance. If
 * a required view is absent, construction stops with a NullPointerException that names the missing
 * resource.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * View Binding布局类
 */
public final class BasketballMatchDetailsStatisticsPlayerTableBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view was handed to bind, which for inflate is the
   * caller's parent container rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline tableGuideline;

  @NonNull
  public final ImageView tableIvBgTableTabLeft;

  @NonNull
  public final ImageView tableIvBgTableTabRight;

  @NonNull
  public final ImageView tableIvMore;

  @NonNull
  public final ImageView tableIvTeamAway;

  @NonNull
  public final ImageView tableIvTeamHome;

  @NonNull
  public final FlexboxLayout tableLlTeamAway;

  @NonNull
  public final FlexboxLayout tableLlTeamHome;

  @NonNull
  public final RecyclerView tableRecyclerView;

  @NonNull
  public final ConstraintLayout tableRlMore;

  @NonNull
  public final TextView tableTvMore;

  @NonNull
  public final TextView tableTvTeamAway;

  @NonNull
  public final TextView tableTvTeamHome;

  /**
   * Private so that bind, which has already checked every lookup for null, is the only way to
   * build an instance; arguments follow the order of the public fields.
   */
  private BasketballMatchDetailsStatisticsPlayerTableBinding(@NonNull View rootView,
      @NonNull Guideline tableGuideline, @NonNull ImageView tableIvBgTableTabLeft,
      @NonNull ImageView tableIvBgTableTabRight, @NonNull ImageView tableIvMore,
      @NonNull ImageView tableIvTeamAway, @NonNull ImageView tableIvTeamHome,
      @NonNull FlexboxLayout tableLlTeamAway, @NonNull FlexboxLayout tableLlTeamHome,
      @NonNull RecyclerView tableRecyclerView, @NonNull ConstraintLayout tableRlMore,
      @NonNull TextView tableTvMore, @NonNull TextView tableTvTeamAway,
      @NonNull TextView tableTvTeamHome) {
    this.rootView = rootView;
    this.tableGuideline = tableGuideline;
    this.tableIvBgTableTabLeft = tableIvBgTableTabLeft;
    this.tableIvBgTableTabRight = tableIvBgTableTabRight;
    this.tableIvMore = tableIvMore;
    this.tableIvTeamAway = tableIvTeamAway;
    this.tableIvTeamHome = tableIvTeamHome;
    this.tableLlTeamAway = tableLlTeamAway;
    this.tableLlTeamHome = tableLlTeamHome;
    this.tableRecyclerView = tableRecyclerView;
    this.tableRlMore = tableRlMore;
    this.tableTvMore = tableTvMore;
    this.tableTvTeamAway = tableTvTeamAway;
    this.tableTvTeamHome = tableTvTeamHome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent and has no attach flag, because the layout's views become children of parent
   * and parent then acts as the binding root.
   */
  @NonNull
  public static BasketballMatchDetailsStatisticsPlayerTableBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails immediately with the message "parent"
    // instead of failing later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, which makes
    // them reachable by the child lookups in bind.
    inflater.inflate(R.layout.basketball_match_details_statistics_player_table, parent);
    // Binds parent rather than the inflate result, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static BasketballMatchDetailsStatisticsPlayerTableBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on a break, so after a failure it still holds the
    // id that was not found, which the error message relies on.
    int id;
    // The first null lookup breaks out of this labeled block and skips the remaining lookups. For
    // example, if table_ivMore is absent, the guideline and both tab images are found, the block
    // exits with id set to table_ivMore, and the thrown message names that resource.
    missingId: {
      id = R.id.table_guideline;
      Guideline tableGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tableGuideline == null) {
        break missingId;
      }

      id = R.id.table_ivBgTableTabLeft;
      ImageView tableIvBgTableTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tableIvBgTableTabLeft == null) {
        break missingId;
      }

      id = R.id.table_ivBgTableTabRight;
      ImageView tableIvBgTableTabRight = ViewBindings.findChildViewById(rootView, id);
      if (tableIvBgTableTabRight == null) {
        break missingId;
      }

      id = R.id.table_ivMore;
      ImageView tableIvMore = ViewBindings.findChildViewById(rootView, id);
      if (tableIvMore == null) {
        break missingId;
      }

      id = R.id.table_ivTeamAway;
      ImageView tableIvTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (tableIvTeamAway == null) {
        break missingId;
      }

      id = R.id.table_ivTeamHome;
      ImageView tableIvTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tableIvTeamHome == null) {
        break missingId;
      }

      id = R.id.table_llTeamAway;
      FlexboxLayout tableLlTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (tableLlTeamAway == null) {
        break missingId;
      }

      id = R.id.table_llTeamHome;
      FlexboxLayout tableLlTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tableLlTeamHome == null) {
        break missingId;
      }

      id = R.id.table_recyclerView;
      RecyclerView tableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tableRecyclerView == null) {
        break missingId;
      }

      id = R.id.table_rlMore;
      ConstraintLayout tableRlMore = ViewBindings.findChildViewById(rootView, id);
      if (tableRlMore == null) {
        break missingId;
      }

      id = R.id.table_tvMore;
      TextView tableTvMore = ViewBindings.findChildViewById(rootView, id);
      if (tableTvMore == null) {
        break missingId;
      }

      id = R.id.table_tvTeamAway;
      TextView tableTvTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (tableTvTeamAway == null) {
        break missingId;
      }

      id = R.id.table_tvTeamHome;
      TextView tableTvTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tableTvTeamHome == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned a view.
      return new BasketballMatchDetailsStatisticsPlayerTableBinding(rootView, tableGuideline,
          tableIvBgTableTabLeft, tableIvBgTableTabRight, tableIvMore, tableIvTeamAway,
          tableIvTeamHome, tableLlTeamAway, tableLlTeamHome, tableRecyclerView, tableRlMore,
          tableTvMore, tableTvTeamAway, tableTvTeamHome);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
