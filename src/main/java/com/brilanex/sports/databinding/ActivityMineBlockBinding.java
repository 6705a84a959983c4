/*
 * Wraps the activity_mine_block view tree. The inflate overloads inflate that layout and pass it
 * to bind, which looks up five required views in a fixed order and throws, naming the first
 * missing one. A binding therefore exists only when all five were found. The root is a
 * LinearLayoutCompat, held privately and returned by getRoot.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.brilanex.sports.customview.CustomClassicsHeader;
import com.brilanex.sports.customview.Space4StatusBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineBlockBinding implements ViewBinding {
    public final CustomClassicsHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlBackLayout;
    public final RecyclerView rvBlockList;
    /**
     * Cast from the view handed to bind, so bind fails with ClassCastException if the tree's root
     * is not a LinearLayoutCompat.
     */
    private final LinearLayoutCompat rootView;
    public final Space4StatusBar statusBar;

    /**
     * Arguments are positional and follow the root-then-fields order that bind uses when it calls
     * this constructor.
     */
    private ActivityMineBlockBinding(LinearLayoutCompat rootView, CustomClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, RelativeLayout rlBackLayout, RecyclerView rvBlockList, Space4StatusBar statusBar) {
        this.rootView = rootView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.rlBackLayout = rlBackLayout;
        this.rvBlockList = rvBlockList;
        this.statusBar = statusBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ActivityMineBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is then called on it
     * directly.
     */
    public static ActivityMineBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the root gets layout params, but attachToRoot is false, so the
        // returned view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.activity_mine_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run refresh_header, refreshLayout, rl_backLayout, rv_blockList, then status_bar.
     * Example: with refreshLayout and status_bar both absent, the chain exits while id still holds
     * refreshLayout, so only that id is reported.
     */
    public static ActivityMineBlockBinding bind(View rootView) {
        int id = R.id.refresh_header;
        CustomClassicsHeader customClassicsHeader = (CustomClassicsHeader) ViewBindings.findChildViewById(rootView, id);
        if (customClassicsHeader != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout != null) {
                id = R.id.rl_backLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (relativeLayout != null) {
                    id = R.id.rv_blockList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.status_bar;
                        Space4StatusBar space4StatusBar = (Space4StatusBar) ViewBindings.findChildViewById(rootView, id);
                        if (space4StatusBar != null) {
                            return new ActivityMineBlockBinding((LinearLayoutCompat) rootView, customClassicsHeader, smartRefreshLayout, relativeLayout, recyclerView, space4StatusBar);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still holds it and getResourceName gives its
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
