/*
 * Binds the time management layout, a LinearLayout root, to typed fields for its learn-more
 * button, disclaimer banner, header, home image, next button and time manager view. inflate builds
 * the layout and hands the root to bind. bind checks the six children in the order of the fields
 * and throws naming the first absent one. The two MaterialButton fields come from different ids,
 * so a caller wires the learn-more and next actions independently. All fields are final, set once
 * by the private constructor from the views bind found.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.components.header.ZgTourHeaderView;
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerView;
import com.galvedex.android.constellation.lib.upsellBanner.UpsellBannerView;
import com.google.android.material.button.MaterialButton;

import com.callano.android.touring.R;

/**
 * A view binding for the instant-book time management screen: home image, header, the three time slots, buyer's agent disclaimer, learn-more and next buttons.
 */
public final class ZgTourFormTimeManagementFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under zg_tour_learn_more_button, an id without the time_management part that the
     * other five children's ids share.
     */
    @NonNull
    public final MaterialButton zgTourLearnMoreButton;

    @NonNull
    public final UpsellBannerView zgTourTimeManagementBuyersAgentDisclaimerText;

    @NonNull
    public final ZgTourHeaderView zgTourTimeManagementHeader;

    @NonNull
    public final ImageView zgTourTimeManagementHomeImage;

    @NonNull
    public final MaterialButton zgTourTimeManagementNextButton;

    /**
     * Custom view found under zg_tour_time_management_time_manager_view and checked last, so it is
     * reported only when every other child is present.
     */
    @NonNull
    public final ZgTourTimeManagerView zgTourTimeManagementTimeManagerView;

    private ZgTourFormTimeManagementFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton zgTourLearnMoreButton,
            @NonNull UpsellBannerView zgTourTimeManagementBuyersAgentDisclaimerText,
            @NonNull ZgTourHeaderView zgTourTimeManagementHeader,
            @NonNull ImageView zgTourTimeManagementHomeImage,
            @NonNull MaterialButton zgTourTimeManagementNextButton,
            @NonNull ZgTourTimeManagerView zgTourTimeManagementTimeManagerView) {
        this.rootView = rootView;
        this.zgTourLearnMoreButton = zgTourLearnMoreButton;
        this.zgTourTimeManagementBuyersAgentDisclaimerText = zgTourTimeManagementBuyersAgentDisclaimerText;
        this.zgTourTimeManagementHeader = zgTourTimeManagementHeader;
        this.zgTourTimeManagementHomeImage = zgTourTimeManagementHomeImage;
        this.zgTourTimeManagementNextButton = zgTourTimeManagementNextButton;
        this.zgTourTimeManagementTimeManagerView = zgTourTimeManagementTimeManagerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourFormTimeManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourFormTimeManagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters to the inflated view. The addView below does the
        // attaching and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zg_tour_form_time_management_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourFormTimeManagementFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup and breaks out on null, so id always names the
        // first child that could not be found.
        missingId: {
            id = R.id.zg_tour_learn_more_button;
            // The learn-more button is checked first, so a layout missing it reports that id even
            // if other children are also gone.
            MaterialButton zgTourLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (zgTourLearnMoreButton == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_management_buyers_agent_disclaimer_text;
            UpsellBannerView zgTourTimeManagementBuyersAgentDisclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagementBuyersAgentDisclaimerText == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_management_header;
            ZgTourHeaderView zgTourTimeManagementHeader = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagementHeader == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_management_home_image;
            ImageView zgTourTimeManagementHomeImage = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagementHomeImage == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_management_next_button;
            MaterialButton zgTourTimeManagementNextButton = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagementNextButton == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_management_time_manager_view;
            ZgTourTimeManagerView zgTourTimeManagementTimeManagerView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagementTimeManagerView == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all six lookups. A root of another type therefore
            // fails with ClassCastException, not with the missing-view message.
            return new ZgTourFormTimeManagementFragmentBinding((LinearLayout) rootView, zgTourLearnMoreButton, zgTourTimeManagementBuyersAgentDisclaimerText, zgTourTimeManagementHeader, zgTourTimeManagementHomeImage, zgTourTimeManagementNextButton, zgTourTimeManagementTimeManagerView);
        }
        // For example, when only the time manager view is absent, the five earlier lookups pass
        // and the message names zg_tour_time_management_time_manager_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
