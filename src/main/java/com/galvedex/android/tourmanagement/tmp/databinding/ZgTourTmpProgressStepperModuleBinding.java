/*
 * Turns the progress stepper layout into a typed holder of its LinearLayout root and its two
 * ProgressMeterView children. Both inflate overloads inflate the view detached and hand the root
 * to bind, which looks up the two meters by id and builds the instance, so every binding comes out
 * of bind. A missing meter stops construction with an exception naming the absent id.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.constellation.lib.progressmeter.ProgressMeterView;

import com.galvedex.android.tourmanagement.tmp.R;

/**
 * A view binding for the tour page's progress stepper module: the horizontal meter and the vertical one that replaces it when labels ellipsize.
 */
public final class ZgTourTmpProgressStepperModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressMeterView zgTourTmpProgressStepperHorizontal;

    @NonNull
    public final ProgressMeterView zgTourTmpProgressStepperVertical;

    private ZgTourTmpProgressStepperModuleBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressMeterView zgTourTmpProgressStepperHorizontal,
            @NonNull ProgressMeterView zgTourTmpProgressStepperVertical) {
        this.rootView = rootView;
        this.zgTourTmpProgressStepperHorizontal = zgTourTmpProgressStepperHorizontal;
        this.zgTourTmpProgressStepperVertical = zgTourTmpProgressStepperVertical;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpProgressStepperModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpProgressStepperModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only supplies layout params, then adds the
        // view by hand; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.zg_tour_tmp_progress_stepper_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpProgressStepperModuleBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in order, horizontal then vertical, and id keeps the last one tried, so
        // a break reports the first missing view.
        missingId: {
            id = R.id.zg_tour_tmp_progress_stepper_horizontal;
            ProgressMeterView zgTourTmpProgressStepperHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpProgressStepperHorizontal == null) {
                break missingId;
            }

            id = R.id.zg_tour_tmp_progress_stepper_vertical;
            ProgressMeterView zgTourTmpProgressStepperVertical = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpProgressStepperVertical == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with ClassCastException.
            return new ZgTourTmpProgressStepperModuleBinding((LinearLayout) rootView, zgTourTmpProgressStepperHorizontal, zgTourTmpProgressStepperVertical);
        }
        // Reached only through a break; getResourceName turns the int id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
