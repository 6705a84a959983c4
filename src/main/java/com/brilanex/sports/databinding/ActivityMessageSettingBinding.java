/*
 * Wraps the view tree of the activity_message_setting layout so callers reach its twenty-seven
 * named child views through typed final fields instead of repeated lookups. Callers either use an
 * inflate overload, which inflates the layout and hands the new tree to bind, or call bind on a
 * tree they already hold. bind resolves each required id in a fixed order, stops at the first one
 * it cannot find and throws with that id's resource name. A binding object therefore exists only
 * when every view was found. The root itself is kept private and returned by getRoot.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.brilanex.sports.R;

/**
 * Holds one reference per looked-up view. The constructor is private, so instances come only from
 * bind, and each public view field is therefore non-null once an object exists.
 */
public final class ActivityMessageSettingBinding implements ViewBinding {
    /**
     * Found under R.id.bar, the first id bind tries, so a layout missing it fails before any other
     * lookup runs.
     */
    public final TitleBar bar;
    public final AppCompatImageView ivNext;
    public final ConstraintLayout layoutMessage;
    public final ConstraintLayout layoutModel;
    public final ConstraintLayout layoutNotice;
    public final ConstraintLayout layoutNoticeMessage;
    public final ConstraintLayout layoutNoticeModel;
    /**
     * The tree's root, cast to ConstraintLayout in bind. It is kept private and reached only
     * through getRoot, which narrows the ViewBinding return type so no cast is needed by callers.
     */
    private final ConstraintLayout rootView;
    /**
     * Nine SwitchCompat fields follow. Each one is found by its own id in bind. The sc_ and tv_
     * ids are looked up as separate views, so nothing in this class ties a switch to the text view
     * with the matching suffix.
     */
    public final SwitchCompat scMessage;
    public final SwitchCompat scModel;
    public final SwitchCompat scModelAbnormal;
    public final SwitchCompat scModelForesee;
    public final SwitchCompat scModelMidfield;
    public final SwitchCompat scModelTrack;
    public final SwitchCompat scModelWarning;
    public final SwitchCompat scPlan;
    public final SwitchCompat scPrivate;
    /**
     * Eleven TextView fields, looked up last in bind; tv_private is the final lookup before the
     * object is built.
     */
    public final TextView tvMessage;
    public final TextView tvModel;
    public final TextView tvModelAbnormal;
    public final TextView tvModelForesee;
    public final TextView tvModelMidfield;
    public final TextView tvModelTrack;
    public final TextView tvModelWarning;
    public final TextView tvNotice;
    public final TextView tvNotification;
    public final TextView tvPlan;
    public final TextView tvPrivate;

    /**
     * Takes the root first, then every view in field order. All arguments are positional and many
     * share a type, so swapping two SwitchCompat or two TextView arguments, here or at the call in
     * bind, would still compile yet bind the wrong views.
     */
    private ActivityMessageSettingBinding(ConstraintLayout rootView, TitleBar bar, AppCompatImageView ivNext, ConstraintLayout layoutMessage, ConstraintLayout layoutModel, ConstraintLayout layoutNotice, ConstraintLayout layoutNoticeMessage, ConstraintLayout layoutNoticeModel, SwitchCompat scMessage, SwitchCompat scModel, SwitchCompat scModelAbnormal, SwitchCompat scModelForesee, SwitchCompat scModelMidfield, SwitchCompat scModelTrack, SwitchCompat scModelWarning, SwitchCompat scPlan, SwitchCompat scPrivate, TextView tvMessage, TextView tvModel, TextView tvModelAbnormal, TextView tvModelForesee, TextView tvModelMidfield, TextView tvModelTrack, TextView tvModelWarning, TextView tvNotice, TextView tvNotification, TextView tvPlan, TextView tvPrivate) {
        // Only assignments: no view is configured or checked here, because bind has already
        // checked each one for null.
        this.rootView = rootView;
        this.bar = bar;
        this.ivNext = ivNext;
        this.layoutMessage = layoutMessage;
        this.layoutModel = layoutModel;
        this.layoutNotice = layoutNotice;
        this.layoutNoticeMessage = layoutNoticeMessage;
        this.layoutNoticeModel = layoutNoticeModel;
        this.scMessage = scMessage;
        this.scModel = scModel;
        this.scModelAbnormal = scModelAbnormal;
        this.scModelForesee = scModelForesee;
        this.scModelMidfield = scModelMidfield;
        this.scModelTrack = scModelTrack;
        this.scModelWarning = scModelWarning;
        this.scPlan = scPlan;
        this.scPrivate = scPrivate;
        this.tvMessage = tvMessage;
        this.tvModel = tvModel;
        this.tvModelAbnormal = tvModelAbnormal;
        this.tvModelForesee = tvModelForesee;
        this.tvModelMidfield = tvModelMidfield;
        this.tvModelTrack = tvModelTrack;
        this.tvModelWarning = tvModelWarning;
        this.tvNotice = tvNotice;
        this.tvNotification = tvNotification;
        this.tvPlan = tvPlan;
        this.tvPrivate = tvPrivate;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout_ attributes then get no
     * parent to build layout params from, so whoever adds the root must supply them.
     */
    public static ActivityMessageSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it
     * directly.
     */
    public static ActivityMessageSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params of parent's
        // type for the root, while the attach decision is left to the next lines.
        View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
        if (attachToParent) {
            // Attaching here rather than in the inflater keeps root as the layout's own root view
            // and not parent, which is the view bind must search beneath.
            parent.addView(root);
        }
        // If an id is missing, bind throws here, after root may already have been added to parent.
        return bind(root);
    }

