/*
 * Wraps the view tree inflated from R.layout.fragment_mine, whose root is a RelativeLayout, and
 * exposes 25 identified descendants as typed final fields. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and pass its root to bind. bind
 * looks up each id in a fixed order and builds the binding only when every lookup returned a view.
 * If an id is absent, bind throws a NullPointerException carrying that id's resource name. If the
 * root is not a RelativeLayout, the final cast throws a ClassCastException. Every call to bind
 * creates a new instance, and an instance keeps no state beyond its view references.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;

/**
 * Final and only constructible through bind, so each instance describes one fully resolved
 * fragment_mine tree.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the layout, typed as RelativeLayout by the cast in bind; getRoot returns it under that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMineCollect;

  @NonNull
  public final ImageView ivMineFollow;

  @NonNull
  public final ImageView ivMineLike;

  /**
   * Typed as ImageFilterView rather than plain ImageView, so the layout must declare that class or
   * a subclass under iv_userAvatar, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivUserAvatar;

  @NonNull
  public final ImageView ivUserNext;

  @NonNull
  public final LinearLayoutCompat llBindPhoneTipsLayout;

  @NonNull
  public final LinearLayoutCompat llCancelAccountLayout;

  @NonNull
  public final LinearLayoutCompat llCheckUpdateLayout;

  @NonNull
  public final LinearLayoutCompat llFeedbackLayout;

  @NonNull
  public final LinearLayoutCompat llPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat llThirdSdk;

  @NonNull
  public final LinearLayoutCompat llUserAgreement;

  @NonNull
  public final LinearLayoutCompat llUserBlock;

  @NonNull
  public final RelativeLayout rlMineCollectVideoLayout;

  @NonNull
  public final RelativeLayout rlMineFollowExpertLayout;

  @NonNull
  public final RelativeLayout rlMineLikeVideoLayout;

  @NonNull
  public final RelativeLayout rlMineOrderLayout;

  @NonNull
  public final RelativeLayout rlMoneyBalanceLayout;

  @NonNull
  public final RelativeLayout rlRechargeCenterLayout;

  /**
   * Typed as the app's own Space4StatusBar view; bind requires the view under status_bar to be of
   * that class.
   */
  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private and unchecked: it copies each reference into its field and relies on bind to pass only
   * views that were found.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMineCollect,
      @NonNull ImageView ivMineFollow, @NonNull ImageView ivMineLike,
      @NonNull ImageFilterView ivUserAvatar, @NonNull ImageView ivUserNext,
      @NonNull LinearLayoutCompat llBindPhoneTipsLayout,
      @NonNull LinearLayoutCompat llCancelAccountLayout,
      @NonNull LinearLayoutCompat llCheckUpdateLayout,
      @NonNull LinearLayoutCompat llFeedbackLayout, @NonNull LinearLayoutCompat llPrivacyPolicy,
      @NonNull LinearLayoutCompat llThirdSdk, @NonNull LinearLayoutCompat llUserAgreement,
      @NonNull LinearLayoutCompat llUserBlock, @NonNull RelativeLayout rlMineCollectVideoLayout,
      @NonNull RelativeLayout rlMineFollowExpertLayout,
      @NonNull RelativeLayout rlMineLikeVideoLayout, @NonNull RelativeLayout rlMineOrderLayout,
      @NonNull RelativeLayout rlMoneyBalanceLayout, @NonNull RelativeLayout rlRechargeCenterLayout,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvBindPhone, @NonNull TextView tvLogout,
      @NonNull TextView tvUserBalance, @NonNull TextView tvUserName,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivMineCollect = ivMineCollect;
    this.ivMineFollow = ivMineFollow;
    this.ivMineLike = ivMineLike;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserNext = ivUserNext;
    this.llBindPhoneTipsLayout = llBindPhoneTipsLayout;
    this.llCancelAccountLayout = llCancelAccountLayout;
    this.llCheckUpdateLayout = llCheckUpdateLayout;
    this.llFeedbackLayout = llFeedbackLayout;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llThirdSdk = llThirdSdk;
    this.llUserAgreement = llUserAgreement;
    this.llUserBlock = llUserBlock;
    this.rlMineCollectVideoLayout = rlMineCollectVideoLayout;
    this.rlMineFollowExpertLayout = rlMineFollowExpertLayout;
    this.rlMineLikeVideoLayout = rlMineLikeVideoLayout;
    this.rlMineOrderLayout = rlMineOrderLayout;
    this.rlMoneyBalanceLayout = rlMoneyBalanceLayout;
    this.rlRechargeCenterLayout = rlRechargeCenterLayout;
    this.statusBar = statusBar;
    this.tvBindPhone = tvBindPhone;
    this.tvLogout = tvLogout;
    this.tvUserBalance = tvUserBalance;
    this.tvUserName = tvUserName;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Returns the root view bind received, so changes made through it affect the displayed layout
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not applied until a
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; with true, inflate would return parent itself, and
    // bind would then search and cast parent instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from fragment_mine; all 25 ids must exist somewhere below it,
   * and the view itself must be a RelativeLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this block with id still set, so the code after the block
    // reports exactly the lookup that failed.
    missingId: {
      // Ids are checked in the listed order and the first absent one wins; with both iv_userNext
      // and tv_logout absent, the exception names iv_userNext.
      id = R.id.iv_mineCollect;
      // The lookup's generic result is cast to ImageView on assignment; a view of another class
      // under this id throws a ClassCastException, not the missing-view error below.
      ImageView ivMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCollect == null) {
        break missingId;
      }

      id = R.id.iv_mineFollow;
      ImageView ivMineFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivMineFollow == null) {
        break missingId;
      }

      id = R.id.iv_mineLike;
      ImageView ivMineLike = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLike == null) {
        break missingId;
      }

      id = R.id.iv_userAvatar;
      ImageFilterView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_userNext;
      ImageView ivUserNext = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNext == null) {
        break missingId;
      }

      id = R.id.ll_bindPhoneTipsLayout;
      LinearLayoutCompat llBindPhoneTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhoneTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_cancelAccountLayout;
      LinearLayoutCompat llCancelAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccountLayout == null) {
        break missingId;
      }

      id = R.id.ll_checkUpdateLayout;
      LinearLayoutCompat llCheckUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdateLayout == null) {
        break missingId;
      }

      id = R.id.ll_feedbackLayout;
      LinearLayoutCompat llFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.ll_privacyPolicy;
      LinearLayoutCompat llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_thirdSdk;
      LinearLayoutCompat llThirdSdk = ViewBindings.findChildViewById(rootView, id);
      if (llThirdSdk == null) {
        break missingId;
      }

      id = R.id.ll_userAgreement;
      LinearLayoutCompat llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_userBlock;
      LinearLayoutCompat llUserBlock = ViewBindings.findChildViewById(rootView, id);
      if (llUserBlock == null) {
        break missingId;
      }

      id = R.id.rl_mineCollectVideoLayout;
      RelativeLayout rlMineCollectVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMineCollectVideoLayout == null) {
        break missingId;
      }

      id = R.id.rl_mineFollowExpertLayout;
      RelativeLayout rlMineFollowExpertLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMineFollowExpertLayout == null) {
        break missingId;
      }

      id = R.id.rl_mineLikeVideoLayout;
      RelativeLayout rlMineLikeVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMineLikeVideoLayout == null) {
        break missingId;
      }

      id = R.id.rl_mineOrderLayout;
      RelativeLayout rlMineOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMineOrderLayout == null) {
        break missingId;
      }

      id = R.id.rl_moneyBalanceLayout;
      RelativeLayout rlMoneyBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneyBalanceLayout == null) {
        break missingId;
      }

      id = R.id.rl_rechargeCenterLayout;
      RelativeLayout rlRechargeCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRechargeCenterLayout == null) {
        break missingId;
      }

      // This custom-view lookup works like the others: only the id is searched, and the class
      // check happens on assignment.
      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_bindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_userBalance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Runs only after all 25 lookups succeeded; because rootView is cast last, a root of the
      // wrong type is noticed only once every child was found.
      return new FragmentMineBinding((RelativeLayout) rootView, ivMineCollect, ivMineFollow,
          ivMineLike, ivUserAvatar, ivUserNext, llBindPhoneTipsLayout, llCancelAccountLayout,
          llCheckUpdateLayout, llFeedbackLayout, llPrivacyPolicy, llThirdSdk, llUserAgreement,
          llUserBlock, rlMineCollectVideoLayout, rlMineFollowExpertLayout, rlMineLikeVideoLayout,
          rlMineOrderLayout, rlMoneyBalanceLayout, rlRechargeCenterLayout, statusBar, tvBindPhone,
          tvLogout, tvUserBalance, tvUserName, tvVersionName);
    }
    // Converts the failed numeric id to its full name, for example
    // com.brilanex.sports:id/tv_versionName when that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception propagates through either inflate overload. If
    // inflate attached the root first, the root stays in parent after the throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
