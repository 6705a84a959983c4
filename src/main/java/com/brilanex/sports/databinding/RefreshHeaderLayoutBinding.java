/*
 * Wraps refresh_header_layout, which has a RelativeLayout root with an image, a LinearLayoutCompat
 * content row and a text view. inflate produces the views and bind checks and stores them. The
 * three child fields are final and assigned once, so a binding keeps referring to the same views
 * for its whole lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class RefreshHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * Typed as the AndroidX LinearLayoutCompat. bind assigns the lookup result to that type, so it
     * throws ClassCastException if the view with id ll_refreshContent is some other class.
     */
    @NonNull
    public final LinearLayoutCompat llRefreshContent;

    @NonNull
    public final TextView tvText;

    private RefreshHeaderLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivImage, @NonNull LinearLayoutCompat llRefreshContent,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llRefreshContent = llRefreshContent;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done separately so that bind gets
        // the RelativeLayout root and its cast holds.
        View root = inflater.inflate(R.layout.refresh_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Checks iv_image, ll_refreshContent and tv_text in that order. id keeps the current one,
        // so the thrown message names the first absent view, and the views after it are not
        // searched.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_refreshContent;
            LinearLayoutCompat llRefreshContent = ViewBindings.findChildViewById(rootView, id);
            if (llRefreshContent == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new RefreshHeaderLayoutBinding((RelativeLayout) rootView, ivImage, llRefreshContent,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
