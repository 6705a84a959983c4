/*
 * Binds one plan row in the expert plan list: a LinearLayout root holding two ImageViews and six
 * TextViews, each required and found by ID. inflate builds the row from its layout and hands the
 * root to bind. bind checks the children in a fixed order and either builds the binding or throws,
 * naming the first absent one. The fields are final, so a binding stays tied to one inflated row.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterExpertQzPlanListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOnSale;

    @NonNull
    public final ImageView ivPlanMatchType;

    @NonNull
    public final TextView tvCoinText;

    @NonNull
    public final TextView tvInterestedCount;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvPlanMatchTimeAndTeamName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReleaseTime;

    private AdapterExpertQzPlanListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOnSale,
            @NonNull ImageView ivPlanMatchType, @NonNull TextView tvCoinText, @NonNull TextView tvInterestedCount,
            @NonNull TextView tvIntro, @NonNull TextView tvPlanMatchTimeAndTeamName, @NonNull TextView tvPrice,
            @NonNull TextView tvReleaseTime) {
        this.rootView = rootView;
        this.ivOnSale = ivOnSale;
        this.ivPlanMatchType = ivPlanMatchType;
        this.tvCoinText = tvCoinText;
        this.tvInterestedCount = tvInterestedCount;
        this.tvIntro = tvIntro;
        this.tvPlanMatchTimeAndTeamName = tvPlanMatchTimeAndTeamName;
        this.tvPrice = tvPrice;
        this.tvReleaseTime = tvReleaseTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExpertQzPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExpertQzPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, which makes it return the row root rather than
        // parent. Parent still supplies layout parameters, and attaching by hand afterwards
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_expert_qz_plan_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExpertQzPlanListItemBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in the order the fields are declared, and each sets id first;
        // whichever lookup returns null breaks out with id left at its own value. For example, if
        // iv_onSale and iv_planMatchType are found but tv_coinText is missing, id holds
        // R.id.tv_coinText, the five later views are never searched, and the message names
        // tv_coinText.
        missingId: {
            id = R.id.iv_onSale;
            ImageView ivOnSale = ViewBindings.findChildViewById(rootView, id);
            if (ivOnSale == null) {
                break missingId;
            }

            id = R.id.iv_planMatchType;
            ImageView ivPlanMatchType = ViewBindings.findChildViewById(rootView, id);
            if (ivPlanMatchType == null) {
                break missingId;
            }

            id = R.id.tv_coinText;
            TextView tvCoinText = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinText == null) {
                break missingId;
            }

            id = R.id.tv_interestedCount;
            TextView tvInterestedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestedCount == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_planMatchTimeAndTeamName;
            TextView tvPlanMatchTimeAndTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanMatchTimeAndTeamName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_releaseTime;
            TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseTime == null) {
                break missingId;
            }

            // The root cast comes last, after every child has been found, so a root that is not a
            // LinearLayout throws ClassCastException only once all eight children exist.
            return new AdapterExpertQzPlanListItemBinding((LinearLayout) rootView, ivOnSale, ivPlanMatchType,
                    tvCoinText, tvInterestedCount, tvIntro, tvPlanMatchTimeAndTeamName, tvPrice, tvReleaseTime);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which makes the
        // exception message readable. This relies on id holding a real resource ID, and it does,
        // because every path to the break sets id first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
