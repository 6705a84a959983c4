/*
 * Binds one item layout with a RelativeLayout root holding an image, two LinearLayoutCompat
 * containers and three text views. The inflate overloads both end in bind, which checks the six
 * children in a fixed order and builds the binding only when all six are present. The fields are
 * final and public, so adapter code can read them directly, and the root is reached through
 * getRoot.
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

public final class AdapterImportantMatchAwayGoalItemBinding implements ViewBinding {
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
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvGoalPlayerName;

  /**
   * Private so instances come only from bind, which guarantees every argument is a non-null view
   * found in the layout.
   */
  private AdapterImportantMatchAwayGoalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoalImage, @NonNull LinearLayoutCompat llAssistLayout,
      @NonNull LinearLayoutCompat llScoreLayout, @NonNull TextView tvAssistPlayerName,
      @NonNull TextView tvAwayScore, @NonNull TextView tvGoalPlayerName) {
    this.rootView = rootView;
    this.ivGoalImage = ivGoalImage;
    this.llAssistLayout = llAssistLayout;
    this.llScoreLayout = llScoreLayout;
    this.tvAssistPlayerName = tvAssistPlayerName;
    this.tvAwayScore = tvAwayScore;
    this.tvGoalPlayerName = tvGoalPlayerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantMatchAwayGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantMatchAwayGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated, but attachment is deferred to addView
    // below. The result is always the item root, never the parent.
    View root = inflater.inflate(R.layout.adapter_important_match_away_goal_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantMatchAwayGoalItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // Six lookups run in field order: iv_goalImage, ll_assistLayout, ll_scoreLayout,
    // tv_assistPlayerName, tv_awayScore, tv_goalPlayerName. If the layout lacks tv_awayScore
    // alone, the first four succeed and id holds tv_awayScore's ID when the block is left.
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

      id = R.id.tv_awayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_goalPlayerName;
      TextView tvGoalPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalPlayerName == null) {
        break missingId;
      }

      // Reached only after all six views are found. The cast requires a RelativeLayout root and
      // throws a ClassCastException for any other root type.
      return new AdapterImportantMatchAwayGoalItemBinding((RelativeLayout) rootView, ivGoalImage,
          llAssistLayout, llScoreLayout, tvAssistPlayerName, tvAwayScore, tvGoalPlayerName);
    }
    // id still holds the ID of the lookup that failed, so the resource name names that exact
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
