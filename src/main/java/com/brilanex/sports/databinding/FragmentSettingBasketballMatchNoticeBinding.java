/*
 * Provides typed references to the eleven child views of the
 * fragment_setting_basketball_match_notice layout, among them three SwitchCompat toggles, two
 * ShapeRelativeLayout rows and four TextViews. A caller either inflates the layout or passes an
 * existing root to bind. bind looks up every ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. On success the binding keeps the LinearLayout root and the
 * eleven views in final fields for its whole lifetime.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class FragmentSettingBasketballMatchNoticeBinding implements ViewBinding {
  /**
   * Root of the layout, required by bind's cast to be a LinearLayout, and the view getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llNotificationLayout;

  @NonNull
  public final ShapeRelativeLayout rlFollowLayout;

  @NonNull
  public final ShapeRelativeLayout rlNotificationSetting;

  /**
   * The three switch fields share one type, so only the IDs used in bind decide which toggle each
   * field holds.
   */
  @NonNull
  public final SwitchCompat sBefore5MinSwitch;

  @NonNull
  public final SwitchCompat sFollowMatchSwitch;

  @NonNull
  public final SwitchCompat sMatchEndSwitch;

  @NonNull
  public final TextView tvBeginDesc;

  @NonNull
  public final TextView tvBeginTitle;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvNotificationEnabled;

  /**
   * Stores the views bind found. It is private and checks nothing, so it depends on bind having
   * rejected every null first.
   */
  private FragmentSettingBasketballMatchNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNext, @NonNull LinearLayout llNotificationLayout,
      @NonNull ShapeRelativeLayout rlFollowLayout,
      @NonNull ShapeRelativeLayout rlNotificationSetting, @NonNull SwitchCompat sBefore5MinSwitch,
      @NonNull SwitchCompat sFollowMatchSwitch, @NonNull SwitchCompat sMatchEndSwitch,
      @NonNull TextView tvBeginDesc, @NonNull TextView tvBeginTitle, @NonNull TextView tvEndTitle,
      @NonNull TextView tvNotificationEnabled) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llNotificationLayout = llNotificationLayout;
    this.rlFollowLayout = rlFollowLayout;
    this.rlNotificationSetting = rlNotificationSetting;
    this.sBefore5MinSwitch = sBefore5MinSwitch;
    this.sFollowMatchSwitch = sFollowMatchSwitch;
    this.sMatchEndSwitch = sMatchEndSwitch;
    this.tvBeginDesc = tvBeginDesc;
    this.tvBeginTitle = tvBeginTitle;
    this.tvEndTitle = tvEndTitle;
    this.tvNotificationEnabled = tvNotificationEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBasketballMatchNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBasketballMatchNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's LinearLayout root and not the
    // parent. The parent, if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_setting_basketball_match_notice, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBasketballMatchNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    // Lookups follow this order. If sFollowMatchSwitch and tvEndTitle are both absent, the error
    // names sFollowMatchSwitch, because the switches are checked before the text views.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_notificationLayout;
      LinearLayout llNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationLayout == null) {
        break missingId;
      }

      id = R.id.rl_followLayout;
      ShapeRelativeLayout rlFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowLayout == null) {
        break missingId;
      }

      id = R.id.rl_notificationSetting;
      ShapeRelativeLayout rlNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationSetting == null) {
        break missingId;
      }

      id = R.id.sBefore5MinSwitch;
      SwitchCompat sBefore5MinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sBefore5MinSwitch == null) {
        break missingId;
      }

      id = R.id.sFollowMatchSwitch;
      SwitchCompat sFollowMatchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sFollowMatchSwitch == null) {
        break missingId;
      }

      id = R.id.sMatchEndSwitch;
      SwitchCompat sMatchEndSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sMatchEndSwitch == null) {
        break missingId;
      }

      // These three IDs have no underscore, unlike tv_notificationEnabled. The names must match
      // the layout's spelling exactly, or the lookup returns null and bind throws.
      id = R.id.tvBeginDesc;
      TextView tvBeginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginDesc == null) {
        break missingId;
      }

      id = R.id.tvBeginTitle;
      TextView tvBeginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTitle == null) {
        break missingId;
      }

      id = R.id.tvEndTitle;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_notificationEnabled;
      TextView tvNotificationEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationEnabled == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentSettingBasketballMatchNoticeBinding((LinearLayout) rootView, ivNext,
          llNotificationLayout, rlFollowLayout, rlNotificationSetting, sBefore5MinSwitch,
          sFollowMatchSwitch, sMatchEndSwitch, tvBeginDesc, tvBeginTitle, tvEndTitle,
          tvNotificationEnabled);
    }
    // Example: with every view present except rl_notificationSetting, id holds
    // R.id.rl_notificationSetting, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
