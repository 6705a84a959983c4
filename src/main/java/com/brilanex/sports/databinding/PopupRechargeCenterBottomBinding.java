/*
 * Wraps the popup_recharge_center_bottom layout, whose FrameLayout root holds the views of a
 * bottom sheet with a list, texts, images and two rows. inflate builds the tree from the layout
 * and hands the root to bind. bind resolves all thirteen child views by id and stores them in
 * final fields. The constructor is private and is reached only from bind after every lookup has
 * returned a view, so no field of an instance is null.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class PopupRechargeCenterBottomBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts its argument to FrameLayout, so the layout's root
     * must stay a FrameLayout, or bind throws ClassCastException after all lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llMoney;

    /**
     * Only the list container is stored here. This class sets no adapter or layout manager on it,
     * so the caller must attach both before it can show items.
     */
    @NonNull
    public final RecyclerView rvRechargeList;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRechargeTips1;

    @NonNull
    public final TextView tvRechargeTips2;

    @NonNull
    public final TextView tvRechargeTips3;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserRechargeAgreement;

    private PopupRechargeCenterBottomBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnConfirm, @NonNull ImageView ivAgree, @NonNull ImageView ivClose,
            @NonNull LinearLayout llAgreement, @NonNull LinearLayout llMoney,
            @NonNull RecyclerView rvRechargeList, @NonNull TextView tvBalance,
            @NonNull TextView tvLeft, @NonNull TextView tvRechargeTips1,
            @NonNull TextView tvRechargeTips2, @NonNull TextView tvRechargeTips3,
            @NonNull TextView tvTitle, @NonNull TextView tvUserRechargeAgreement) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivAgree = ivAgree;
        this.ivClose = ivClose;
        this.llAgreement = llAgreement;
        this.llMoney = llMoney;
        this.rvRechargeList = rvRechargeList;
        this.tvBalance = tvBalance;
        this.tvLeft = tvLeft;
        this.tvRechargeTips1 = tvRechargeTips1;
        this.tvRechargeTips2 = tvRechargeTips2;
        this.tvRechargeTips3 = tvRechargeTips3;
        this.tvTitle = tvTitle;
        this.tvUserRechargeAgreement = tvUserRechargeAgreement;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: nothing is attached, and the root's layout params are not resolved
     * against any parent.
     */
    @NonNull
    public static PopupRechargeCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRechargeCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build the root's layout params. attachToRoot
        // is false so that the view is added, if at all, by the explicit addView below, and bind
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.popup_recharge_center_bottom, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRechargeCenterBottomBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so a break leaves id naming the
        // first missing view in the order listed. For example, if btnConfirm and iv_agree are
        // found but ivClose is not, the message names ivClose and the later views are never
        // searched.
        missingId: {
            id = R.id.btnConfirm;
            // findChildViewById searches the root's descendants, not the root itself, so an id
            // placed on the root FrameLayout would count as missing.
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llAgreement;
            LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.llMoney;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.rv_rechargeList;
            RecyclerView rvRechargeList = ViewBindings.findChildViewById(rootView, id);
            if (rvRechargeList == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_rechargeTips1;
            TextView tvRechargeTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeTips1 == null) {
                break missingId;
            }

            id = R.id.tv_rechargeTips2;
            TextView tvRechargeTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeTips2 == null) {
                break missingId;
            }

            id = R.id.tv_rechargeTips3;
            TextView tvRechargeTips3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeTips3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_userRechargeAgreement;
            TextView tvUserRechargeAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserRechargeAgreement == null) {
                break missingId;
            }

            return new PopupRechargeCenterBottomBinding((FrameLayout) rootView, btnConfirm, ivAgree,
                    ivClose, llAgreement, llMoney, rvRechargeList, tvBalance, tvLeft, tvRechargeTips1,
                    tvRechargeTips2, tvRechargeTips3, tvTitle, tvUserRechargeAgreement);
        }
        // getResourceName gives the full name in package:type/entry form, so the exception text
        // identifies the view. The call itself throws Resources.NotFoundException if id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
