/*
 * Holds the empty-state layout for the plan details list. Its only exposed view is the
 * RelativeLayout root, reachable both through getRoot and as constraintEmpty. With no children to
 * look up, bind can fail only on a null or wrongly typed root.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilanex.sports.R;

public final class AdapterDetailsPlanListEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout constraintEmpty;

    private AdapterDetailsPlanListEmptyLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout constraintEmpty) {
        this.rootView = rootView;
        this.constraintEmpty = constraintEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDetailsPlanListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDetailsPlanListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed at false so the call returns the inflated root. Attaching to
        // parent happens separately and requires parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_details_plan_list_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDetailsPlanListEmptyLayoutBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a binding with a null root would be
        // built; the check stops that with a NullPointerException labelled rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout constraintEmpty = (RelativeLayout) rootView;

        return new AdapterDetailsPlanListEmptyLayoutBinding((RelativeLayout) rootView, constraintEmpty);
    }
}
