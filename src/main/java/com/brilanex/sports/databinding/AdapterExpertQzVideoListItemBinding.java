/*
 * Binds a video row in the expert video list: a RelativeLayout root with a RoundedImageView cover
 * and a like-count TextView. inflate turns the layout into views and defers to bind, which looks
 * up both children and throws if either is missing.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterExpertQzVideoListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView rivCover;

    @NonNull
    public final TextView tvLikeCount;

    private AdapterExpertQzVideoListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView rivCover, @NonNull TextView tvLikeCount) {
        this.rootView = rootView;
        this.rivCover = rivCover;
        this.tvLikeCount = tvLikeCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExpertQzVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExpertQzVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view as the row root. When
        // attachToParent is true the root is added to parent afterwards, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.adapter_expert_qz_video_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExpertQzVideoListItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run cover first, then like count, each setting id beforehand. If riv_cover
        // is absent the break happens there, tv_likeCount is never searched, and the message names
        // riv_cover.
        missingId: {
            id = R.id.riv_cover;
            RoundedImageView rivCover = ViewBindings.findChildViewById(rootView, id);
            if (rivCover == null) {
                break missingId;
            }

            id = R.id.tv_likeCount;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a RelativeLayout is detected after
            // both children are found.
            return new AdapterExpertQzVideoListItemBinding((RelativeLayout) rootView, rivCover, tvLikeCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
