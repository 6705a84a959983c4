/*
 * Binds the views of the fragment_match layout to typed fields. Each inflate overload loads the
 * layout and passes its root to bind. bind looks up ten child views by id in a fixed order and
 * throws at the first one missing, naming it. Because the constructor is private and only bind
 * calls it, each instance carries every view non-null, with the root exposed as a RelativeLayout
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBasketballMark;

  @NonNull
  public final ImageView ivFootballMark;

  @NonNull
  public final ImageView ivMatchFilter;

  @NonNull
  public final ImageView ivMatchSetting;

  @NonNull
  public final RelativeLayout rlBasketballLayout;

  @NonNull
  public final RelativeLayout rlFootballLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvBasketball;

  @NonNull
  public final TextView tvFootball;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Plain field assignment. bind passes only views it has already checked, so no field is ever
   * null.
   */
  private FragmentMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBasketballMark, @NonNull ImageView ivFootballMark,
      @NonNull ImageView ivMatchFilter, @NonNull ImageView ivMatchSetting,
      @NonNull RelativeLayout rlBasketballLayout, @NonNull RelativeLayout rlFootballLayout,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvBasketball,
      @NonNull TextView tvFootball, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBasketballMark = ivBasketballMark;
    this.ivFootballMark = ivFootballMark;
    this.ivMatchFilter = ivMatchFilter;
    this.ivMatchSetting = ivMatchSetting;
    this.rlBasketballLayout = rlBasketballLayout;
    this.rlFootballLayout = rlFootballLayout;
    this.statusBar = statusBar;
    this.tvBasketball = tvBasketball;
    this.tvFootball = tvFootball;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the XML are not built, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated root, which bind
    // needs. Passing the parent still gives the root layout parameters that match it.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    // Requires a non-null parent whenever this flag is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block. The id left in place at that moment is
    // the one reported below.
    missingId: {
      id = R.id.iv_basketballMark;
      ImageView ivBasketballMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBasketballMark == null) {
        break missingId;
      }

      id = R.id.iv_footballMark;
      ImageView ivFootballMark = ViewBindings.findChildViewById(rootView, id);
      if (ivFootballMark == null) {
        break missingId;
      }

      id = R.id.iv_matchFilter;
      ImageView ivMatchFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchFilter == null) {
        break missingId;
      }

      id = R.id.iv_matchSetting;
      ImageView ivMatchSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchSetting == null) {
        break missingId;
      }

      id = R.id.rl_basketballLayout;
      RelativeLayout rlBasketballLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBasketballLayout == null) {
        break missingId;
      }

      id = R.id.rl_footballLayout;
      RelativeLayout rlFootballLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFootballLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_basketball;
      TextView tvBasketball = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketball == null) {
        break missingId;
      }

      id = R.id.tv_football;
      TextView tvFootball = ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      // Example: if only viewPager2 were missing, nine lookups would succeed before the break, and
      // the message would name viewPager2.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Otherwise it throws
      // ClassCastException, even though all ten children were found.
      return new FragmentMatchBinding((RelativeLayout) rootView, ivBasketballMark, ivFootballMark,
          ivMatchFilter, ivMatchSetting, rlBasketballLayout, rlFootballLayout, statusBar,
          tvBasketball, tvFootball, viewPager2);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
