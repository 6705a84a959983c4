/*
 * Binds one row of the expert ranking list: a RelativeLayout root with eleven required children,
 * namely a nested RelativeLayout, a LinearLayoutCompat, a RoundedImageView avatar, an ImageView
 * and seven TextViews. inflate builds the row and passes the root to bind. bind looks up every
 * child by ID in declaration order and constructs the binding only when all eleven are found. Any
 * absent child stops binding with a NullPointerException naming it, so the constructor is reached
 * only with every child found.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterExpertRankingListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTopThreeRankingImage;

    @NonNull
    public final LinearLayoutCompat llExpertInfoLayout;

    @NonNull
    public final RoundedImageView rivAvatar;

    /**
     * This is found by ID below the root, so it is a separate RelativeLayout from the one getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rlRankingLayout;

    @NonNull
    public final TextView tvExpertIntroduction;

    @NonNull
    public final TextView tvExpertName;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvLabels;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvPlanCount;

    @NonNull
    public final TextView tvRanking;

    /**
     * The constructor is private, so instances come only from bind, after every child has been
     * checked.
     */
    private AdapterExpertRankingListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivTopThreeRankingImage, @NonNull LinearLayoutCompat llExpertInfoLayout,
            @NonNull RoundedImageView rivAvatar, @NonNull RelativeLayout rlRankingLayout,
            @NonNull TextView tvExpertIntroduction, @NonNull TextView tvExpertName, @NonNull TextView tvFollow,
            @NonNull TextView tvLabels, @NonNull TextView tvPercent, @NonNull TextView tvPlanCount,
            @NonNull TextView tvRanking) {
        this.rootView = rootView;
        this.ivTopThreeRankingImage = ivTopThreeRankingImage;
        this.llExpertInfoLayout = llExpertInfoLayout;
        this.rivAvatar = rivAvatar;
        this.rlRankingLayout = rlRankingLayout;
        this.tvExpertIntroduction = tvExpertIntroduction;
        this.tvExpertName = tvExpertName;
        this.tvFollow = tvFollow;
        this.tvLabels = tvLabels;
        this.tvPercent = tvPercent;
        this.tvPlanCount = tvPlanCount;
        this.tvRanking = tvRanking;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExpertRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExpertRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the call returns the row root. Parent supplies layout
        // parameters, and the later addView for attachToParent true needs parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_expert_ranking_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterExpertRankingListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each of the eleven lookups writes its ID to id before searching, and the first null
        // result breaks out. For example, if the avatar and everything before it are found but
        // rl_rankingLayout is missing, id is R.id.rl_rankingLayout, the seven TextViews are never
        // searched, and the exception names rl_rankingLayout.
        missingId: {
            id = R.id.iv_topThreeRankingImage;
            ImageView ivTopThreeRankingImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTopThreeRankingImage == null) {
                break missingId;
            }

            id = R.id.ll_expertInfoLayout;
            // findChildViewById returns the type the variable expects through its generic
            // signature. A view whose ID matches but whose class differs therefore fails with
            // ClassCastException at this assignment rather than being reported as missing.
            LinearLayoutCompat llExpertInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (llExpertInfoLayout == null) {
                break missingId;
            }

            id = R.id.riv_avatar;
            RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.rl_rankingLayout;
            RelativeLayout rlRankingLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlRankingLayout == null) {
                break missingId;
            }

            id = R.id.tv_expertIntroduction;
            TextView tvExpertIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertIntroduction == null) {
                break missingId;
            }

            id = R.id.tv_expertName;
            TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertName == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_labels;
            TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
            if (tvLabels == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tv_planCount;
            TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanCount == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new AdapterExpertRankingListItemBinding((RelativeLayout) rootView, ivTopThreeRankingImage,
                    llExpertInfoLayout, rivAvatar, rlRankingLayout, tvExpertIntroduction, tvExpertName, tvFollow,
                    tvLabels, tvPercent, tvPlanCount, tvRanking);
        }
        // getResourceName gives the package:type/entry form of the remembered ID, which becomes
        // the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
