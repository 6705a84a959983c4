/*
 * Binds the views of the fragment_setting_football_match_tips layout to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * passes the result to bind. bind looks up all twenty-four descendant views by ID in a fixed order
 * and hands them to the private constructor. The instance holds only references to views already
 * in the inflated tree and has no other state, and its fields never change after construction.
 * bind either returns a fully populated instance or throws, so no caller can get a partly filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can take any binding and call getRoot on it. The class is
 * final and its constructor private, so bind is the only way to get an instance.
 */
public final class FragmentSettingFootballMatchTipsBinding implements ViewBinding {
  /**
   * The layout's outermost view, held privately and exposed through getRoot. bind casts it to
   * RelativeLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnGlobalAnime;

  @NonNull
  public final ShapeTextView btnListAnime;

  /**
   * The two RoundedImageView fields come from that image library's class. The binding sets no
   * image or rounding on them.
   */
  @NonNull
  public final RoundedImageView ivAllMatchImage;

  @NonNull
  public final RoundedImageView ivFollowMatchImage;

  @NonNull
  public final LinearLayout llAllTipsLayout;

  @NonNull
  public final LinearLayout llCancelGoalMusicLayout;

  @NonNull
  public final LinearLayout llHomeTeamGoalMusicLayout;

  /**
   * llSoundTipsLayout and llVibrateTipsLayout are ShapeLinearLayout, not plain LinearLayout. The
   * layout must declare that class at those IDs, or the typed lookup in bind fails with a cast
   * error.
   */
  @NonNull
  public final ShapeLinearLayout llSoundTipsLayout;

  @NonNull
  public final ShapeLinearLayout llVibrateTipsLayout;

  @NonNull
  public final LinearLayout llVisitTeamGoalMusicLayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlFollow;

  /**
   * A RelativeLayout found by rl_soundTipsLayout, a different view from llSoundTipsLayout, which
   * is found by ll_soundTipsLayout.
   */
  @NonNull
  public final RelativeLayout rlSoundTipsLayout;

  /**
   * The only list view in this binding. The binding sets no adapter or layout manager, so the
   * caller must supply them before the list shows items.
   */
  @NonNull
  public final RecyclerView rvFootballPopupList;

  /**
   * Five SwitchCompat fields follow. The binding reads and writes none of their checked states, so
   * any state comes from the layout or the caller.
   */
  @NonNull
  public final SwitchCompat sGoalTipsSwitch;

  @NonNull
  public final SwitchCompat sGoalVibrateSwitch;

  @NonNull
  public final SwitchCompat sRedCardSoundSwitch;

  @NonNull
  public final SwitchCompat sRedCardVibrateSwitch;

  @NonNull
  public final SwitchCompat sSoundTipsSwitch;

  @NonNull
  public final TextView tvAllMatch;

  @NonNull
  public final TextView tvFollowMatch;

  /**
   * The binding sets no text on the three SoundName TextViews, so they show whatever the layout or
   * the caller puts there.
   */
  @NonNull
  public final TextView tvGoalCancelSoundName;

  @NonNull
  public final TextView tvHomeTeamGoalSoundName;

  @NonNull
  public final TextView tvVisitTeamGoalSoundName;

