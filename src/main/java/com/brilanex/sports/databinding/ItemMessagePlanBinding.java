/*
 * Binds the item_message_plan layout to final fields: two LinearLayouts and eight TextViews under
 * a LinearLayout root. Callers inflate through either overload or call bind on an existing view.
 * Both paths end in bind, which locates the ten views in a fixed order and constructs the binding
 * only when all of them are present.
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

/**
 * Keeps no state beyond view references set once in the constructor, so each instance stays tied
 * to the single view tree it was bound from.
 */
public final class ItemMessagePlanBinding implements ViewBinding {
  /**
   * Must agree with the cast in bind. The root here is a plain LinearLayout, so a layout root of
   * another class fails with ClassCastException at the return in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitingTeamName;

  /**
   * Stores the arguments unchecked. Only bind calls it, and bind never passes a null.
   */
  private ItemMessagePlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMatch, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvConfirm, @NonNull TextView tvHomeTeamName, @NonNull TextView tvIntro,
      @NonNull TextView tvMatchTime, @NonNull TextView tvReadCount, @NonNull TextView tvTime,
      @NonNull TextView tvVisitingTeamName) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llMatch = llMatch;
    this.tvCompetitionName = tvCompetitionName;
    this.tvConfirm = tvConfirm;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvIntro = tvIntro;
    this.tvMatchTime = tvMatchTime;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's LayoutParams for it, while attachToRoot
    // false keeps the return value as the layout root. The optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_message_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its tree holds every ID below and its
   * root is a LinearLayout.
   */
  @NonNull
  public static ItemMessagePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first, so a break leaves id as the ID that was not found. Checking stops
    // at the first absent view.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_matchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visitingTeamName;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new ItemMessagePlanBinding((LinearLayout) rootView, llBottom, llMatch,
          tvCompetitionName, tvConfirm, tvHomeTeamName, tvIntro, tvMatchTime, tvReadCount, tvTime,
          tvVisitingTeamName);
    }
    // Produces a message like "Missing required view with ID: com.brilanex.sports:id/tv_time". Any
    // later absent views go unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and an absent view
    // ends the bind with no binding returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
