/*
 * Wraps the activity_mine_collect_video view tree for typed access to five child views. Inflating
 * goes through the inflate overloads into bind. bind finds each required id beneath the root in a
 * fixed order and throws a NullPointerException naming the first one missing, so no partly filled
 * binding is ever returned. The RelativeLayout root stays private behind getRoot.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.brilanex.sports.customview.Space4StatusBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineCollectVideoBinding implements ViewBinding {
    public final CustomClassicsHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Shares the RelativeLayout type with rootView but comes from an id lookup beneath the root,
     * while rootView is the tree passed to bind. The constructor order keeps the two apart.
     */
    public final RelativeLayout rlBackLayout;
    public final RecyclerView rvCollectVideoList;
    private final RelativeLayout rootView;
    public final Space4StatusBar statusBar;

    /**
     * Positional arguments: rootView first, then the views in field order; bind must pass them in
     * exactly this order.
     */
    private ActivityMineCollectVideoBinding(RelativeLayout rootView, CustomClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, RelativeLayout rlBackLayout, RecyclerView rvCollectVideoList, Space4StatusBar statusBar) {
        this.rootView = rootView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.rlBackLayout = rlBackLayout;
        this.rvCollectVideoList = rvCollectVideoList;
        this.statusBar = statusBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMineCollectVideoBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the caller is left to add the root to a container or window.
        return inflate(inflater, null, false);
    }

    public static ActivityMineCollectVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself; attaching, if asked
        // for, happens on the next lines, and a null parent there would fail in addView.
        View root = inflater.inflate(R.layout.activity_mine_collect_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, as it is cast when the binding is built.
     */
    public static ActivityMineCollectVideoBinding bind(View rootView) {
        // id is reassigned before every lookup so that, on failure, it names the view that was not
        // found.
        int id = R.id.refresh_header;
        CustomClassicsHeader customClassicsHeader = (CustomClassicsHeader) ViewBindings.findChildViewById(rootView, id);
        if (customClassicsHeader != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout != null) {
                id = R.id.rl_backLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (relativeLayout != null) {
                    // A view found with this id but of another type fails the cast with
                    // ClassCastException instead of the missing-view error.
                    id = R.id.rv_collectVideoList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.status_bar;
                        Space4StatusBar space4StatusBar = (Space4StatusBar) ViewBindings.findChildViewById(rootView, id);
                        if (space4StatusBar != null) {
                            // Reached only when all five lookups returned non-null.
                            return new ActivityMineCollectVideoBinding((RelativeLayout) rootView, customClassicsHeader, smartRefreshLayout, relativeLayout, recyclerView, space4StatusBar);
                        }
                    }
                }
            }
        }
        // Turns the failed id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