  /**
   * Private and called only from bind after every lookup succeeds. The parameters come in field
   * order and are stored without checks, relying on bind to have ruled out nulls.
   */
  private FragmentSettingFootballMatchTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnGlobalAnime, @NonNull ShapeTextView btnListAnime,
      @NonNull RoundedImageView ivAllMatchImage, @NonNull RoundedImageView ivFollowMatchImage,
      @NonNull LinearLayout llAllTipsLayout, @NonNull LinearLayout llCancelGoalMusicLayout,
      @NonNull LinearLayout llHomeTeamGoalMusicLayout,
      @NonNull ShapeLinearLayout llSoundTipsLayout,
      @NonNull ShapeLinearLayout llVibrateTipsLayout,
      @NonNull LinearLayout llVisitTeamGoalMusicLayout, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlSoundTipsLayout,
      @NonNull RecyclerView rvFootballPopupList, @NonNull SwitchCompat sGoalTipsSwitch,
      @NonNull SwitchCompat sGoalVibrateSwitch, @NonNull SwitchCompat sRedCardSoundSwitch,
      @NonNull SwitchCompat sRedCardVibrateSwitch, @NonNull SwitchCompat sSoundTipsSwitch,
      @NonNull TextView tvAllMatch, @NonNull TextView tvFollowMatch,
      @NonNull TextView tvGoalCancelSoundName, @NonNull TextView tvHomeTeamGoalSoundName,
      @NonNull TextView tvVisitTeamGoalSoundName) {
    this.rootView = rootView;
    this.btnGlobalAnime = btnGlobalAnime;
    this.btnListAnime = btnListAnime;
    this.ivAllMatchImage = ivAllMatchImage;
    this.ivFollowMatchImage = ivFollowMatchImage;
    this.llAllTipsLayout = llAllTipsLayout;
    this.llCancelGoalMusicLayout = llCancelGoalMusicLayout;
    this.llHomeTeamGoalMusicLayout = llHomeTeamGoalMusicLayout;
    this.llSoundTipsLayout = llSoundTipsLayout;
    this.llVibrateTipsLayout = llVibrateTipsLayout;
    this.llVisitTeamGoalMusicLayout = llVisitTeamGoalMusicLayout;
    this.rlAll = rlAll;
    this.rlFollow = rlFollow;
    this.rlSoundTipsLayout = rlSoundTipsLayout;
    this.rvFootballPopupList = rvFootballPopupList;
    this.sGoalTipsSwitch = sGoalTipsSwitch;
    this.sGoalVibrateSwitch = sGoalVibrateSwitch;
    this.sRedCardSoundSwitch = sRedCardSoundSwitch;
    this.sRedCardVibrateSwitch = sRedCardVibrateSwitch;
    this.sSoundTipsSwitch = sSoundTipsSwitch;
    this.tvAllMatch = tvAllMatch;
    this.tvFollowMatch = tvFollowMatch;
    this.tvGoalCancelSoundName = tvGoalCancelSoundName;
    this.tvHomeTeamGoalSoundName = tvHomeTeamGoalSoundName;
    this.tvVisitTeamGoalSoundName = tvVisitTeamGoalSoundName;
  }

  /**
   * Returns the same RelativeLayout on every call. This is the view to hand to a container or
   * return as the fragment's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With a null parent the inflater builds no
   * LayoutParams for the root, so the root's layout_width and layout_height attributes are dropped
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentSettingFootballMatchTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingFootballMatchTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the inflater
    // returns the layout's own root rather than parent. Passing parent still lets the inflater
    // build LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_setting_football_match_tips, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is absent the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingFootballMatchTipsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a break leaves the labeled block, id still holds
    // the ID that was not found.
    int id;
    // A break skips the return at the end of this block and falls through to the error path below.
    // Because the block ends in a return, the error path is reached only through a break.
    missingId: {
      id = R.id.btnGlobalAnime;
      // findChildViewById searches rootView's children and their descendants, but not rootView
      // itself. If rootView is not a ViewGroup it returns null, and this first check fails.
      ShapeTextView btnGlobalAnime = ViewBindings.findChildViewById(rootView, id);
      if (btnGlobalAnime == null) {
        break missingId;
      }

      // Lookups run in field order. If btnListAnime and rl_all were both absent, the exception
      // would name btnListAnime's ID, because it is checked first.
      id = R.id.btnListAnime;
      ShapeTextView btnListAnime = ViewBindings.findChildViewById(rootView, id);
      if (btnListAnime == null) {
        break missingId;
      }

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

      id = R.id.ll_cancelGoalMusicLayout;
      LinearLayout llCancelGoalMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCancelGoalMusicLayout == null) {
        break missingId;
      }

      id = R.id.ll_homeTeamGoalMusicLayout;
      LinearLayout llHomeTeamGoalMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTeamGoalMusicLayout == null) {
        break missingId;
      }

      id = R.id.ll_soundTipsLayout;
      ShapeLinearLayout llSoundTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSoundTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_vibrateTipsLayout;
      ShapeLinearLayout llVibrateTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVibrateTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_visitTeamGoalMusicLayout;
      LinearLayout llVisitTeamGoalMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTeamGoalMusicLayout == null) {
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

      id = R.id.rl_soundTipsLayout;
      RelativeLayout rlSoundTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundTipsLayout == null) {
        break missingId;
      }

      id = R.id.rv_footballPopupList;
      RecyclerView rvFootballPopupList = ViewBindings.findChildViewById(rootView, id);
      if (rvFootballPopupList == null) {
        break missingId;
      }

      id = R.id.sGoalTipsSwitch;
      SwitchCompat sGoalTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sGoalTipsSwitch == null) {
        break missingId;
      }

      id = R.id.sGoalVibrateSwitch;
      SwitchCompat sGoalVibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sGoalVibrateSwitch == null) {
        break missingId;
      }

      id = R.id.sRedCardSoundSwitch;
      SwitchCompat sRedCardSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sRedCardSoundSwitch == null) {
        break missingId;
      }

      id = R.id.sRedCardVibrateSwitch;
      SwitchCompat sRedCardVibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sRedCardVibrateSwitch == null) {
        break missingId;
      }

      id = R.id.sSoundTipsSwitch;
      SwitchCompat sSoundTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sSoundTipsSwitch == null) {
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

      id = R.id.tv_goalCancelSoundName;
      TextView tvGoalCancelSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalCancelSoundName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamGoalSoundName;
      TextView tvHomeTeamGoalSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamGoalSoundName == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamGoalSoundName;
      TextView tvVisitTeamGoalSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamGoalSoundName == null) {
        break missingId;
      }

      // The cast happens only after all twenty-four lookups succeed. A root that is not a
      // RelativeLayout but does contain every ID throws ClassCastException here, not the
      // NullPointerException below.
      return new FragmentSettingFootballMatchTipsBinding((RelativeLayout) rootView, btnGlobalAnime,
          btnListAnime, ivAllMatchImage, ivFollowMatchImage, llAllTipsLayout,
          llCancelGoalMusicLayout, llHomeTeamGoalMusicLayout, llSoundTipsLayout, llVibrateTipsLayout,
          llVisitTeamGoalMusicLayout, rlAll, rlFollow, rlSoundTipsLayout, rvFootballPopupList,
          sGoalTipsSwitch, sGoalVibrateSwitch, sRedCardSoundSwitch, sRedCardVibrateSwitch,
          sSoundTipsSwitch, tvAllMatch, tvFollowMatch, tvGoalCancelSoundName,
          tvHomeTeamGoalSoundName, tvVisitTeamGoalSoundName);
    }
    // Converts the numeric ID into its resource name, such as com.brilanex.sports:id/rl_all, so the
    // message points at the view absent from the layout. Only the first absent view is reported,
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so a
    // catcher can tell this case apart only by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
