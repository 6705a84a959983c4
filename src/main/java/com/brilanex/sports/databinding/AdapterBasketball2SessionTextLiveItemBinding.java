/*
 * Turns the adapter_basketball_2_session_text_live_item layout into an object whose final fields
 * reach its views directly. Both inflate methods end in bind. bind looks up each required child by
 * id in a fixed order, wraps the two included sub-layouts in their own bindings, and only then
 * builds the instance. A missing child aborts the whole bind with a NullPointerException, so an
 * instance always holds every view.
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
 * ViewBinding for {@code adapter_basketball_2_session_text_live_item.xml}.
 */
public final class AdapterBasketball2SessionTextLiveItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Same object as rootView: bind casts the root itself into this field instead of searching for
     * a child.
     */
    @NonNull
    public final LinearLayoutCompat llTextLiveLayout;
    @NonNull
    public final RelativeLayout rlEachSessionLayout;
    @NonNull
    public final RecyclerView rvTextLiveList;
    /**
     * A nested binding rather than a View; its own fields reach the views inside that included
     * subtree.
     */
    @NonNull
    public final Basketball2Session2LayoutBinding vBasketball2Session2Layout;
    @NonNull
    public final Basketball2Session3LayoutBinding vBasketball2Session3Layout;

    private AdapterBasketball2SessionTextLiveItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llTextLiveLayout, @NonNull RelativeLayout rlEachSessionLayout,
            @NonNull RecyclerView rvTextLiveList,
            @NonNull Basketball2Session2LayoutBinding vBasketball2Session2Layout,
            @NonNull Basketball2Session3LayoutBinding vBasketball2Session3Layout) {
        this.rootView = rootView;
        this.llTextLiveLayout = llTextLiveLayout;
        this.rlEachSessionLayout = rlEachSessionLayout;
        this.rvTextLiveList = rvTextLiveList;
        this.vBasketball2Session2Layout = vBasketball2Session2Layout;
        this.vBasketball2Session3Layout = vBasketball2Session3Layout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBasketball2SessionTextLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBasketball2SessionTextLiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false here, and attaching happens through addView below.
        // parent, if given, still supplies LayoutParams for the root. Passing true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_basketball_2_session_text_live_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterBasketball2SessionTextLiveItemBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so after a break it still names the child that
        // was not found.
        int id;
        missingId:
        {
            LinearLayoutCompat llTextLiveLayout = (LinearLayoutCompat) rootView;

            // Lookups stop at the first miss: if rv_textLiveList and v_basketball2Session3Layout
            // were both absent, only rv_textLiveList would appear in the message.
            id = R.id.rl_eachSessionLayout;
            RelativeLayout rlEachSessionLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlEachSessionLayout == null) {
                break missingId;
            }

            id = R.id.rv_textLiveList;
            RecyclerView rvTextLiveList = ViewBindings.findChildViewById(rootView, id);
            if (rvTextLiveList == null) {
                break missingId;
            }

            id = R.id.v_basketball2Session2Layout;
            View vBasketball2Session2Layout = ViewBindings.findChildViewById(rootView, id);
            if (vBasketball2Session2Layout == null) {
                break missingId;
            }
            // The include is found as a plain View and passed to the nested binding's bind, which
            // receives only that subtree rather than rootView.
            Basketball2Session2LayoutBinding binding_vBasketball2Session2Layout = Basketball2Session2LayoutBinding
                    .bind(vBasketball2Session2Layout);

            id = R.id.v_basketball2Session3Layout;
            View vBasketball2Session3Layout = ViewBindings.findChildViewById(rootView, id);
            if (vBasketball2Session3Layout == null) {
                break missingId;
            }
            Basketball2Session3LayoutBinding binding_vBasketball2Session3Layout = Basketball2Session3LayoutBinding
                    .bind(vBasketball2Session3Layout);

            return new AdapterBasketball2SessionTextLiveItemBinding((LinearLayoutCompat) rootView, llTextLiveLayout,
                    rlEachSessionLayout, rvTextLiveList, binding_vBasketball2Session2Layout,
                    binding_vBasketball2Session3Layout);
        }
        // Reached only through a break. Example message: "Missing required view with ID:
        // com.brilanex.sports:id/rv_textLiveList".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
