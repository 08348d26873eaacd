/*
 * Binds the time management screen layout, a LinearLayout root, to six required children of mixed
 * types: an image, this app's header view, its time manager view, a banner view from a separate
 * library, and two material buttons. inflate creates the root, optionally attaches it, and calls
 * bind. bind looks the children up in a fixed order and throws for the first one missing. The root
 * cast is deferred until every child is found.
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

import com.google.android.material.button.MaterialButton;
import com.galvedex.android.constellation.lib.upsellBanner.UpsellBannerView;
import com.callano.android.touring.R;
import com.callano.android.touring.components.header.ZgTourHeaderView;
import com.callano.android.touring.components.timemanager.ZgTourCfuTimeManagerView;

/**
 * A view binding for the contact form's time management screen: the home image, the header, the
 * time manager view, the buyer's agent disclaimer, the learn-more button and the next button.
 */
public final class ZgTourFormCfuTimeManagementFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView zgTourTimeManagementHomeImage;

    @NonNull
    public final ZgTourHeaderView zgTourTimeManagementHeader;

    @NonNull
    public final ZgTourCfuTimeManagerView zgTourTimeManagementTimeManagerView;

    /**
     * Typed UpsellBannerView, so the layout must declare that class under this id, or the lookup's
     * assignment throws ClassCastException.
     */
    @NonNull
    public final UpsellBannerView zgTourTimeManagementBuyersAgentDisclaimerText;

    @NonNull
    public final MaterialButton zgTourLearnMoreButton;

    @NonNull
    public final MaterialButton zgTourTimeManagementNextButton;

    private ZgTourFormCfuTimeManagementFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView zgTourTimeManagementHomeImage,
            @NonNull ZgTourHeaderView zgTourTimeManagementHeader,
            @NonNull ZgTourCfuTimeManagerView zgTourTimeManagementTimeManagerView,
            @NonNull UpsellBannerView zgTourTimeManagementBuyersAgentDisclaimerText,
            @NonNull MaterialButton zgTourLearnMoreButton,
            @NonNull MaterialButton zgTourTimeManagementNextButton) {
        this.rootView = rootView;
        this.zgTourTimeManagementHomeImage = zgTourTimeManagementHomeImage;
        this.zgTourTimeManagementHeader = zgTourTimeManagementHeader;
        this.zgTourTimeManagementTimeManagerView = zgTourTimeManagementTimeManagerView;
        this.zgTourTimeManagementBuyersAgentDisclaimerText = zgTourTimeManagementBuyersAgentDisclaimerText;
        this.zgTourLearnMoreButton = zgTourLearnMoreButton;
        this.zgTourTimeManagementNextButton = zgTourTimeManagementNextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourFormCfuTimeManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourFormCfuTimeManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so a parent only lends layout parameters. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.zg_tour_form_cfu_time_management_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourFormCfuTimeManagementFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id. For example, if the image and header are present but
        // the time manager view is missing, the block exits with id set to
        // zg_tour_time_management_time_manager_view and the last three lookups never run.
        missingId: {
            id = R.id.zg_tour_time_management_home_image;
            ImageView zgTourTimeManagementHomeImage = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagementHomeImage == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_management_header;
            ZgTourHeaderView zgTourTimeManagementHeader = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagementHeader == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_management_time_manager_view;
            // The cast to ZgTourCfuTimeManagerView happens at this assignment. A view of another
            // class under this id throws ClassCastException instead of reaching the missing-id
            // message.
            ZgTourCfuTimeManagerView zgTourTimeManagementTimeManagerView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagementTimeManagerView == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_management_buyers_agent_disclaimer_text;
            UpsellBannerView zgTourTimeManagementBuyersAgentDisclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagementBuyersAgentDisclaimerText == null) {
                break missingId;
            }

            // This id lacks the time_management segment that the neighbouring ids share. It must
            // match the layout's learn-more button id exactly as written.
            id = R.id.zg_tour_learn_more_button;
            MaterialButton zgTourLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (zgTourLearnMoreButton == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_management_next_button;
            MaterialButton zgTourTimeManagementNextButton = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagementNextButton == null) {
                break missingId;
            }

            // The arguments must follow the constructor's order. The two MaterialButtons are
            // adjacent, so swapping the learn-more and next buttons would compile and bind each
            // field to the wrong view.
            return new ZgTourFormCfuTimeManagementFragmentBinding((LinearLayout) rootView,
                    zgTourTimeManagementHomeImage, zgTourTimeManagementHeader,
                    zgTourTimeManagementTimeManagerView, zgTourTimeManagementBuyersAgentDisclaimerText,
                    zgTourLearnMoreButton, zgTourTimeManagementNextButton);
        }
        // Reached only through a break. getResourceName turns the id left by the failed step into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
