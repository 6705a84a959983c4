/*
 * Binds a RelativeLayout whose single required child is a LineChart from the imported charting
 * library. Callers inflate the tree or pass an existing one to bind. bind looks the chart up by ID
 * and either builds the binding or throws naming that ID.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart momentumChart;

  /**
   * Called only by bind, once the chart has been found.
   */
  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull LineChart momentumChart) {
    this.rootView = rootView;
    this.momentumChart = momentumChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, so the returned binding is always for
    // the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.momentumChart;
      // The lookup result is cast to LineChart. A view of another class under momentumChart throws
      // ClassCastException here.
      LineChart momentumChart = ViewBindings.findChildViewById(rootView, id);
      if (momentumChart == null) {
        break missingId;
      }

      // The root handed to bind must be a RelativeLayout.
      return new ActivityTestBinding((RelativeLayout) rootView, momentumChart);
    }
    // Only reached through the break, with id equal to R.id.momentumChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
