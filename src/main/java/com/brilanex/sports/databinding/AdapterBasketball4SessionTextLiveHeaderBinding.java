/*
 * Gives typed access to the views of adapter_basketball_4_session_text_live_header. Callers either
 * inflate through one of the inflate overloads or bind an existing view, and both routes run bind.
 * bind checks three children in turn and wraps the two included sub-layouts in their own binding
 * objects. No RecyclerView is looked up; the binding covers only the session container and the two
 * includes.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * ViewBinding for {@code adapter_basketball_4_session_text_live_header.xml}.
 */
public final class AdapterBasketball4SessionTextLiveHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Refers to the root view itself, so this field and getRoot return the same
     * LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat llTextLiveLayout;
    @NonNull
    public final RelativeLayout rlEachSessionLayout;
    @NonNull
    public final Basketball4Session2LayoutBinding vBasketball4Session2Layout;
    @NonNull
    public final Basketball4Session4LayoutBinding vBasketball4Session4Layout;

    /**
     * Private because only bind calls it, after every argument has been found, so the constructor
     * performs no checks of its own.
     */
    private AdapterBasketball4SessionTextLiveHeaderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llTextLiveLayout, @NonNull RelativeLayout rlEachSessionLayout,
            @NonNull Basketball4Session2LayoutBinding vBasketball4Session2Layout,
            @NonNull Basketball4Session4LayoutBinding vBasketball4Session4Layout) {
        this.rootView = rootView;
        this.llTextLiveLayout = llTextLiveLayout;
        this.rlEachSessionLayout = rlEachSessionLayout;
        this.vBasketball4Session2Layout = vBasketball4Session2Layout;
        this.vBasketball4Session4Layout = vBasketball4Session4Layout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBasketball4SessionTextLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root element are not turned into
        // LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBasketball4SessionTextLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_basketball_4_session_text_live_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBasketball4SessionTextLiveHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast precedes every lookup, so a root of any other type fails with
            // ClassCastException instead of the missing-view message below.
            LinearLayoutCompat llTextLiveLayout = (LinearLayoutCompat) rootView;

            // Three lookups run in fixed order. For example, if only v_basketball4Session4Layout
            // is absent, the first two succeed and the nested binding already built for
            // v_basketball4Session2Layout is discarded when the break fires.
            id = R.id.rl_eachSessionLayout;
            RelativeLayout rlEachSessionLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlEachSessionLayout == null) {
                break missingId;
            }

            id = R.id.v_basketball4Session2Layout;
            View vBasketball4Session2Layout = ViewBindings.findChildViewById(rootView, id);
            if (vBasketball4Session2Layout == null) {
                break missingId;
            }
            Basketball4Session2LayoutBinding binding_vBasketball4Session2Layout = Basketball4Session2LayoutBinding
                    .bind(vBasketball4Session2Layout);

            id = R.id.v_basketball4Session4Layout;
            View vBasketball4Session4Layout = ViewBindings.findChildViewById(rootView, id);
            if (vBasketball4Session4Layout == null) {
                break missingId;
            }
            Basketball4Session4LayoutBinding binding_vBasketball4Session4Layout = Basketball4Session4LayoutBinding
                    .bind(vBasketball4Session4Layout);

            return new AdapterBasketball4SessionTextLiveHeaderBinding((LinearLayoutCompat) rootView, llTextLiveLayout,
                    rlEachSessionLayout, binding_vBasketball4Session2Layout, binding_vBasketball4Session4Layout);
        }
        // Runs only after a break. getResourceName yields "package:type/entry", e.g.
        // "com.brilanex.sports:id/v_basketball4Session4Layout".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never hold a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
