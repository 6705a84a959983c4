/*
 * Wraps the activity_mine_follow_expert view tree so callers use typed fields instead of their own
 * lookups. Inflation goes through the inflate overloads into bind. bind resolves five required ids
 * in order beneath the root and throws a NullPointerException naming the first missing one. The
 * private RelativeLayout root is returned by getRoot.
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

public final class ActivityMineFollowExpertBinding implements ViewBinding {
    public final CustomClassicsHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlBackLayout;
    public final RecyclerView rvFollowList;
    /**
     * Assigned from the cast view that bind received; it is never looked up by id, so it cannot be
     * one of the five lookups.
     */
    private final RelativeLayout rootView;
    public final Space4StatusBar statusBar;

    /**
     * Arguments are positional; swapping the two RelativeLayout parameters would compile yet hand
     * back the wrong view as root or as rlBackLayout.
     */
    private ActivityMineFollowExpertBinding(RelativeLayout rootView, CustomClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, RelativeLayout rlBackLayout, RecyclerView rvFollowList, Space4StatusBar statusBar) {
        this.rootView = rootView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.rlBackLayout = rlBackLayout;
        this.rvFollowList = rvFollowList;
        this.statusBar = statusBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMineFollowExpertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent because parent.addView is called without a
     * null check.
     */
    public static ActivityMineFollowExpertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params of parent's type
        // while the returned view stays the layout root.
        View root = inflater.inflate(R.layout.activity_mine_follow_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches the views beneath rootView, so the root cannot satisfy any of
     * these ids itself.
     */
    public static ActivityMineFollowExpertBinding bind(View rootView) {
        int id = R.id.refresh_header;
        CustomClassicsHeader customClassicsHeader = (CustomClassicsHeader) ViewBindings.findChildViewById(rootView, id);
        if (customClassicsHeader != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout != null) {
                id = R.id.rl_backLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (relativeLayout != null) {
                    // Example: if the layout lacks rv_followList, the first three checks pass,
                    // this one fails, status_bar is never looked up, and the exception names
                    // rv_followList.
                    id = R.id.rv_followList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.status_bar;
                        Space4StatusBar space4StatusBar = (Space4StatusBar) ViewBindings.findChildViewById(rootView, id);
                        if (space4StatusBar != null) {
                            // Built only when every lookup succeeded, with rootView cast to
                            // RelativeLayout.
                            return new ActivityMineFollowExpertBinding((RelativeLayout) rootView, customClassicsHeader, smartRefreshLayout, relativeLayout, recyclerView, space4StatusBar);
                        }
                    }
                }
            }
        }
        // id still holds the first lookup that returned null; its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