    /**
     * Builds the binding from an existing tree or throws NullPointerException naming the first id
     * not found. rootView must be a ConstraintLayout, because it is cast when the object is
     * constructed.
     */
    public static ActivityMessageSettingBinding bind(View rootView) {
        // id always holds the lookup currently being tried, so after a failed null check it still
        // names the missing view for the message at the end.
        int id = R.id.bar;
        // findChildViewById searches the views beneath rootView, so an id may sit at any depth,
        // and a null result means it is absent. A view that has the id but another type fails the
        // cast with ClassCastException, not with the missing-view error.
        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
        // Each nested null check guards the next lookup, so lookups stop at the first failure and
        // only that id is ever reported.
        if (titleBar != null) {
            id = R.id.iv_next;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView != null) {
                id = R.id.layout_message;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = R.id.layout_model;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout2 != null) {
                        id = R.id.layout_notice;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayout3 != null) {
                            id = R.id.layout_notice_message;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (constraintLayout4 != null) {
                                id = R.id.layout_notice_model;
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (constraintLayout5 != null) {
                                    // Example: if a layout lacks both sc_plan and tv_private, the
                                    // checks pass sc_message through sc_model_warning, fail at
                                    // sc_plan and skip every later lookup, so the exception names
                                    // sc_plan.
                                    id = R.id.sc_message;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                    if (switchCompat != null) {
                                        id = R.id.sc_model;
                                        SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                        if (switchCompat2 != null) {
                                            id = R.id.sc_model_abnormal;
                                            SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                            if (switchCompat3 != null) {
                                                id = R.id.sc_model_foresee;
                                                SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                if (switchCompat4 != null) {
                                                    id = R.id.sc_model_midfield;
                                                    SwitchCompat switchCompat5 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                    if (switchCompat5 != null) {
                                                        id = R.id.sc_model_track;
                                                        SwitchCompat switchCompat6 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                        if (switchCompat6 != null) {
                                                            id = R.id.sc_model_warning;
                                                            SwitchCompat switchCompat7 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                            if (switchCompat7 != null) {
                                                                id = R.id.sc_plan;
                                                                SwitchCompat switchCompat8 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                                if (switchCompat8 != null) {
                                                                    id = R.id.sc_private;
                                                                    SwitchCompat switchCompat9 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                                    if (switchCompat9 != null) {
                                                                        // The TextView lookups start only after all nine
                                                                        // switches were found.
                                                                        id = R.id.tv_message;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView != null) {
                                                                            id = R.id.tv_model;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView2 != null) {
                                                                                id = R.id.tv_model_abnormal;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView3 != null) {
                                                                                    id = R.id.tv_model_foresee;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView4 != null) {
                                                                                        id = R.id.tv_model_midfield;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textView5 != null) {
                                                                                            id = R.id.tv_model_track;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textView6 != null) {
                                                                                                id = R.id.tv_model_warning;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView7 != null) {
                                                                                                    id = R.id.tv_notice;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textView8 != null) {
                                                                                                        id = R.id.tv_notification;
                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (textView9 != null) {
                                                                                                            id = R.id.tv_plan;
                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textView10 != null) {
                                                                                                                id = R.id.tv_private;
                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (textView11 != null) {
                                                                                                                    // Reached only when all twenty-seven lookups
                                                                                                                    // returned non-null. The arguments must stay in the
                                                                                                                    // constructor's parameter order.
                                                                                                                    return new ActivityMessageSettingBinding((ConstraintLayout) rootView, titleBar, appCompatImageView, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, switchCompat, switchCompat2, switchCompat3, switchCompat4, switchCompat5, switchCompat6, switchCompat7, switchCompat8, switchCompat9, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full package:type/entry name, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
