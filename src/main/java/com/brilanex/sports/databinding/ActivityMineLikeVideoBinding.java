/*
 * Wraps the activity_mine_like_video view tree, giving typed access to five child views found by
 * id. The inflate overloads inflate the layout and pass the result to bind. bind checks each
 * required id in order and throws on the first one it cannot find. A binding object thus always
 * holds every view. The RelativeLayout root is private and exposed only through getRoot.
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

public final class ActivityMineLikeVideoBinding implements ViewBinding {
    public final CustomClassicsHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlBackLayout;
    public final RecyclerView rvLikeVideoList;
    /**
     * The root of the bound tree, cast in bind, so bind throws ClassCastException if the tree's
     * root is not a RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final Space4StatusBar statusBar;

    /**
     * Parameter order must match the call in bind, since several arguments share a type.
     */
    private ActivityMineLikeVideoBinding(RelativeLayout rootView, CustomClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, RelativeLayout rlBackLayout, RecyclerView rvLikeVideoList, Space4StatusBar statusBar) {
        this.rootView = rootView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.rlBackLayout = rlBackLayout;
        this.rvLikeVideoList = rvLikeVideoList;
        this.statusBar = statusBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the new root is not added anywhere.
     */
    public static ActivityMineLikeVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand after inflation so that bind receives the layout root rather than
     * parent; a null parent with attachToParent true fails in addView.
     */
    public static ActivityMineLikeVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mine_like_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up refresh_header, refreshLayout, rl_backLayout, rv_likeVideoList and status_bar in
     * that order, and throws NullPointerException naming the first one absent.
     */
    public static ActivityMineLikeVideoBinding bind(View rootView) {
        int id = R.id.refresh_header;
        CustomClassicsHeader customClassicsHeader = (CustomClassicsHeader) ViewBindings.findChildViewById(rootView, id);
        if (customClassicsHeader != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout != null) {
                id = R.id.rl_backLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (relativeLayout != null) {
                    // Reached only when the first three views were found; if this lookup returns
                    // null, status_bar is never tried.
                    id = R.id.rv_likeVideoList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.status_bar;
                        Space4StatusBar space4StatusBar = (Space4StatusBar) ViewBindings.findChildViewById(rootView, id);
                        if (space4StatusBar != null) {
                            // All five views are non-null here; they are passed in constructor
                            // order.
                            return new ActivityMineLikeVideoBinding((RelativeLayout) rootView, customClassicsHeader, smartRefreshLayout, relativeLayout, recyclerView, space4StatusBar);
                        }
                    }
                }
            }
        }
        // Converts the failed id into its full resource name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
