/*
 * Binds one comparison item of team statistics: a label, plus a progress bar and a percentage text
 * for each side. inflate creates the item and passes it to bind. bind resolves the five children
 * by id in order and builds the binding only when all are present; otherwise it throws with the
 * missing id's name. Nothing here sets progress or text values.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterMatchDetailsStatsTeamPerformItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The left and right bars are separate views, so each side's value is set independently. This
   * class does not link the two.
   */
  @NonNull
  public final ProgressBar pbLeftProgress;

  @NonNull
  public final ProgressBar pbRightProgress;

  @NonNull
  public final TextView tvLeftPercent;

  @NonNull
  public final TextView tvProgressType;

  @NonNull
  public final TextView tvRightPercent;

  private AdapterMatchDetailsStatsTeamPerformItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLeftProgress, @NonNull ProgressBar pbRightProgress,
      @NonNull TextView tvLeftPercent, @NonNull TextView tvProgressType,
      @NonNull TextView tvRightPercent) {
    this.rootView = rootView;
    this.pbLeftProgress = pbLeftProgress;
    this.pbRightProgress = pbRightProgress;
    this.tvLeftPercent = tvLeftPercent;
    this.tvProgressType = tvProgressType;
    this.tvRightPercent = tvRightPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchDetailsStatsTeamPerformItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchDetailsStatsTeamPerformItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item, not the parent, because attachToRoot is false; a requested attach
    // is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_match_details_stats_team_perform_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchDetailsStatsTeamPerformItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of the block with id unchanged, so the code below can name the
    // missing view. Success returns from inside the block.
    missingId: {
      // The layout ids use underscores (pb_leftProgress) while the fields are camelCase
      // (pbLeftProgress), so a search by field name alone will not find the id in the layout.
      id = R.id.pb_leftProgress;
      ProgressBar pbLeftProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLeftProgress == null) {
        break missingId;
      }

      id = R.id.pb_rightProgress;
      ProgressBar pbRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbRightProgress == null) {
        break missingId;
      }

      id = R.id.tv_leftPercent;
      TextView tvLeftPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPercent == null) {
        break missingId;
      }

      id = R.id.tv_progressType;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      id = R.id.tv_rightPercent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      // The cast requires the item's root to be a LinearLayout and runs only after all five
      // children were found.
      return new AdapterMatchDetailsStatsTeamPerformItemBinding((LinearLayout) rootView,
          pbLeftProgress, pbRightProgress, tvLeftPercent, tvProgressType, tvRightPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child by its full resource name, for example the tv_progressType entry
    // if that label were absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
