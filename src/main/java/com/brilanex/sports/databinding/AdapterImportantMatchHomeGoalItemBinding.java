/*
 * Wraps the adapter_important_match_home_goal_item layout, rooted in a RelativeLayout, in a holder
 * of six typed child views: one ImageView, two LinearLayoutCompat groups and three TextViews.
 * inflate builds the layout and hands its root to bind. bind checks each required ID in a fixed
 * order and, only if all are present, stores the views in final fields for later direct access.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterImportantMatchHomeGoalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoalImage;

  @NonNull
  public final LinearLayoutCompat llAssistLayout;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final TextView tvAssistPlayerName;

  @NonNull
  public final TextView tvGoalPlayerName;

  @NonNull
  public final TextView tvHomeScore;

  /**
   * Private and called only from bind after every lookup has succeeded, so a holder never exists
   * with a null view; the fields are final and never change.
   */
  private AdapterImportantMatchHomeGoalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoalImage, @NonNull LinearLayoutCompat llAssistLayout,
      @NonNull LinearLayoutCompat llScoreLayout, @NonNull TextView tvAssistPlayerName,
      @NonNull TextView tvGoalPlayerName, @NonNull TextView tvHomeScore) {
    this.rootView = rootView;
    this.ivGoalImage = ivGoalImage;
    this.llAssistLayout = llAssistLayout;
    this.llScoreLayout = llScoreLayout;
    this.tvAssistPlayerName = tvAssistPlayerName;
    this.tvGoalPlayerName = tvGoalPlayerName;
    this.tvHomeScore = tvHomeScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantMatchHomeGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantMatchHomeGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; the parent, when given, only shapes the
    // root's layout params here.
    View root = inflater.inflate(R.layout.adapter_important_match_home_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantMatchHomeGoalItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // The six lookups run in the order below, and the first that returns null ends binding: with
    // iv_goalImage and ll_assistLayout present but ll_scoreLayout absent, id is left as
    // R.id.ll_scoreLayout and the three TextViews are never searched.
    missingId: {
      id = R.id.iv_goalImage;
      ImageView ivGoalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalImage == null) {
        break missingId;
      }

      id = R.id.ll_assistLayout;
      LinearLayoutCompat llAssistLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAssistLayout == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_assistPlayerName;
      TextView tvAssistPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_goalPlayerName;
      TextView tvGoalPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_homeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type throws ClassCastException
      // only after every child has been found.
      return new AdapterImportantMatchHomeGoalItemBinding((RelativeLayout) rootView, ivGoalImage,
          llAssistLayout, llScoreLayout, tvAssistPlayerName, tvGoalPlayerName, tvHomeScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
