/*
 * Wraps the adapter_important_match_penalty_end_item layout, rooted in a LinearLayoutCompat, in a
 * holder with two required children: a LinearLayoutCompat group and a TextView. inflate builds the
 * layout and passes its root to bind, which looks up both children by ID and stores them with the
 * root in final fields.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterImportantMatchPenaltyEndItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llPenaltyScoreLayout;

  @NonNull
  public final TextView tvPenaltyEnd;

  private AdapterImportantMatchPenaltyEndItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llPenaltyScoreLayout, @NonNull TextView tvPenaltyEnd) {
    this.rootView = rootView;
    this.llPenaltyScoreLayout = llPenaltyScoreLayout;
    this.tvPenaltyEnd = tvPenaltyEnd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantMatchPenaltyEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantMatchPenaltyEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned and bound; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_important_match_penalty_end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantMatchPenaltyEndItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // If ll_penaltyScoreLayout is missing, id still holds its value and tv_penaltyEnd is never
    // searched; if only tv_penaltyEnd is missing, id holds that ID instead.
    missingId: {
      id = R.id.ll_penaltyScoreLayout;
      LinearLayoutCompat llPenaltyScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPenaltyScoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_penaltyEnd;
      TextView tvPenaltyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyEnd == null) {
        break missingId;
      }

      return new AdapterImportantMatchPenaltyEndItemBinding((LinearLayoutCompat) rootView,
          llPenaltyScoreLayout, tvPenaltyEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
