/*
 * Binds the competition group row layout. inflate builds the view tree, bind finds each required
 * child by ID, and the resulting object exposes those children as final fields next to the root.
 * The root also serves as llLetterLayout, so both references point at the same LinearLayoutCompat.
 * Construction stops with an exception as soon as a required child is absent.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterCompetitionGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llLetterLayout;

    @NonNull
    public final RecyclerView rvCompetitionList;

    @NonNull
    public final TextView tvLetter;

    @NonNull
    public final View vBottom;

    private AdapterCompetitionGroupItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llLetterLayout, @NonNull RecyclerView rvCompetitionList,
            @NonNull TextView tvLetter, @NonNull View vBottom) {
        this.rootView = rootView;
        this.llLetterLayout = llLetterLayout;
        this.rvCompetitionList = rvCompetitionList;
        this.tvLetter = tvLetter;
        this.vBottom = vBottom;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCompetitionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCompetitionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed at false so the call returns the inflated root rather than
        // parent, which is the view bind needs; parent still supplies layout parameters. The
        // attach is done by hand next, and passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_competition_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCompetitionGroupItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing child. For example, if rv_competitionList exists but tv_letter does not, the
        // message names tv_letter and v_bottom is never checked.
        missingId: {
            // The root is cast rather than looked up, so a root that is not a LinearLayoutCompat
            // throws ClassCastException before any child is checked.
            LinearLayoutCompat llLetterLayout = (LinearLayoutCompat) rootView;

            id = R.id.rv_competitionList;
            RecyclerView rvCompetitionList = ViewBindings.findChildViewById(rootView, id);
            if (rvCompetitionList == null) {
                break missingId;
            }

            id = R.id.tv_letter;
            TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvLetter == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            return new AdapterCompetitionGroupItemBinding((LinearLayoutCompat) rootView, llLetterLayout,
                    rvCompetitionList, tvLetter, vBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
