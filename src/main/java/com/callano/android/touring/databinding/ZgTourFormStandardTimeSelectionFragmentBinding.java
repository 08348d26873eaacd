/*
 * Binds the standard time selection layout, a ScrollView root, to typed fields for its button
 * group, disclaimer banner, date-time picker, header, home image and next button. inflate builds
 * the layout and passes the root to bind, which finds the six children by id in a fixed order. Any
 * absent child ends the lookup at once and produces a single exception naming that child, so the
 * constructor only ever receives all six views. The fields are final and public, so a screen reads
 * them directly after bind returns.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.components.buttongroup.ZgTourButtonGroupView;
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePicker;
import com.callano.android.touring.components.header.ZgTourHeaderView;
import com.galvedex.android.constellation.lib.upsellBanner.UpsellBannerView;
import com.google.android.material.button.MaterialButton;

import com.callano.android.touring.R;

/**
 * A view binding for the standard tour's time selection screen: home image, header, in-person or video toggle, date and time picker, buyer's agent disclaimer and next button.
 */
public final class ZgTourFormStandardTimeSelectionFragmentBinding implements ViewBinding {
    /**
     * Kept private and typed as ScrollView, so getRoot hands callers the scroll container without
     * a cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ZgTourButtonGroupView zgTourStandardTimeSelectionButtonGroup;

    /**
     * The id names disclaimer text, but the lookup and this field use the banner view type.
     */
    @NonNull
    public final UpsellBannerView zgTourStandardTimeSelectionBuyersAgentDisclaimerText;

    @NonNull
    public final ZgTourDateTimePicker zgTourStandardTimeSelectionDateTimePicker;

    @NonNull
    public final ZgTourHeaderView zgTourStandardTimeSelectionHeader;

    @NonNull
    public final ImageView zgTourStandardTimeSelectionHomeImage;

    @NonNull
    public final MaterialButton zgTourStandardTimeSelectionNextButton;

    private ZgTourFormStandardTimeSelectionFragmentBinding(@NonNull ScrollView rootView,
            @NonNull ZgTourButtonGroupView zgTourStandardTimeSelectionButtonGroup,
            @NonNull UpsellBannerView zgTourStandardTimeSelectionBuyersAgentDisclaimerText,
            @NonNull ZgTourDateTimePicker zgTourStandardTimeSelectionDateTimePicker,
            @NonNull ZgTourHeaderView zgTourStandardTimeSelectionHeader,
            @NonNull ImageView zgTourStandardTimeSelectionHomeImage,
            @NonNull MaterialButton zgTourStandardTimeSelectionNextButton) {
        this.rootView = rootView;
        this.zgTourStandardTimeSelectionButtonGroup = zgTourStandardTimeSelectionButtonGroup;
        this.zgTourStandardTimeSelectionBuyersAgentDisclaimerText = zgTourStandardTimeSelectionBuyersAgentDisclaimerText;
        this.zgTourStandardTimeSelectionDateTimePicker = zgTourStandardTimeSelectionDateTimePicker;
        this.zgTourStandardTimeSelectionHeader = zgTourStandardTimeSelectionHeader;
        this.zgTourStandardTimeSelectionHomeImage = zgTourStandardTimeSelectionHomeImage;
        this.zgTourStandardTimeSelectionNextButton = zgTourStandardTimeSelectionNextButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourFormStandardTimeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourFormStandardTimeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only lends layout parameters. The explicit
        // addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zg_tour_form_standard_time_selection_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourFormStandardTimeSelectionFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a single exit for all six checks: each one sets id, looks it up
        // and breaks out on null, leaving id on the first missing view.
        missingId: {
            id = R.id.zg_tour_standard_time_selection_button_group;
            // findChildViewById searches beneath the root's children rather than matching the root
            // itself, so a child nested deeper in the scroll content is still found.
            ZgTourButtonGroupView zgTourStandardTimeSelectionButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardTimeSelectionButtonGroup == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_time_selection_buyers_agent_disclaimer_text;
            UpsellBannerView zgTourStandardTimeSelectionBuyersAgentDisclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardTimeSelectionBuyersAgentDisclaimerText == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_time_selection_date_time_picker;
            ZgTourDateTimePicker zgTourStandardTimeSelectionDateTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardTimeSelectionDateTimePicker == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_time_selection_header;
            ZgTourHeaderView zgTourStandardTimeSelectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardTimeSelectionHeader == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_time_selection_home_image;
            ImageView zgTourStandardTimeSelectionHomeImage = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardTimeSelectionHomeImage == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_time_selection_next_button;
            MaterialButton zgTourStandardTimeSelectionNextButton = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardTimeSelectionNextButton == null) {
                break missingId;
            }

            // The cast requires the root to be a ScrollView. It runs only after every child is
            // found, so a wrong root type surfaces as ClassCastException.
            return new ZgTourFormStandardTimeSelectionFragmentBinding((ScrollView) rootView, zgTourStandardTimeSelectionButtonGroup, zgTourStandardTimeSelectionBuyersAgentDisclaimerText, zgTourStandardTimeSelectionDateTimePicker, zgTourStandardTimeSelectionHeader, zgTourStandardTimeSelectionHomeImage, zgTourStandardTimeSelectionNextButton);
        }
        // When only the header is absent, for example, the button group, banner and picker pass.
        // id stays at zg_tour_standard_time_selection_header, the message names it, and the image
        // and next button are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
