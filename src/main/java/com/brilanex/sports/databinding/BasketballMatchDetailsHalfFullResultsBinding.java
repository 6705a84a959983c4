/*
 * Binds a results section made of two team logos, a RecyclerView list and thirteen TextViews under
 * a LinearLayoutCompat root. inflate inflates the section layout and passes the result to bind.
 * bind resolves the 16 children in the order written there and jumps to the throw at the first
 * absent id. Only when every lookup succeeds is the single private constructor called, so callers
 * read the public final fields straight after inflate or bind return.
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
 * Holds the child views of R.layout.basketball_match_details_half_full_results. It is built only through bind(), so every field is
 * non-null once an instance exists.
 */
public final class BasketballMatchDetailsHalfFullResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivHalfTimeAwayTeamLogo;

  @NonNull
  public final ImageView ivHalfTimeHomeTeamLogo;

  @NonNull
  public final RecyclerView rvHalfTimeWinList;

  @NonNull
  public final TextView tvHalfFullTime10Session;

  @NonNull
  public final TextView tvHalfFullTime20Session;

  @NonNull
  public final TextView tvHalfFullTimeSameSS;

  @NonNull
  public final TextView tvHalfFullTimeSameZK;

  @NonNull
  public final TextView tvHalfTimeAll;

  @NonNull
  public final TextView tvHalfTimeAway1;

  @NonNull
  public final TextView tvHalfTimeAway2;

  @NonNull
  public final TextView tvHalfTimeAway3;

  @NonNull
  public final TextView tvHalfTimeAwayTeamName;

  @NonNull
  public final TextView tvHalfTimeHome1;

  @NonNull
  public final TextView tvHalfTimeHome2;

  @NonNull
  public final TextView tvHalfTimeHome3;

  @NonNull
  public final TextView tvHalfTimeHomeTeamName;

  private BasketballMatchDetailsHalfFullResultsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivHalfTimeAwayTeamLogo, @NonNull ImageView ivHalfTimeHomeTeamLogo, @NonNull RecyclerView rvHalfTimeWinList, @NonNull TextView tvHalfFullTime10Session, @NonNull TextView tvHalfFullTime20Session, @NonNull TextView tvHalfFullTimeSameSS, @NonNull TextView tvHalfFullTimeSameZK, @NonNull TextView tvHalfTimeAll, @NonNull TextView tvHalfTimeAway1, @NonNull TextView tvHalfTimeAway2, @NonNull TextView tvHalfTimeAway3, @NonNull TextView tvHalfTimeAwayTeamName, @NonNull TextView tvHalfTimeHome1, @NonNull TextView tvHalfTimeHome2, @NonNull TextView tvHalfTimeHome3, @NonNull TextView tvHalfTimeHomeTeamName) {
    this.rootView = rootView;
    this.ivHalfTimeAwayTeamLogo = ivHalfTimeAwayTeamLogo;
    this.ivHalfTimeHomeTeamLogo = ivHalfTimeHomeTeamLogo;
    this.rvHalfTimeWinList = rvHalfTimeWinList;
    this.tvHalfFullTime10Session = tvHalfFullTime10Session;
    this.tvHalfFullTime20Session = tvHalfFullTime20Session;
    this.tvHalfFullTimeSameSS = tvHalfFullTimeSameSS;
    this.tvHalfFullTimeSameZK = tvHalfFullTimeSameZK;
    this.tvHalfTimeAll = tvHalfTimeAll;
    this.tvHalfTimeAway1 = tvHalfTimeAway1;
    this.tvHalfTimeAway2 = tvHalfTimeAway2;
    this.tvHalfTimeAway3 = tvHalfTimeAway3;
    this.tvHalfTimeAwayTeamName = tvHalfTimeAwayTeamName;
    this.tvHalfTimeHome1 = tvHalfTimeHome1;
    this.tvHalfTimeHome2 = tvHalfTimeHome2;
    this.tvHalfTimeHome3 = tvHalfTimeHome3;
    this.tvHalfTimeHomeTeamName = tvHalfTimeHomeTeamName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketballMatchDetailsHalfFullResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root returned is detached and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketballMatchDetailsHalfFullResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the section root rather than the parent. The parent
    // still supplies layout params, and any attachment is done by hand below.
    View root = inflater.inflate(R.layout.basketball_match_details_half_full_results, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketballMatchDetailsHalfFullResultsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if tv_halfTimeAway2 and tv_halfTimeHome1 are both
      // absent, the break at tv_halfTimeAway2 fires first and the message names that id.
      id = R.id.iv_halfTimeAwayTeamLogo;
      ImageView ivHalfTimeAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfTimeAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_halfTimeHomeTeamLogo;
      ImageView ivHalfTimeHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfTimeHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.rv_halfTimeWinList;
      // findChildViewById matches by id alone. A view with this id that is not a RecyclerView
      // throws ClassCastException on assignment instead of reaching the null check.
      RecyclerView rvHalfTimeWinList = ViewBindings.findChildViewById(rootView, id);
      if (rvHalfTimeWinList == null) {
        break missingId;
      }

      id = R.id.tv_halfFullTime10Session;
      TextView tvHalfFullTime10Session = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfFullTime10Session == null) {
        break missingId;
      }

      id = R.id.tv_halfFullTime20Session;
      TextView tvHalfFullTime20Session = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfFullTime20Session == null) {
        break missingId;
      }

      id = R.id.tv_halfFullTimeSameSS;
      TextView tvHalfFullTimeSameSS = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfFullTimeSameSS == null) {
        break missingId;
      }

      id = R.id.tv_halfFullTimeSameZK;
      TextView tvHalfFullTimeSameZK = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfFullTimeSameZK == null) {
        break missingId;
      }

      id = R.id.tv_halfTimeAll;
      TextView tvHalfTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTimeAll == null) {
        break missingId;
      }

      id = R.id.tv_halfTimeAway1;
      TextView tvHalfTimeAway1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTimeAway1 == null) {
        break missingId;
      }

      id = R.id.tv_halfTimeAway2;
      TextView tvHalfTimeAway2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTimeAway2 == null) {
        break missingId;
      }

      id = R.id.tv_halfTimeAway3;
      TextView tvHalfTimeAway3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTimeAway3 == null) {
        break missingId;
      }

      id = R.id.tv_halfTimeAwayTeamName;
      TextView tvHalfTimeAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTimeAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_halfTimeHome1;
      TextView tvHalfTimeHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTimeHome1 == null) {
        break missingId;
      }

      id = R.id.tv_halfTimeHome2;
      TextView tvHalfTimeHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTimeHome2 == null) {
        break missingId;
      }

      id = R.id.tv_halfTimeHome3;
      TextView tvHalfTimeHome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTimeHome3 == null) {
        break missingId;
      }

      id = R.id.tv_halfTimeHomeTeamName;
      // Last lookup; reaching the return below means all 16 children were found.
      TextView tvHalfTimeHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfTimeHomeTeamName == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even after every child was found.
      return new BasketballMatchDetailsHalfFullResultsBinding((LinearLayoutCompat) rootView, ivHalfTimeAwayTeamLogo, ivHalfTimeHomeTeamLogo, rvHalfTimeWinList, tvHalfFullTime10Session, tvHalfFullTime20Session, tvHalfFullTimeSameSS, tvHalfFullTimeSameZK, tvHalfTimeAll, tvHalfTimeAway1, tvHalfTimeAway2, tvHalfTimeAway3, tvHalfTimeAwayTeamName, tvHalfTimeHome1, tvHalfTimeHome2, tvHalfTimeHome3, tvHalfTimeHomeTeamName);
    }
    // Converts the failing int id into its package:type/name string so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never work with a partly bound
    // section.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
