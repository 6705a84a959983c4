/*
 * Binds the video-details screen's layout to typed view fields so callers avoid repeated
 * findViewById calls. Both inflate overloads end in bind, which looks up fifteen child views by
 * resource ID in a fixed order and builds an immutable holder. If any lookup fails, bind stops at
 * that view and throws a NullPointerException naming the missing ID. A binding's fields never
 * change after it is built, so a new layout instance needs a new binding.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.Space4StatusBar;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * Typed reference to the view passed to bind; the cast in bind makes it a RelativeLayout, so
   * getRoot needs no cast at call sites.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final GifImageView ivRocket;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final Space4StatusBar statusBar;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRocketCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after all its null checks pass, can build an instance; every
   * argument is therefore non-null.
   */
  private ActivityVideoDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCoverImage, @NonNull ImageView ivLike, @NonNull ImageView ivPlayIcon,
      @NonNull GifImageView ivRocket, @NonNull PlayerView playerView,
      @NonNull RoundedImageView rivAvatar, @NonNull RelativeLayout rlBackLayout,
      @NonNull Space4StatusBar statusBar, @NonNull TextView tvCollectCount,
      @NonNull TextView tvExpertName, @NonNull TextView tvLikeCount,
      @NonNull TextView tvPublishTime, @NonNull TextView tvRocketCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivCoverImage = ivCoverImage;
    this.ivLike = ivLike;
    this.ivPlayIcon = ivPlayIcon;
    this.ivRocket = ivRocket;
    this.playerView = playerView;
    this.rivAvatar = rivAvatar;
    this.rlBackLayout = rlBackLayout;
    this.statusBar = statusBar;
    this.tvCollectCount = tvCollectCount;
    this.tvExpertName = tvExpertName;
    this.tvLikeCount = tvLikeCount;
    this.tvPublishTime = tvPublishTime;
    this.tvRocketCount = tvRocketCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object on every call; the binding never creates a replacement view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, for callers that attach
   * the view themselves, as with an activity's setContentView.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true the parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the parent's layout
    // params still apply while the new view itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the lookups in declaration order and returns only when all fifteen views are found.
   */
  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource, with no flag variable.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found;
      // if iv_collect is found but iv_coverImage is missing, id ends as R.id.iv_coverImage.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_coverImage;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_playIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_rocket;
      GifImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Space4StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_collectCount;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_likeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_publishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_rocketCount;
      TextView tvRocketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a RelativeLayout,
      // such as a view from another layout.
      return new ActivityVideoDetailsBinding((RelativeLayout) rootView, ivCollect, ivCoverImage,
          ivLike, ivPlayIcon, ivRocket, playerView, rivAvatar, rlBackLayout, statusBar,
          tvCollectCount, tvExpertName, tvLikeCount, tvPublishTime, tvRocketCount, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form
    // package:id/iv_coverImage, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
