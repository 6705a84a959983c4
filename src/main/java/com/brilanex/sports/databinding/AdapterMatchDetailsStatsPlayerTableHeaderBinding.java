/*
 * Binds the inflated player-stats table header layout to typed view references, so callers reach
 * each header cell without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds every required child by id in a fixed order, and only then calls
 * the private constructor, so every field of a built instance refers to a view that was present.
 * bind can also be called directly on a view inflated elsewhere, as long as its root is a
 * LinearLayout. A missing child aborts construction with an exception naming that child's
 * resource, so no partly filled binding is ever returned.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.scroll.SyncHorizontalScrollView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the constructor, so a binding never points at different views after it is built.
 */
public final class AdapterMatchDetailsStatsPlayerTableHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the narrower LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's SyncHorizontalScrollView. If the layout puts a view of another class
   * under this id, bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final SyncHorizontalScrollView hsHeader;

  /**
   * The four sort icons pair by suffix (Assists, Minutes, Points, Rebounds) with the llHeader
   * containers and tvHeader labels below. This class sets no icons, listeners or sort state on
   * them.
   */
  @NonNull
  public final ImageView ivHeaderSortAssists;

  @NonNull
  public final ImageView ivHeaderSortMinutes;

  @NonNull
  public final ImageView ivHeaderSortPoints;

  @NonNull
  public final ImageView ivHeaderSortRebounds;

  @NonNull
  public final LinearLayout llHeaderAssists;

  @NonNull
  public final LinearLayout llHeaderMinutes;

  @NonNull
  public final LinearLayout llHeaderPoints;

  @NonNull
  public final LinearLayout llHeaderRebounds;

  @NonNull
  public final LinearLayout llHeaderRight;

  /**
   * These labels carry no Header prefix and use the same names as fields of
   * AdapterMatchDetailsStatsPlayerTableRowBinding (tvBlock, tvFoul, tvSteal and so on), which
   * keeps header and row columns easy to match up.
   */
  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvDefensiveRebound;

  @NonNull
  public final TextView tvFoul;

  @NonNull
  public final TextView tvFreeThrow;

  @NonNull
  public final TextView tvHeaderAssists;

  @NonNull
  public final TextView tvHeaderLeft;

  @NonNull
  public final TextView tvHeaderMinutes;

  @NonNull
  public final TextView tvHeaderPlusMinus;

  @NonNull
  public final TextView tvHeaderPoints;

  @NonNull
  public final TextView tvHeaderRebounds;

  @NonNull
  public final TextView tvHeaderShots;

  @NonNull
  public final TextView tvHeaderThrees;

  @NonNull
  public final TextView tvOffensiveRebound;

  @NonNull
  public final TextView tvSteal;

  @NonNull
  public final TextView tvTurnover;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked for
   * null. Most parameters share the type TextView, so swapping two in bind's call would still
   * compile but would attach the wrong label to a field; the argument order there must track this
   * list.
   */
  private AdapterMatchDetailsStatsPlayerTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView hsHeader, @NonNull ImageView ivHeaderSortAssists,
      @NonNull ImageView ivHeaderSortMinutes, @NonNull ImageView ivHeaderSortPoints,
      @NonNull ImageView ivHeaderSortRebounds, @NonNull LinearLayout llHeaderAssists,
      @NonNull LinearLayout llHeaderMinutes, @NonNull LinearLayout llHeaderPoints,
      @NonNull LinearLayout llHeaderRebounds, @NonNull LinearLayout llHeaderRight,
      @NonNull TextView tvBlock, @NonNull TextView tvDefensiveRebound, @NonNull TextView tvFoul,
      @NonNull TextView tvFreeThrow, @NonNull TextView tvHeaderAssists,
      @NonNull TextView tvHeaderLeft, @NonNull TextView tvHeaderMinutes,
      @NonNull TextView tvHeaderPlusMinus, @NonNull TextView tvHeaderPoints,
      @NonNull TextView tvHeaderRebounds, @NonNull TextView tvHeaderShots,
      @NonNull TextView tvHeaderThrees, @NonNull TextView tvOffensiveRebound,
      @NonNull TextView tvSteal, @NonNull TextView tvTurnover) {
    this.rootView = rootView;
    this.hsHeader = hsHeader;
    this.ivHeaderSortAssists = ivHeaderSortAssists;
    this.ivHeaderSortMinutes = ivHeaderSortMinutes;
    this.ivHeaderSortPoints = ivHeaderSortPoints;
    this.ivHeaderSortRebounds = ivHeaderSortRebounds;
    this.llHeaderAssists = llHeaderAssists;
    this.llHeaderMinutes = llHeaderMinutes;
    this.llHeaderPoints = llHeaderPoints;
    this.llHeaderRebounds = llHeaderRebounds;
    this.llHeaderRight = llHeaderRight;
    this.tvBlock = tvBlock;
    this.tvDefensiveRebound = tvDefensiveRebound;
    this.tvFoul = tvFoul;
    this.tvFreeThrow = tvFreeThrow;
    this.tvHeaderAssists = tvHeaderAssists;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMinutes = tvHeaderMinutes;
    this.tvHeaderPlusMinus = tvHeaderPlusMinus;
    this.tvHeaderPoints = tvHeaderPoints;
    this.tvHeaderRebounds = tvHeaderRebounds;
    this.tvHeaderShots = tvHeaderShots;
    this.tvHeaderThrees = tvHeaderThrees;
    this.tvOffensiveRebound = tvOffensiveRebound;
    this.tvSteal = tvSteal;
    this.tvTurnover = tvTurnover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, cast to LinearLayout. Callers add this view to a
    // parent or return it from an adapter.
    return rootView;
  }

  @NonNull
  public static AdapterMatchDetailsStatsPlayerTableHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-generated layout params, and
    // the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchDetailsStatsPlayerTableHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater returns the parent instead
    // of the inflated root, and bind would search the wrong view. The parent is still passed so
    // the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.adapter_match_details_stats_player_table_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, so inflation fails immediately rather than later,
    // when a field is first used.
    return bind(root);
  }

  @NonNull
  public static AdapterMatchDetailsStatsPlayerTableHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried.
    // The success path returns from inside the block, so the code after it runs only on failure
    // and always knows which view was missing.
    missingId: {
      id = R.id.hsHeader;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // on no match. For example, if the layout lacked ivHeaderSortMinutes, the first two lookups
      // would succeed, this chain would stop at the third, and id would remain
      // R.id.ivHeaderSortMinutes.
      SyncHorizontalScrollView hsHeader = ViewBindings.findChildViewById(rootView, id);
      if (hsHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderSortAssists;
      ImageView ivHeaderSortAssists = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSortAssists == null) {
        break missingId;
      }

      id = R.id.ivHeaderSortMinutes;
      ImageView ivHeaderSortMinutes = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSortMinutes == null) {
        break missingId;
      }

      id = R.id.ivHeaderSortPoints;
      ImageView ivHeaderSortPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSortPoints == null) {
        break missingId;
      }

      id = R.id.ivHeaderSortRebounds;
      ImageView ivHeaderSortRebounds = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderSortRebounds == null) {
        break missingId;
      }

      id = R.id.llHeaderAssists;
      LinearLayout llHeaderAssists = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderAssists == null) {
        break missingId;
      }

      id = R.id.llHeaderMinutes;
      LinearLayout llHeaderMinutes = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderMinutes == null) {
        break missingId;
      }

      id = R.id.llHeaderPoints;
      LinearLayout llHeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPoints == null) {
        break missingId;
      }

      id = R.id.llHeaderRebounds;
      LinearLayout llHeaderRebounds = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRebounds == null) {
        break missingId;
      }

      id = R.id.llHeaderRight;
      LinearLayout llHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRight == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvDefensiveRebound;
      TextView tvDefensiveRebound = ViewBindings.findChildViewById(rootView, id);
      if (tvDefensiveRebound == null) {
        break missingId;
      }

      id = R.id.tvFoul;
      TextView tvFoul = ViewBindings.findChildViewById(rootView, id);
      if (tvFoul == null) {
        break missingId;
      }

      id = R.id.tvFreeThrow;
      TextView tvFreeThrow = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeThrow == null) {
        break missingId;
      }

      id = R.id.tvHeaderAssists;
      TextView tvHeaderAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAssists == null) {
        break missingId;
      }

      id = R.id.tvHeaderLeft;
      TextView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tvHeaderMinutes;
      TextView tvHeaderMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMinutes == null) {
        break missingId;
      }

      id = R.id.tvHeaderPlusMinus;
      TextView tvHeaderPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlusMinus == null) {
        break missingId;
      }

      id = R.id.tvHeaderPoints;
      TextView tvHeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPoints == null) {
        break missingId;
      }

      id = R.id.tvHeaderRebounds;
      TextView tvHeaderRebounds = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRebounds == null) {
        break missingId;
      }

      id = R.id.tvHeaderShots;
      TextView tvHeaderShots = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderShots == null) {
        break missingId;
      }

      id = R.id.tvHeaderThrees;
      TextView tvHeaderThrees = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderThrees == null) {
        break missingId;
      }

      id = R.id.tvOffensiveRebound;
      TextView tvOffensiveRebound = ViewBindings.findChildViewById(rootView, id);
      if (tvOffensiveRebound == null) {
        break missingId;
      }

      id = R.id.tvSteal;
      TextView tvSteal = ViewBindings.findChildViewById(rootView, id);
      if (tvSteal == null) {
        break missingId;
      }

      id = R.id.tvTurnover;
      TextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnover == null) {
        break missingId;
      }

      // The cast runs only after all 25 lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException even when every child is present.
      return new AdapterMatchDetailsStatsPlayerTableHeaderBinding((LinearLayout) rootView, hsHeader,
          ivHeaderSortAssists, ivHeaderSortMinutes, ivHeaderSortPoints, ivHeaderSortRebounds,
          llHeaderAssists, llHeaderMinutes, llHeaderPoints, llHeaderRebounds, llHeaderRight,
          tvBlock, tvDefensiveRebound, tvFoul, tvFreeThrow, tvHeaderAssists, tvHeaderLeft,
          tvHeaderMinutes, tvHeaderPlusMinus, tvHeaderPoints, tvHeaderRebounds, tvHeaderShots,
          tvHeaderThrees, tvOffensiveRebound, tvSteal, tvTurnover);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate overload nor its callers need a throws clause;
    // the failure surfaces where the layout is inflated or bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
