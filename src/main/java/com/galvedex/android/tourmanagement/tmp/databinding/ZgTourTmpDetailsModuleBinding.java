/*
 * Binds the details layout, a LinearLayout root with three required TextViews for body, heading
 * and time. bind looks them up in that order inside the missingId block; the first miss breaks
 * out, and the shared id variable, still holding that view's ID, names it in the thrown
 * NullPointerException. Only when all three are found is the root cast and the binding built.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.tourmanagement.tmp.R;

/**
 * A view binding for the details module
 */
public final class ZgTourTmpDetailsModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView zgTourTmpDetailsBody;

    @NonNull
    public final TextView zgTourTmpDetailsHeading;

    @NonNull
    public final TextView zgTourTmpDetailsTime;

    /**
     * All three parameters share the TextView type, so a swapped argument order still compiles;
     * bind passes body, heading, time in this order.
     */
    private ZgTourTmpDetailsModuleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView zgTourTmpDetailsBody, @NonNull TextView zgTourTmpDetailsHeading,
            @NonNull TextView zgTourTmpDetailsTime) {
        ReaperInternal.logMethodEntry(-7243033606357464573L);
        this.rootView = rootView;
        this.zgTourTmpDetailsBody = zgTourTmpDetailsBody;
        this.zgTourTmpDetailsHeading = zgTourTmpDetailsHeading;
        this.zgTourTmpDetailsTime = zgTourTmpDetailsTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpDetailsModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpDetailsModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zg_tour_tmp_details_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpDetailsModuleBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the lookup that failed. Example: body found, heading null,
        // so id is the heading ID, the message names zg_tour_tmp_details_heading, and the time
        // lookup never runs.
        missingId: {
            id = R.id.zg_tour_tmp_details_body;
            TextView zgTourTmpDetailsBody = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpDetailsBody == null) {
                break missingId;
            }

            id = R.id.zg_tour_tmp_details_heading;
            TextView zgTourTmpDetailsHeading = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpDetailsHeading == null) {
                break missingId;
            }

            id = R.id.zg_tour_tmp_details_time;
            TextView zgTourTmpDetailsTime = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpDetailsTime == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all lookups, so a wrong root type with every child
            // present fails with ClassCastException, while a missing child reports the
            // NullPointerException first.
            return new ZgTourTmpDetailsModuleBinding((LinearLayout) rootView, zgTourTmpDetailsBody,
                    zgTourTmpDetailsHeading, zgTourTmpDetailsTime);
        }
        // Reached only through a break; a successful run returns inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
