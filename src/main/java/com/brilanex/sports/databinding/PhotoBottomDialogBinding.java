/*
 * Binds the bottom dialog layout by resolving the album, close and take-photo TextViews by id and
 * keeping the LinearLayout root. Both inflate overloads end in bind(), which throws naming the
 * first missing id; otherwise the private constructor stores the views.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * Root LinearLayout of photo_bottom_dialog with the album, close and take-photo rows.
 */
public final class PhotoBottomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTakePhoto;

    private PhotoBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlbum, @NonNull TextView tvClose, @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.tvAlbum = tvAlbum;
        this.tvClose = tvClose;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams here, and attaching is done by hand so that
        // inflate returns the layout root rather than the parent. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.photo_bottom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding that view's id; for example, a missing
        // tv_close gives a message ending in id/tv_close. The order album, close, take photo
        // decides which view is named when several are absent.
        missingId: {
            id = R.id.tv_album;
            TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_takePhoto;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a non-LinearLayout root
            // fails with ClassCastException rather than the missing-view message.
            return new PhotoBottomDialogBinding((LinearLayout) rootView, tvAlbum, tvClose, tvTakePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
