/*
 * Wraps the competition name row. inflate creates the RelativeLayout-rooted tree, bind locates its
 * single TextView, and the binding hands out that view and the root.
 */
package com.brilanex.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilanex.sports.R;

public final class AdapterCompetitionItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCompetitionName;

    private AdapterCompetitionItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCompetitionName) {
        this.rootView = rootView;
        this.tvCompetitionName = tvCompetitionName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCompetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the new root, not parent. Parent
        // still decides the layout parameters, and the manual addView that follows needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.adapter_competition_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCompetitionItemBinding bind(@NonNull View rootView) {
        int id;
        // If tv_competitionName is missing, the block is left with id still set to that ID, and
        // its resource name goes into the NullPointerException message.
        missingId: {
            id = R.id.tv_competitionName;
            TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompetitionName == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a wrong root type surfaces here
            // as ClassCastException.
            return new AdapterCompetitionItemBinding((RelativeLayout) rootView, tvCompetitionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
