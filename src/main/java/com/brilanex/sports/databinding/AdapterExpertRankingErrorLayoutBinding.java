/*
 * Binds the expert ranking error layout: a RelativeLayout root, exposed through getRoot and as
 * constraintEmpty, plus one required tv_refresh TextView. bind checks for that child and throws
 * with its resource name when it cannot be found.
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

public final class AdapterExpertRankingErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout constraintEmpty;

    @NonNull
    public final TextView tvRefresh;

    private AdapterExpertRankingErrorLayoutBinding(@NonNull RelativeLayout rootView,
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
    public static AdapterExpertRankingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExpertRankingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachment disabled the inflater returns the inflated root, not parent, so bind
        // gets the right view. Adding to parent happens next and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_expert_ranking_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExpertRankingErrorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before the search is what lets the code after the block report tv_refresh by
        // name. The break is the only way out of the block without returning.
        missingId: {
            // constraintEmpty is the root itself, not a child, so this cast is where a root of the
            // wrong type first fails.
            RelativeLayout constraintEmpty = (RelativeLayout) rootView;

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            return new AdapterExpertRankingErrorLayoutBinding((RelativeLayout) rootView, constraintEmpty, tvRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
