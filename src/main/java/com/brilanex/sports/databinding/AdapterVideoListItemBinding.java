/*
 * Inflates or wraps the adapter_video_list_item layout and keeps typed references to its
 * RelativeLayout root and thirteen child views, among them a media3 PlayerView, a GifImageView and
 * a RoundedImageView. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has all thirteen children resolved. A layout lacking any
 * looked-up id fails inside bind with that id's resource name instead of leaving a null field for
 * later code to hit.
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
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class AdapterVideoListItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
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

  private AdapterVideoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCoverImage, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlayIcon, @NonNull GifImageView ivRocket,
      @NonNull PlayerView playerView, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvCollectCount, @NonNull TextView tvExpertName,
      @NonNull TextView tvLikeCount, @NonNull TextView tvPublishTime,
      @NonNull TextView tvRocketCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivCoverImage = ivCoverImage;
    this.ivLike = ivLike;
    this.ivPlayIcon = ivPlayIcon;
    this.ivRocket = ivRocket;
    this.playerView = playerView;
    this.rivAvatar = rivAvatar;
    this.tvCollectCount = tvCollectCount;
    this.tvExpertName = tvExpertName;
    this.tvLikeCount = tvLikeCount;
    this.tvPublishTime = tvPublishTime;
    this.tvRocketCount = tvRocketCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until whoever adds the view supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, while a non-null
    // parent still shapes the root's LayoutParams; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.adapter_video_list_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order below and only the first absent id is reported: with iv_like and
    // tv_title both absent, id still holds R.id.iv_like when the block is left.
    missingId: {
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
      // findChildViewById returns an unchecked generic type, so if iv_rocket names a view that is
      // not a GifImageView the assignment throws ClassCastException before the null check; the
      // same holds for every typed lookup here.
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

      // The root handed to bind must itself be a RelativeLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new AdapterVideoListItemBinding((RelativeLayout) rootView, ivCollect, ivCoverImage,
          ivLike, ivPlayIcon, ivRocket, playerView, rivAvatar, tvCollectCount, tvExpertName,
          tvLikeCount, tvPublishTime, tvRocketCount, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_title yields a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
