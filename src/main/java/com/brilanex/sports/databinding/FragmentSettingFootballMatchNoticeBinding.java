/*
 * Binds the views of the fragment_setting_football_match_notice layout, with a LinearLayout root,
 * to typed final fields. Callers either call inflate, which builds the view tree from the layout
 * and then calls bind, or call bind on a tree they already have. bind is the only path to the
 * private constructor: it looks up all fourteen child views by id in a fixed order and builds the
 * binding only when every one is present, otherwise it throws naming the first id not found.
 * Fields are final, so one binding stays tied to the tree it was built from.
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

public final class FragmentSettingFootballMatchNoticeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the incoming view to LinearLayout before it
   * reaches this field.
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

  @NonNull
  public final SwitchCompat sBefore5MinSwitch;

  @NonNull
  public final SwitchCompat sCornerKickSwitch;

  @NonNull
  public final SwitchCompat sFollowMatchSwitch;

  @NonNull
  public final SwitchCompat sMatchEndSwitch;

  @NonNull
  public final SwitchCompat sMatchGoalSwitch;

  @NonNull
  public final SwitchCompat sRedCardSwitch;

  @NonNull
  public final SwitchCompat sStartingLineupSwitch;

  @NonNull
  public final TextView tvBeginDesc;

  @NonNull
  public final TextView tvBeginTitle;

  @NonNull
  public final TextView tvNotificationEnabled;

  /**
   * Private so that every instance passes through bind's null checks first; each argument is
   * stored unchanged.
   */
  private FragmentSettingFootballMatchNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNext, @NonNull LinearLayout llNotificationLayout,
      @NonNull ShapeRelativeLayout rlFollowLayout,
      @NonNull ShapeRelativeLayout rlNotificationSetting, @NonNull SwitchCompat sBefore5MinSwitch,
      @NonNull SwitchCompat sCornerKickSwitch, @NonNull SwitchCompat sFollowMatchSwitch,
      @NonNull SwitchCompat sMatchEndSwitch, @NonNull SwitchCompat sMatchGoalSwitch,
      @NonNull SwitchCompat sRedCardSwitch, @NonNull SwitchCompat sStartingLineupSwitch,
      @NonNull TextView tvBeginDesc, @NonNull TextView tvBeginTitle,
      @NonNull TextView tvNotificationEnabled) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llNotificationLayout = llNotificationLayout;
    this.rlFollowLayout = rlFollowLayout;
    this.rlNotificationSetting = rlNotificationSetting;
    this.sBefore5MinSwitch = sBefore5MinSwitch;
    this.sCornerKickSwitch = sCornerKickSwitch;
    this.sFollowMatchSwitch = sFollowMatchSwitch;
    this.sMatchEndSwitch = sMatchEndSwitch;
    this.sMatchGoalSwitch = sMatchGoalSwitch;
    this.sRedCardSwitch = sRedCardSwitch;
    this.sStartingLineupSwitch = sStartingLineupSwitch;
    this.tvBeginDesc = tvBeginDesc;
    this.tvBeginTitle = tvBeginTitle;
    this.tvNotificationEnabled = tvNotificationEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingFootballMatchNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching, so the root gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingFootballMatchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater itself never attaches; attaching happens below
    // via addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_football_match_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the tree goes through the same bind checks, so an incomplete layout
    // throws even after it has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingFootballMatchNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block acts as a single exit for every failed lookup: break leaves the block
    // without reaching the return, and control falls to the throw below.
    missingId: {
      // id holds the id most recently looked up; on a break it is the one that returned null.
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

      // Checks run in field order, so if both sCornerKickSwitch and sRedCardSwitch were absent,
      // the error would name sCornerKickSwitch because it is checked first.
      id = R.id.sBefore5MinSwitch;
      SwitchCompat sBefore5MinSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sBefore5MinSwitch == null) {
        break missingId;
      }

      id = R.id.sCornerKickSwitch;
      SwitchCompat sCornerKickSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sCornerKickSwitch == null) {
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

      id = R.id.sMatchGoalSwitch;
      SwitchCompat sMatchGoalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sMatchGoalSwitch == null) {
        break missingId;
      }

      id = R.id.sRedCardSwitch;
      SwitchCompat sRedCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sRedCardSwitch == null) {
        break missingId;
      }

      id = R.id.sStartingLineupSwitch;
      SwitchCompat sStartingLineupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sStartingLineupSwitch == null) {
        break missingId;
      }

      // Ids here mix camelCase and underscore names and must match the layout exactly; a renamed
      // id in the layout makes this lookup return null and bind throw.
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

      id = R.id.tv_notificationEnabled;
      TextView tvNotificationEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationEnabled == null) {
        break missingId;
      }

      // Only reached with all fourteen views found; a root of a type other than LinearLayout
      // throws a ClassCastException on this cast.
      return new FragmentSettingFootballMatchNoticeBinding((LinearLayout) rootView, ivNext,
          llNotificationLayout, rlFollowLayout, rlNotificationSetting, sBefore5MinSwitch,
          sCornerKickSwitch, sFollowMatchSwitch, sMatchEndSwitch, sMatchGoalSwitch, sRedCardSwitch,
          sStartingLineupSwitch, tvBeginDesc, tvBeginTitle, tvNotificationEnabled);
    }
    // The numeric id is turned back into its resource name so the message shows which view is
    // absent, for example "Missing required view with ID: <package>:id/tv_notificationEnabled".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
