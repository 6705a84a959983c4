/*
 * Wraps the view tree inflated from R.layout.fragment_messages so callers reach its 22 identified
 * descendants through typed final fields instead of repeated lookups. Either inflate overload
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind resolves
 * every child by id in a fixed order and only then calls the private constructor, so a finished
 * instance holds a non-null reference in each field. A layout lacking any of these ids fails with
 * a NullPointerException naming the first missing one. A root that is not a ConstraintLayout fails
 * with a ClassCastException.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.ExcludeFontPaddingTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

/**
 * Final with a private constructor, so bind is the only path that creates an instance and every
 * field is assigned exactly once.
 */
public final class FragmentMessagesBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; kept private and exposed only through getRoot, with its
   * type fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are set once by the constructor and are never null on an instance
   * returned by bind.
   */
  @NonNull
  public final TitleBar bar;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivModel;

  @NonNull
  public final AppCompatImageView ivOfficial;

  @NonNull
  public final AppCompatImageView ivPrivate;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  @NonNull
  public final ConstraintLayout llModel;

  @NonNull
  public final ShapeLinearLayout llNotificationLayout;

  @NonNull
  public final ConstraintLayout llOfficial;

  @NonNull
  public final ConstraintLayout llPrivate;

  @NonNull
  public final ConstraintLayout llSubscribe;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeTextView tvEnable;

  @NonNull
  public final ExcludeFontPaddingTextView tvModel;

  @NonNull
  public final ExcludeFontPaddingTextView tvOfficial;

  @NonNull
  public final ExcludeFontPaddingTextView tvPrivate;

  @NonNull
  public final ExcludeFontPaddingTextView tvSubscribe;

  /**
   * Stores the references as given, without checks; it relies on bind having verified that each
   * one is non-null.
   */
  private FragmentMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull TextView btnLogin, @NonNull ConversationLayout conversationLayout,
      @NonNull LinearLayout emptyLayout, @NonNull AppCompatImageView ivClean,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivModel,
      @NonNull AppCompatImageView ivOfficial, @NonNull AppCompatImageView ivPrivate,
      @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivSubscribe,
      @NonNull ConstraintLayout llModel, @NonNull ShapeLinearLayout llNotificationLayout,
      @NonNull ConstraintLayout llOfficial, @NonNull ConstraintLayout llPrivate,
      @NonNull ConstraintLayout llSubscribe, @NonNull NestedScrollView nestedScrollView,
      @NonNull ShapeTextView tvEnable, @NonNull ExcludeFontPaddingTextView tvModel,
      @NonNull ExcludeFontPaddingTextView tvOfficial, @NonNull ExcludeFontPaddingTextView tvPrivate,
      @NonNull ExcludeFontPaddingTextView tvSubscribe) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLogin = btnLogin;
    this.conversationLayout = conversationLayout;
    this.emptyLayout = emptyLayout;
    this.ivClean = ivClean;
    this.ivClose = ivClose;
    this.ivModel = ivModel;
    this.ivOfficial = ivOfficial;
    this.ivPrivate = ivPrivate;
    this.ivSetting = ivSetting;
    this.ivSubscribe = ivSubscribe;
    this.llModel = llModel;
    this.llNotificationLayout = llNotificationLayout;
    this.llOfficial = llOfficial;
    this.llPrivate = llPrivate;
    this.llSubscribe = llSubscribe;
    this.nestedScrollView = nestedScrollView;
    this.tvEnable = tvEnable;
    this.tvModel = tvModel;
    this.tvOfficial = tvOfficial;
    this.tvPrivate = tvPrivate;
    this.tvSubscribe = tvSubscribe;
  }

  /**
   * Returns the same root view bind received, already typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated detached, so its root gets no layout params
   * from a parent until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type.
    // attachToRoot false keeps the result as the layout's own root; with true, inflate would
    // return parent, and bind would search and cast parent instead.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    // Attaching is done by hand; parent must be non-null when attachToParent is true, or addView
    // throws before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing id is reported after the root was already added
    // to parent.
    return bind(root);
  }

  /**
   * Takes a view inflated from fragment_messages; every required id must exist below it, and the
   * view itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so a single throw site after the block serves all 22 lookups.
    missingId: {
      // Order matters only for the error message: if both iv_clean and tv_enable were absent, the
      // checks stop at iv_clean and report that one.
      id = R.id.bar;
      // The generic lookup result is cast to TitleBar on assignment; a view of another class under
      // this id throws a ClassCastException here, not the missing-view error.
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      AppCompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_model;
      AppCompatImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_official;
      AppCompatImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.iv_private;
      AppCompatImageView ivPrivate = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      AppCompatImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_model;
      ConstraintLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_notificationLayout;
      ShapeLinearLayout llNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationLayout == null) {
        break missingId;
      }

      id = R.id.ll_official;
      ConstraintLayout llOfficial = ViewBindings.findChildViewById(rootView, id);
      if (llOfficial == null) {
        break missingId;
      }

      id = R.id.ll_private;
      ConstraintLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_subscribe;
      ConstraintLayout llSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribe == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      ShapeTextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_model;
      ExcludeFontPaddingTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_official;
      ExcludeFontPaddingTextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_private;
      ExcludeFontPaddingTextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      ExcludeFontPaddingTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root cast is the last step, so a wrongly
      // typed root is detected only after every child was found.
      return new FragmentMessagesBinding((ConstraintLayout) rootView, bar, btnLogin,
          conversationLayout, emptyLayout, ivClean, ivClose, ivModel, ivOfficial, ivPrivate,
          ivSetting, ivSubscribe, llModel, llNotificationLayout, llOfficial, llPrivate, llSubscribe,
          nestedScrollView, tvEnable, tvModel, tvOfficial, tvPrivate, tvSubscribe);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.brilanex.sports:id/btnLogin when the btnLogin lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
