/*
 * Holds typed references to the views of the adapter_football_match_details_half_full_time_item
 * layout, so row code can fill them without repeated lookups. Both inflate overloads build the
 * layout and pass its root to bind. bind resolves all eight children by ID and throws at the first
 * absent one. Code that already holds an inflated row can call bind directly. getRoot returns the
 * LinearLayout root to add to a list or container.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterFootballMatchDetailsHalfFullTimeItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The home and away text views are public final and assigned once in the constructor, so callers
   * read them directly. They are non-null whenever bind returns normally.
   */
  @NonNull
  public final TextView tvAway1;

  @NonNull
  public final TextView tvAway2;

  @NonNull
  public final TextView tvAway3;

  @NonNull
  public final TextView tvHome1;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final TextView tvHome3;

  @NonNull
  public final TextView tvResult;

  /**
   * Typed as plain View, so any view class carrying the v_line ID satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private AdapterFootballMatchDetailsHalfFullTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAway1, @NonNull TextView tvAway2, @NonNull TextView tvAway3,
      @NonNull TextView tvHome1, @NonNull TextView tvHome2, @NonNull TextView tvHome3,
      @NonNull TextView tvResult, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAway1 = tvAway1;
    this.tvAway2 = tvAway2;
    this.tvAway3 = tvAway3;
    this.tvHome1 = tvHome1;
    this.tvHome2 = tvHome2;
    this.tvHome3 = tvHome3;
    this.tvResult = tvResult;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballMatchDetailsHalfFullTimeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    // The caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballMatchDetailsHalfFullTimeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for the parent's type
    // without attaching the view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_football_match_details_half_full_time_item, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballMatchDetailsHalfFullTimeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. Only when all eight
    // views are found does control reach the return inside it.
    missingId: {
      id = R.id.tv_away1;
      TextView tvAway1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway1 == null) {
        break missingId;
      }

      id = R.id.tv_away2;
      TextView tvAway2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway2 == null) {
        break missingId;
      }

      id = R.id.tv_away3;
      TextView tvAway3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway3 == null) {
        break missingId;
      }

      id = R.id.tv_home1;
      TextView tvHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome1 == null) {
        break missingId;
      }

      id = R.id.tv_home2;
      TextView tvHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2 == null) {
        break missingId;
      }

      id = R.id.tv_home3;
      TextView tvHome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome3 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterFootballMatchDetailsHalfFullTimeItemBinding((LinearLayout) rootView,
          tvAway1, tvAway2, tvAway3, tvHome1, tvHome2, tvHome3, tvResult, vLine);
    }
    // id still holds the ID whose lookup failed. For example, if tv_home2 is absent, the exception
    // names that resource rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
