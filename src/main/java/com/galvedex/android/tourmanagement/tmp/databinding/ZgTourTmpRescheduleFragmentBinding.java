/*
 * Turns the reschedule screen layout into a typed holder of its views, with a ViewFlipper as the
 * root. Both inflate overloads inflate the view detached and pass the root to bind, which finds
 * five views by id, wraps the error container in its own ZgTourErrorViewBinding and builds the
 * instance. The root is stored twice, as rootView for getRoot and as zgTourTmpViewFlipper, so both
 * point to the same object. A missing view ends bind with an exception naming the first absent id.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callano.android.touring.components.button.ZgTourLoadingIndicatorButton;
import com.callano.android.touring.components.shimmer.ZgTourShimmerView;
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerView;
import com.callano.android.touring.databinding.ZgTourErrorViewBinding;
import com.galvedex.android.tourmanagement.tmp.R;

/**
 * A view binding for the tour reschedule screen: the flipper of its loading shimmer, content (the
 * page modules, the time manager and the request button) and error view.
 */
public final class ZgTourTmpRescheduleFragmentBinding implements ViewBinding {
    @NonNull
    private final ViewFlipper rootView;

    @NonNull
    public final ZgTourLoadingIndicatorButton zgTourRescheduleRequestButton;

    /**
     * Held as a nested binding, not a view; bind creates it from the error container view it finds
     * by id.
     */
    @NonNull
    public final ZgTourErrorViewBinding zgTourTmpErrorContainer;

    @NonNull
    public final ZgTourShimmerView zgTourTmpLoadingShimmerView;

    @NonNull
    public final LinearLayout zgTourTmpModuleContainer;

    @NonNull
    public final ZgTourTimeManagerView zgTourTmpTimeManagerView;

    /**
     * Same object as the root; bind fills it from rootView itself rather than from a lookup.
     */
    @NonNull
    public final ViewFlipper zgTourTmpViewFlipper;

    private ZgTourTmpRescheduleFragmentBinding(@NonNull ViewFlipper rootView,
            @NonNull ZgTourLoadingIndicatorButton zgTourRescheduleRequestButton,
            @NonNull ZgTourErrorViewBinding zgTourTmpErrorContainer,
            @NonNull ZgTourShimmerView zgTourTmpLoadingShimmerView,
            @NonNull LinearLayout zgTourTmpModuleContainer,
            @NonNull ZgTourTimeManagerView zgTourTmpTimeManagerView,
            @NonNull ViewFlipper zgTourTmpViewFlipper) {
        this.rootView = rootView;
        this.zgTourRescheduleRequestButton = zgTourRescheduleRequestButton;
        this.zgTourTmpErrorContainer = zgTourTmpErrorContainer;
        this.zgTourTmpLoadingShimmerView = zgTourTmpLoadingShimmerView;
        this.zgTourTmpModuleContainer = zgTourTmpModuleContainer;
        this.zgTourTmpTimeManagerView = zgTourTmpTimeManagerView;
        this.zgTourTmpViewFlipper = zgTourTmpViewFlipper;
    }

    @Override
    @NonNull
    public ViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpRescheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpRescheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params, then adds the root by hand;
        // with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.zg_tour_tmp_reschedule_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpRescheduleFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: request button, error container, shimmer, module
        // container, then time manager. Because id keeps the last one tried, the thrown message
        // names the first missing view.
        missingId: {
            id = R.id.zg_tour_reschedule_request_button;
            ZgTourLoadingIndicatorButton requestButton = rootView.findViewById(id);
            if (requestButton == null) break missingId;
            id = R.id.zg_tour_tmp_error_container;
            View errorContainer = rootView.findViewById(id);
            if (errorContainer == null) break missingId;
            id = R.id.zg_tour_tmp_loading_shimmer_view;
            ZgTourShimmerView shimmerView = rootView.findViewById(id);
            if (shimmerView == null) break missingId;
            id = R.id.zg_tour_tmp_module_container;
            LinearLayout moduleContainer = rootView.findViewById(id);
            if (moduleContainer == null) break missingId;
            id = R.id.zg_tour_tmp_time_manager_view;
            ZgTourTimeManagerView timeManagerView = rootView.findViewById(id);
            if (timeManagerView == null) break missingId;
            // The flipper is not looked up; the root itself is cast, so a root of another type
            // fails with ClassCastException.
            ViewFlipper viewFlipper = (ViewFlipper) rootView;
            return new ZgTourTmpRescheduleFragmentBinding(viewFlipper, requestButton,
                    ZgTourErrorViewBinding.bind(errorContainer), shimmerView, moduleContainer,
                    timeManagerView, viewFlipper);
        }
        // Reached only by a break; getResourceName turns the int id into its readable resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
