/*
 * Binds the loading layout, a FrameLayout holding a shimmer view and an included error view, and
 * exposes both as fields. inflate builds the layout and hands its root to bind. bind looks up both
 * children by id and throws one exception naming the first that is absent. The included error
 * layout gets its own binding from ZgTourErrorViewBinding.bind, so callers reach its inner views
 * through that nested object rather than through this class.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.components.shimmer.ZgTourShimmerView;

import com.callano.android.touring.R;

/**
 * A view binding for the tour form's loading screen: its shimmer and the error view with the reload button.
 */
public final class ZgTourFormLoadingFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Nested binding over the included error layout, made from the view found under
     * zg_tour_form_loading_error_container.
     */
    @NonNull
    public final ZgTourErrorViewBinding zgTourFormLoadingErrorContainer;

    @NonNull
    public final ZgTourShimmerView zgTourFormLoadingShimmerView;

    private ZgTourFormLoadingFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ZgTourErrorViewBinding zgTourFormLoadingErrorContainer,
            @NonNull ZgTourShimmerView zgTourFormLoadingShimmerView) {
        this.rootView = rootView;
        this.zgTourFormLoadingErrorContainer = zgTourFormLoadingErrorContainer;
        this.zgTourFormLoadingShimmerView = zgTourFormLoadingShimmerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourFormLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourFormLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent lend layout parameters without adding the view. The explicit
        // addView does the adding, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zg_tour_form_loading_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourFormLoadingFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id on the missing view and
        // the exception below names it. For example, a layout lacking only the shimmer reports
        // zg_tour_form_loading_shimmer_view. The error container is checked first, so it is the
        // one reported if both are gone.
        missingId: {
            id = R.id.zg_tour_form_loading_error_container;
            View zgTourFormLoadingErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (zgTourFormLoadingErrorContainer == null) {
                break missingId;
            }

            id = R.id.zg_tour_form_loading_shimmer_view;
            ZgTourShimmerView zgTourFormLoadingShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourFormLoadingShimmerView == null) {
                break missingId;
            }

            // The nested error binding is built only once both lookups have passed. The cast
            // requires the root to be a FrameLayout, or it throws ClassCastException instead of
            // the missing-view error.
            return new ZgTourFormLoadingFragmentBinding((FrameLayout) rootView, ZgTourErrorViewBinding.bind(zgTourFormLoadingErrorContainer), zgTourFormLoadingShimmerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
