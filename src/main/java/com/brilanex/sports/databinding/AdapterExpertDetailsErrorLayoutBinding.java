/*
 * Binds the expert details error layout: the RelativeLayout root, also exposed as constraintEmpty,
 * and a required tv_refresh TextView found by ID. inflate creates the tree and defers to bind,
 * which throws if that child is missing.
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

public final class AdapterExpertDetailsErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout constraintEmpty;

    @NonNull
    public final TextView tvRefresh;

    private AdapterExpertDetailsErrorLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout constraintEmpty, @NonNull TextView tvRefresh) {
        this.rootView = rootView;
        this.constraintEmpty = constraintEmpty;
        this.tvRefresh = tvRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExpertDetailsErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExpertDetailsErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root rather than parent. The
        // optional attach follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_expert_details_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExpertDetailsErrorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup so that, when tv_refresh is absent, the code after the
        // block can turn it into a resource name for the exception message.
        missingId: {
            // The root is cast before the child search, so a root of the wrong type throws
            // ClassCastException even if tv_refresh exists.
            RelativeLayout constraintEmpty = (RelativeLayout) rootView;

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            return new AdapterExpertDetailsErrorLayoutBinding((RelativeLayout) rootView, constraintEmpty, tvRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
