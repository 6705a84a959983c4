/*
 * Binds the adapter_basketball_4_session_text_live_item layout: a LinearLayoutCompat root holding
 * a session container, a RecyclerView and two included sub-layouts. inflate produces the view tree
 * and hands it to bind, and bind can also be called on a view built elsewhere. bind checks four
 * children by id and builds nested bindings for the two includes. It constructs this object only
 * once all are present; otherwise it throws, naming the first missing id.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

/**
 * ViewBinding for {@code adapter_basketball_4_session_text_live_item.xml}.
 */
public final class AdapterBasketball4SessionTextLiveItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final LinearLayoutCompat llTextLiveLayout;
    @NonNull
    public final RelativeLayout rlEachSessionLayout;
    /**
     * bind only locates this view by id; nothing in this class sets an adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView rvTextLiveList;
    @NonNull
    public final Basketball4Session2LayoutBinding vBasketball4Session2Layout;
    /**
     * Holds the nested binding built from the v_basketball4Session4Layout include, not the
     * include's View.
     */
    @NonNull
    public final Basketball4Session4LayoutBinding vBasketball4Session4Layout;

    private AdapterBasketball4SessionTextLiveItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llTextLiveLayout, @NonNull RelativeLayout rlEachSessionLayout,
            @NonNull RecyclerView rvTextLiveList,
            @NonNull Basketball4Session2LayoutBinding vBasketball4Session2Layout,
            @NonNull Basketball4Session4LayoutBinding vBasketball4Session4Layout) {
        this.rootView = rootView;
        this.llTextLiveLayout = llTextLiveLayout;
        this.rlEachSessionLayout = rlEachSessionLayout;
        this.rvTextLiveList = rvTextLiveList;
        this.vBasketball4Session2Layout = vBasketball4Session2Layout;
        this.vBasketball4Session4Layout = vBasketball4Session4Layout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBasketball4SessionTextLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root is neither attached nor given LayoutParams from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBasketball4SessionTextLiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached, then attaches with addView only when asked; a null parent
        // combined with attachToParent true would throw at addView.
        View root = inflater.inflate(R.layout.adapter_basketball_4_session_text_live_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBasketball4SessionTextLiveItemBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress. Because it is set before each search, its value at a
        // break identifies the missing child.
        int id;
        missingId:
        {
            LinearLayoutCompat llTextLiveLayout = (LinearLayoutCompat) rootView;

            id = R.id.rl_eachSessionLayout;
            RelativeLayout rlEachSessionLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlEachSessionLayout == null) {
                break missingId;
            }

            // Checked after rl_eachSessionLayout, so when both are missing only
            // rl_eachSessionLayout is reported.
            id = R.id.rv_textLiveList;
            RecyclerView rvTextLiveList = ViewBindings.findChildViewById(rootView, id);
            if (rvTextLiveList == null) {
                break missingId;
            }

            id = R.id.v_basketball4Session2Layout;
            View vBasketball4Session2Layout = ViewBindings.findChildViewById(rootView, id);
            if (vBasketball4Session2Layout == null) {
                break missingId;
            }
            // The include is bound right after it is found, so a failure in a later lookup throws
            // this nested binding away along with the other partial results.
            Basketball4Session2LayoutBinding binding_vBasketball4Session2Layout = Basketball4Session2LayoutBinding
                    .bind(vBasketball4Session2Layout);

            id = R.id.v_basketball4Session4Layout;
            View vBasketball4Session4Layout = ViewBindings.findChildViewById(rootView, id);
            if (vBasketball4Session4Layout == null) {
                break missingId;
            }
            Basketball4Session4LayoutBinding binding_vBasketball4Session4Layout = Basketball4Session4LayoutBinding
                    .bind(vBasketball4Session4Layout);

            return new AdapterBasketball4SessionTextLiveItemBinding((LinearLayoutCompat) rootView, llTextLiveLayout,
                    rlEachSessionLayout, rvTextLiveList, binding_vBasketball4Session2Layout,
                    binding_vBasketball4Session4Layout);
        }
        // Only reached via break; the message carries the full resource name, e.g.
        // "com.brilanex.sports:id/rl_eachSessionLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
