/*
 * Gives typed access to the views of tour_questionnaire_fragment, whose root is a ViewFlipper
 * holding the loading shimmer, the error container and the content. inflate always inflates
 * unattached, adds the root to the parent by hand when asked, then hands the root to bind. bind
 * looks up the five child views in a fixed order. It either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.galvedex.android.touring.questionnaire.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.callano.android.touring.components.button.ZgTourLoadingIndicatorButton;
import com.callano.android.touring.components.header.ZgTourHeaderView;
import com.callano.android.touring.components.shimmer.ZgTourShimmerView;
import com.callano.android.touring.databinding.ZgTourErrorViewBinding;
import com.galvedex.android.touring.questionnaire.impl.R;

/**
 * A view binding for the tour questionnaire screen: the flipper of its loading shimmer, error view
 * and content (header, the questions' compose view and the submit button).
 */
public final class TourQuestionnaireFragmentBinding implements ViewBinding {
    @NonNull
    private final ViewFlipper rootView;

    @NonNull
    public final ZgTourHeaderView zgTourQuestionnaireHeader;

    @NonNull
    public final ComposeView zgTourQuestionnaireComposeView;

    @NonNull
    public final ZgTourShimmerView zgTourQuestionnaireLoadingShimmerView;

    @NonNull
    public final ZgTourLoadingIndicatorButton zgTourQuestionnaireSubmitButton;

    /**
     * Always the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ViewFlipper zgTourQuestionnaireViewFlipper;

    /**
     * A nested binding for the included error layout, not a plain view; bind builds it from the
     * container it finds.
     */
    @NonNull
    public final ZgTourErrorViewBinding zgTourTmpErrorContainer;

    private TourQuestionnaireFragmentBinding(@NonNull ViewFlipper rootView,
            @NonNull ZgTourHeaderView zgTourQuestionnaireHeader,
            @NonNull ComposeView zgTourQuestionnaireComposeView,
            @NonNull ZgTourShimmerView zgTourQuestionnaireLoadingShimmerView,
            @NonNull ZgTourLoadingIndicatorButton zgTourQuestionnaireSubmitButton,
            @NonNull ViewFlipper zgTourQuestionnaireViewFlipper,
            @NonNull ZgTourErrorViewBinding zgTourTmpErrorContainer) {
        this.rootView = rootView;
        this.zgTourQuestionnaireHeader = zgTourQuestionnaireHeader;
        this.zgTourQuestionnaireComposeView = zgTourQuestionnaireComposeView;
        this.zgTourQuestionnaireLoadingShimmerView = zgTourQuestionnaireLoadingShimmerView;
        this.zgTourQuestionnaireSubmitButton = zgTourQuestionnaireSubmitButton;
        this.zgTourQuestionnaireViewFlipper = zgTourQuestionnaireViewFlipper;
        this.zgTourTmpErrorContainer = zgTourTmpErrorContainer;
    }

    @Override
    @NonNull
    public ViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static TourQuestionnaireFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TourQuestionnaireFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is false here so that inflate returns the layout root; passing true would
        // make it return the parent.
        View root = inflater.inflate(R.layout.tour_questionnaire_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TourQuestionnaireFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view being
        // sought. The block returns only if all five views are found, so reaching the throw always
        // means one lookup failed. For example, if the submit button is absent, id still holds
        // zg_tour_questionnaire_submit_button when the block exits.
        missingId: {
            id = R.id.zg_tour_questionnaire_header;
            ZgTourHeaderView header = rootView.findViewById(id);
            if (header == null) break missingId;
            id = R.id.zg_tour_questionnaire_compose_view;
            ComposeView composeView = rootView.findViewById(id);
            if (composeView == null) break missingId;
            id = R.id.zg_tour_questionnaire_loading_shimmer_view;
            ZgTourShimmerView shimmerView = rootView.findViewById(id);
            if (shimmerView == null) break missingId;
            id = R.id.zg_tour_questionnaire_submit_button;
            ZgTourLoadingIndicatorButton submitButton = rootView.findViewById(id);
            if (submitButton == null) break missingId;
            id = R.id.zg_tour_tmp_error_container;
            // Kept as a plain View, since only the nested binding needs its exact type.
            View errorContainer = rootView.findViewById(id);
            if (errorContainer == null) break missingId;
            // The flipper is the root itself rather than a looked-up child, so a layout with a
            // different root type throws ClassCastException.
            ViewFlipper viewFlipper = (ViewFlipper) rootView;
            return new TourQuestionnaireFragmentBinding(viewFlipper, header, composeView, shimmerView, submitButton,
                    viewFlipper, ZgTourErrorViewBinding.bind(errorContainer));
        }
        // getResourceName turns the saved numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
