/*
 * Binds the views of the fragment_setting_basketball_match_tips layout to typed final fields so
 * callers reach them without their own id lookups. An instance comes either from inflate, which
 * inflates the layout and passes the new tree to bind, or from calling bind on a tree that already
 * exists. The constructor is private, so bind is the one place instances are built. bind resolves
 * all eleven child views by id and either returns a binding holding them plus the root, or throws
 * at the first one absent, so a returned binding never holds a null field.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentSettingBasketballMatchTipsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the root to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAllMatchImage;

  @NonNull
  public final RoundedImageView ivFollowMatchImage;

  @NonNull
  public final LinearLayout llAllTipsLayout;

  @NonNull
  public final ShapeLinearLayout llVibrateTipsLayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final SwitchCompat sGoalTipsSwitch;

  @NonNull
  public final SwitchCompat sSoundTipsSwitch;

  @NonNull
  public final SwitchCompat sVibrateTipsSwitch;

  @NonNull
  public final TextView tvAllMatch;

  @NonNull
  public final TextView tvFollowMatch;

  /**
   * Only bind calls this, and only after each view argument has been found non-null.
   */
  private FragmentSettingBasketballMatchTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAllMatchImage, @NonNull RoundedImageView ivFollowMatchImage,
      @NonNull LinearLayout llAllTipsLayout, @NonNull ShapeLinearLayout llVibrateTipsLayout,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlFollow,
      @NonNull SwitchCompat sGoalTipsSwitch, @NonNull SwitchCompat sSoundTipsSwitch,
      @NonNull SwitchCompat sVibrateTipsSwitch, @NonNull TextView tvAllMatch,
      @NonNull TextView tvFollowMatch) {
    this.rootView = rootView;
    this.ivAllMatchImage = ivAllMatchImage;
    this.ivFollowMatchImage = ivFollowMatchImage;
    this.llAllTipsLayout = llAllTipsLayout;
    this.llVibrateTipsLayout = llVibrateTipsLayout;
    this.rlAll = rlAll;
    this.rlFollow = rlFollow;
    this.sGoalTipsSwitch = sGoalTipsSwitch;
    this.sSoundTipsSwitch = sSoundTipsSwitch;
    this.sVibrateTipsSwitch = sVibrateTipsSwitch;
    this.tvAllMatch = tvAllMatch;
    this.tvFollowMatch = tvFollowMatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBasketballMatchTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build LayoutParams for the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBasketballMatchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards, while the parent is
    // still passed so the root gets LayoutParams matching it; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_basketball_match_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a missing view throws here even after the root was added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBasketballMatchTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that succeeds falls through to the next; a break skips the return and lands on
    // the throw, with id still holding the lookup that failed.
    missingId: {
      // id is set before each lookup so the error path can name the exact view; when several are
      // absent, the first in this order is reported.
      id = R.id.iv_allMatchImage;
      RoundedImageView ivAllMatchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAllMatchImage == null) {
        break missingId;
      }

      id = R.id.iv_followMatchImage;
      RoundedImageView ivFollowMatchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowMatchImage == null) {
        break missingId;
      }

      id = R.id.ll_allTipsLayout;
      LinearLayout llAllTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_vibrateTipsLayout;
      ShapeLinearLayout llVibrateTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVibrateTipsLayout == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.sGoalTipsSwitch;
      SwitchCompat sGoalTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sGoalTipsSwitch == null) {
        break missingId;
      }

      id = R.id.sSoundTipsSwitch;
      SwitchCompat sSoundTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sSoundTipsSwitch == null) {
        break missingId;
      }

      id = R.id.sVibrateTipsSwitch;
      SwitchCompat sVibrateTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sVibrateTipsSwitch == null) {
        break missingId;
      }

      id = R.id.tv_allMatch;
      TextView tvAllMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMatch == null) {
        break missingId;
      }

      id = R.id.tv_followMatch;
      TextView tvFollowMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMatch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a RelativeLayout fails
      // this cast with a ClassCastException instead of the missing-view error.
      return new FragmentSettingBasketballMatchTipsBinding((RelativeLayout) rootView,
          ivAllMatchImage, ivFollowMatchImage, llAllTipsLayout, llVibrateTipsLayout, rlAll, rlFollow,
          sGoalTipsSwitch, sSoundTipsSwitch, sVibrateTipsSwitch, tvAllMatch, tvFollowMatch);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing rl_all is reported as
    // something like "Missing required view with ID: <package>:id/rl_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
