/*
 * Binds the views of the activity_expert_details layout into one object of typed, final fields, so
 * callers reach each child without their own findViewById calls. To get one, either call inflate,
 * which builds the layout and hands its root to bind, or pass an already inflated root straight to
 * bind. bind looks up thirty-four ids in a fixed order and calls the private constructor only when
 * each lookup succeeds. The first absent id ends the lookups and becomes a NullPointerException
 * naming that id. A binding holds only the references it was given and has no other state.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private, so a binding can only come from bind, and no field can be left null
 * by a partial lookup.
 */
public final class ActivityExpertDetailsBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot; bind casts it to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and set once, so a binding keeps pointing at the same view objects for
   * its whole life.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Barrier is itself a View, so it is looked up and bound the same way as the
   * visible widgets.
   */
  @NonNull
  public final Barrier barrierNameEnd;

  @NonNull
  public final ImageView btnChat;

  /**
   * The two avatar fields use different classes: this one is a RoundedImageView, and
   * civTitleAvatar is an ImageFilterView. If the layout declares a different class under either
   * id, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView civAvatar;

  @NonNull
  public final ImageFilterView civTitleAvatar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivExpertGood;

  @NonNull
  public final ImageView ivQzBottomImage;

  @NonNull
  public final ImageView ivVideoBottomImage;

  @NonNull
  public final LinearLayout llNetworkErrorLayout;

  @NonNull
  public final LinearLayout llTabBar;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RelativeLayout rlBlockLayout;

  @NonNull
  public final RelativeLayout rlFoldTitle;

  @NonNull
  public final RelativeLayout rlQzLayout;

  @NonNull
  public final RelativeLayout rlVideoLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvExpertGood;

  @NonNull
  public final TextView tvExpertGoodPercent;

  @NonNull
  public final TextView tvExpertIntroduction;

  @NonNull
  public final TextView tvExpertLabel;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvQzTag;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitleExpertName;

  @NonNull
  public final TextView tvTitleFollow;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvVideoTag;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewTabBarBg;

  /**
   * Parameter order must match the argument list of the new-call in bind exactly. Fourteen
   * neighbouring parameters are TextViews, so a swapped pair would still compile and bind the
   * wrong widgets.
   */
  private ActivityExpertDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrierNameEnd,
      @NonNull ImageView btnChat, @NonNull RoundedImageView civAvatar,
      @NonNull ImageFilterView civTitleAvatar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivBlock, @NonNull ImageView ivExpertGood, @NonNull ImageView ivQzBottomImage,
      @NonNull ImageView ivVideoBottomImage, @NonNull LinearLayout llNetworkErrorLayout,
      @NonNull LinearLayout llTabBar, @NonNull RelativeLayout rlBackLayout,
      @NonNull RelativeLayout rlBlockLayout, @NonNull RelativeLayout rlFoldTitle,
      @NonNull RelativeLayout rlQzLayout, @NonNull RelativeLayout rlVideoLayout,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvEvaluate,
      @NonNull TextView tvExpertGood, @NonNull TextView tvExpertGoodPercent,
      @NonNull TextView tvExpertIntroduction, @NonNull TextView tvExpertLabel,
      @NonNull TextView tvExpertName, @NonNull TextView tvFansCount, @NonNull TextView tvFollow,
      @NonNull TextView tvQzTag, @NonNull TextView tvRefresh, @NonNull TextView tvTitleExpertName,
      @NonNull TextView tvTitleFollow, @NonNull TextView tvTitleText, @NonNull TextView tvVideoTag,
      @NonNull ViewPager2 viewPager2, @NonNull View viewTabBarBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrierNameEnd = barrierNameEnd;
    this.btnChat = btnChat;
    this.civAvatar = civAvatar;
    this.civTitleAvatar = civTitleAvatar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBlock = ivBlock;
    this.ivExpertGood = ivExpertGood;
    this.ivQzBottomImage = ivQzBottomImage;
    this.ivVideoBottomImage = ivVideoBottomImage;
    this.llNetworkErrorLayout = llNetworkErrorLayout;
    this.llTabBar = llTabBar;
    this.rlBackLayout = rlBackLayout;
    this.rlBlockLayout = rlBlockLayout;
    this.rlFoldTitle = rlFoldTitle;
    this.rlQzLayout = rlQzLayout;
    this.rlVideoLayout = rlVideoLayout;
    this.statusBar = statusBar;
    this.tvEvaluate = tvEvaluate;
    this.tvExpertGood = tvExpertGood;
    this.tvExpertGoodPercent = tvExpertGoodPercent;
    this.tvExpertIntroduction = tvExpertIntroduction;
    this.tvExpertLabel = tvExpertLabel;
    this.tvExpertName = tvExpertName;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvQzTag = tvQzTag;
    this.tvRefresh = tvRefresh;
    this.tvTitleExpertName = tvTitleExpertName;
    this.tvTitleFollow = tvTitleFollow;
    this.tvTitleText = tvTitleText;
    this.tvVideoTag = tvVideoTag;
    this.viewPager2 = viewPager2;
    this.viewTabBarBg = viewTabBarBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching is requested. The parent still supplies
    // the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_expert_details, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it; a
    // null parent makes that call throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing id, the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one from inflate; each id is searched for below rootView.
   */
  @NonNull
  public static ActivityExpertDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block replaces a chain of nested ifs. A null result jumps past the return to the
    // error code after the block, and the only normal exit is the return at its end.
    missingId: {
      // Setting id before each lookup is what tells the error path which lookup failed. Reordering
      // these pairs changes which id is reported when several views are missing: always the
      // earliest one in the current order.
      id = R.id.appBarLayout;
      // A null here means no view with this id was found under rootView, and bind treats that as
      // fatal instead of leaving the field empty.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrierNameEnd;
      Barrier barrierNameEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierNameEnd == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      // Field names come from ids with underscores dropped and the next letter capitalised:
      // civ_avatar binds to civAvatar and tv_expertGoodPercent to tvExpertGoodPercent. Ids already
      // in camel case, like civTitleAvatar, keep their spelling.
      id = R.id.civ_avatar;
      RoundedImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civTitleAvatar;
      ImageFilterView civTitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civTitleAvatar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_block;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_expertGood;
      ImageView ivExpertGood = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertGood == null) {
        break missingId;
      }

      id = R.id.iv_qzBottomImage;
      ImageView ivQzBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQzBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_videoBottomImage;
      ImageView ivVideoBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBottomImage == null) {
        break missingId;
      }

      id = R.id.ll_networkErrorLayout;
      LinearLayout llNetworkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkErrorLayout == null) {
        break missingId;
      }

      id = R.id.llTabBar;
      LinearLayout llTabBar = ViewBindings.findChildViewById(rootView, id);
      if (llTabBar == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_blockLayout;
      RelativeLayout rlBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockLayout == null) {
        break missingId;
      }

      id = R.id.rlFoldTitle;
      RelativeLayout rlFoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlFoldTitle == null) {
        break missingId;
      }

      id = R.id.rl_qzLayout;
      RelativeLayout rlQzLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlQzLayout == null) {
        break missingId;
      }

      id = R.id.rl_videoLayout;
      RelativeLayout rlVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_expertGood;
      TextView tvExpertGood = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertGood == null) {
        break missingId;
      }

      id = R.id.tv_expertGoodPercent;
      TextView tvExpertGoodPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertGoodPercent == null) {
        break missingId;
      }

      id = R.id.tv_expertIntroduction;
      TextView tvExpertIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_expertLabel;
      TextView tvExpertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLabel == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_fansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_qzTag;
      TextView tvQzTag = ViewBindings.findChildViewById(rootView, id);
      if (tvQzTag == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitleExpertName;
      TextView tvTitleExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExpertName == null) {
        break missingId;
      }

      id = R.id.tvTitleFollow;
      TextView tvTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFollow == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_videoTag;
      TextView tvVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTag == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name. Adding a view means placing it at the
      // same position in the lookups, the constructor parameters and the new-call below.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewTabBarBg;
      View viewTabBarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBarBg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other root throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityExpertDetailsBinding((RelativeLayout) rootView, appBarLayout,
          barrierNameEnd, btnChat, civAvatar, civTitleAvatar, coordinatorLayout, ivBlock,
          ivExpertGood, ivQzBottomImage, ivVideoBottomImage, llNetworkErrorLayout, llTabBar,
          rlBackLayout, rlBlockLayout, rlFoldTitle, rlQzLayout, rlVideoLayout, statusBar,
          tvEvaluate, tvExpertGood, tvExpertGoodPercent, tvExpertIntroduction, tvExpertLabel,
          tvExpertName, tvFansCount, tvFollow, tvQzTag, tvRefresh, tvTitleExpertName, tvTitleFollow,
          tvTitleText, tvVideoTag, viewPager2, viewTabBarBg);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise of bind and inflate.
    // For example, a layout lacking only tv_follow fails with a message ending in id/tv_follow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
