/*
 * Binds the expert details empty-state layout, a RelativeLayout with no required children. The
 * root is exposed twice, through getRoot and as constraintEmpty, and bind only validates the root
 * itself before wrapping it.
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

public final class AdapterExpertDetailsEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout constraintEmpty;

    private AdapterExpertDetailsEmptyLayoutBinding(@NonNull RelativeLayout rootView,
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
    public static AdapterExpertDetailsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExpertDetailsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the new root instead of parent, which is what bind
        // must receive. Parent, if given, only contributes layout parameters until addView runs.
        View root = inflater.inflate(R.layout.adapter_expert_details_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExpertDetailsEmptyLayoutBinding bind(@NonNull View rootView) {
        // A null cast would pass silently and leave the binding holding null, so this check is
        // what rejects it. A non-null root of another type fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout constraintEmpty = (RelativeLayout) rootView;

        return new AdapterExpertDetailsEmptyLayoutBinding((RelativeLayout) rootView, constraintEmpty);
    }
}
