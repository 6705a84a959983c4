/*
 * Binds the fifteen views of the basketball winning margin layout, whose root is a
 * LinearLayoutCompat, to typed fields. Both inflate overloads create the layout as a new root view
 * and optionally add it to a parent. bind then looks up every child by id and casts the root. Only
 * bind reaches the private constructor, so a returned binding always has every field set. A
 * missing child view causes a NullPointerException naming its resource, and a root of another type
 * causes a cast failure.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * View Binding布局类
 */
public final class BasketballMatchDetailsWinningMarginBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat so getRoot can return that type without a cast; bind performs
   * the cast once when it builds the instance.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivWinningMarginAwayTeamLogo;

  @NonNull
  public final ImageView ivWinningMarginHomeTeamLogo;

  @NonNull
  public final RecyclerView rvWinningMarginList;

  @NonNull
  public final TextView tvWinningMarginAll;

  @NonNull
  public final TextView tvWinningMarginAway1;

  @NonNull
  public final TextView tvWinningMarginAway2;

  @NonNull
  public final TextView tvWinningMarginAway3;

  @NonNull
  public final TextView tvWinningMarginAwayTeamName;

  @NonNull
  public final TextView tvWinningMarginHome1;

  @NonNull
  public final TextView tvWinningMarginHome2;

  @NonNull
  public final TextView tvWinningMarginHome3;

  @NonNull
  public final TextView tvWinningMarginHomeTeamName;

  @NonNull
  public final TextView tvWinningMarginLoss;

  @NonNull
  public final TextView tvWinningMarginSameZK;

  @NonNull
  public final TextView tvWinningMarginWin;

  /**
   * Private; bind supplies each argument only after checking it for null.
   */
  private BasketballMatchDetailsWinningMarginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivWinningMarginAwayTeamLogo,
      @NonNull ImageView ivWinningMarginHomeTeamLogo, @NonNull RecyclerView rvWinningMarginList,
      @NonNull TextView tvWinningMarginAll, @NonNull TextView tvWinningMarginAway1,
      @NonNull TextView tvWinningMarginAway2, @NonNull TextView tvWinningMarginAway3,
      @NonNull TextView tvWinningMarginAwayTeamName, @NonNull TextView tvWinningMarginHome1,
      @NonNull TextView tvWinningMarginHome2, @NonNull TextView tvWinningMarginHome3,
      @NonNull TextView tvWinningMarginHomeTeamName, @NonNull TextView tvWinningMarginLoss,
      @NonNull TextView tvWinningMarginSameZK, @NonNull TextView tvWinningMarginWin) {
    this.rootView = rootView;
    this.ivWinningMarginAwayTeamLogo = ivWinningMarginAwayTeamLogo;
    this.ivWinningMarginHomeTeamLogo = ivWinningMarginHomeTeamLogo;
    this.rvWinningMarginList = rvWinningMarginList;
    this.tvWinningMarginAll = tvWinningMarginAll;
    this.tvWinningMarginAway1 = tvWinningMarginAway1;
    this.tvWinningMarginAway2 = tvWinningMarginAway2;
    this.tvWinningMarginAway3 = tvWinningMarginAway3;
    this.tvWinningMarginAwayTeamName = tvWinningMarginAwayTeamName;
    this.tvWinningMarginHome1 = tvWinningMarginHome1;
    this.tvWinningMarginHome2 = tvWinningMarginHome2;
    this.tvWinningMarginHome3 = tvWinningMarginHome3;
    this.tvWinningMarginHomeTeamName = tvWinningMarginHomeTeamName;
    this.tvWinningMarginLoss = tvWinningMarginLoss;
    this.tvWinningMarginSameZK = tvWinningMarginSameZK;
    this.tvWinningMarginWin = tvWinningMarginWin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view. With no parent, the layout root's layout_ attributes have no
   * container to build LayoutParams from.
   */
  @NonNull
  public static BasketballMatchDetailsWinningMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballMatchDetailsWinningMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: parent, when given, is used only to create LayoutParams for the root.
    // Attaching here would make inflate return parent instead of the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.basketball_match_details_winning_margin, parent, false);
    // With attachToParent set, parent must be non-null; addView appends root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, not parent, so getRoot returns the layout's own
    // LinearLayoutCompat.
    return bind(root);
  }

  @NonNull
  public static BasketballMatchDetailsWinningMarginBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // The first failed lookup breaks out of this block and skips the rest. For example, if
    // tv_winningMarginAway2 is absent, the two logos, the list, tv_winningMarginAll and
    // tv_winningMarginAway1 are found, the block exits with id set to tv_winningMarginAway2, and
    // the message names it.
    missingId: {
      id = R.id.iv_winningMarginAwayTeamLogo;
      ImageView ivWinningMarginAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWinningMarginAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_winningMarginHomeTeamLogo;
      ImageView ivWinningMarginHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWinningMarginHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.rv_winningMarginList;
      RecyclerView rvWinningMarginList = ViewBindings.findChildViewById(rootView, id);
      if (rvWinningMarginList == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginAll;
      TextView tvWinningMarginAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginAll == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginAway1;
      TextView tvWinningMarginAway1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginAway1 == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginAway2;
      TextView tvWinningMarginAway2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginAway2 == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginAway3;
      TextView tvWinningMarginAway3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginAway3 == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginAwayTeamName;
      TextView tvWinningMarginAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginHome1;
      TextView tvWinningMarginHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginHome1 == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginHome2;
      TextView tvWinningMarginHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginHome2 == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginHome3;
      TextView tvWinningMarginHome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginHome3 == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginHomeTeamName;
      TextView tvWinningMarginHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginLoss;
      TextView tvWinningMarginLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginLoss == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginSameZK;
      TextView tvWinningMarginSameZK = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginSameZK == null) {
        break missingId;
      }

      id = R.id.tv_winningMarginWin;
      TextView tvWinningMarginWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningMarginWin == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, even though all fifteen lookups have succeeded.
      return new BasketballMatchDetailsWinningMarginBinding((LinearLayoutCompat) rootView,
          ivWinningMarginAwayTeamLogo, ivWinningMarginHomeTeamLogo, rvWinningMarginList,
          tvWinningMarginAll, tvWinningMarginAway1, tvWinningMarginAway2, tvWinningMarginAway3,
          tvWinningMarginAwayTeamName, tvWinningMarginHome1, tvWinningMarginHome2,
          tvWinningMarginHome3, tvWinningMarginHomeTeamName, tvWinningMarginLoss,
          tvWinningMarginSameZK, tvWinningMarginWin);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
