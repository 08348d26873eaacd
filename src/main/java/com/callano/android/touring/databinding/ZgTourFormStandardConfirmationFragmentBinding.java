/*
 * Binds the standard confirmation layout, whose root is a ViewFlipper, to typed fields for its
 * home image, three text views, details group and next button. inflate builds the layout and
 * passes its root to bind. bind finds the six children in a fixed order and throws on the first
 * one absent. The root flipper is stored twice, as the private root and as the public
 * zgTourTmpViewFlipper, so callers flipping between its children can use either reference.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callano.android.touring.R;

/**
 * A view binding for the standard tour confirmation screen: the loading/content flipper, the home
 * image, address, tour type and time, and the more-details group with its next button.
 */
public final class ZgTourFormStandardConfirmationFragmentBinding implements ViewBinding {
    @NonNull
    private final ViewFlipper rootView;

    @NonNull
    public final ImageView zgTourStandardConfirmationHomeImage;

    @NonNull
    public final TextView zgTourStandardConfirmationAddressText;

    @NonNull
    public final TextView zgTourStandardConfirmationTourType;

    @NonNull
    public final TextView zgTourStandardConfirmationTime;

    @NonNull
    public final LinearLayout zgTourStandardConfirmationMoreDetailsGroup;

    @NonNull
    public final Button zgTourStandardConfirmationNextButton;

    /**
     * Same object as rootView, because bind passes the one cast flipper for both. The displayed
     * child read or set through this field is therefore the one getRoot shows.
     */
    @NonNull
    public final ViewFlipper zgTourTmpViewFlipper;

    private ZgTourFormStandardConfirmationFragmentBinding(@NonNull ViewFlipper rootView,
            @NonNull ImageView zgTourStandardConfirmationHomeImage,
            @NonNull TextView zgTourStandardConfirmationAddressText,
            @NonNull TextView zgTourStandardConfirmationTourType,
            @NonNull TextView zgTourStandardConfirmationTime,
            @NonNull LinearLayout zgTourStandardConfirmationMoreDetailsGroup,
            @NonNull Button zgTourStandardConfirmationNextButton,
            @NonNull ViewFlipper zgTourTmpViewFlipper) {
        this.rootView = rootView;
        this.zgTourStandardConfirmationHomeImage = zgTourStandardConfirmationHomeImage;
        this.zgTourStandardConfirmationAddressText = zgTourStandardConfirmationAddressText;
        this.zgTourStandardConfirmationTourType = zgTourStandardConfirmationTourType;
        this.zgTourStandardConfirmationTime = zgTourStandardConfirmationTime;
        this.zgTourStandardConfirmationMoreDetailsGroup = zgTourStandardConfirmationMoreDetailsGroup;
        this.zgTourStandardConfirmationNextButton = zgTourStandardConfirmationNextButton;
        this.zgTourTmpViewFlipper = zgTourTmpViewFlipper;
    }

    @Override
    @NonNull
    public ViewFlipper getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourFormStandardConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourFormStandardConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters here. The addView below attaches the view, so
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.zg_tour_form_standard_confirmation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourFormStandardConfirmationFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it still holds the id of the first missing
        // view, which the exception below turns into its resource name. With only the address text
        // missing, for instance, the home image passes and the message names
        // zg_tour_standard_confirmation_address_text.
        missingId: {
            id = R.id.zg_tour_standard_confirmation_home_image;
            // Lookups use the root's own findViewById, which searches the root itself as well as
            // every descendant.
            ImageView homeImage = rootView.findViewById(id);
            if (homeImage == null) break missingId;
            id = R.id.zg_tour_standard_confirmation_address_text;
            TextView addressText = rootView.findViewById(id);
            if (addressText == null) break missingId;
            id = R.id.zg_tour_standard_confirmation_tour_type;
            TextView tourType = rootView.findViewById(id);
            if (tourType == null) break missingId;
            id = R.id.zg_tour_standard_confirmation_time;
            TextView time = rootView.findViewById(id);
            if (time == null) break missingId;
            id = R.id.zg_tour_standard_confirmation_more_details_group;
            LinearLayout moreDetailsGroup = rootView.findViewById(id);
            if (moreDetailsGroup == null) break missingId;
            id = R.id.zg_tour_standard_confirmation_next_button;
            Button nextButton = rootView.findViewById(id);
            if (nextButton == null) break missingId;
            // The cast runs only after all six children are found and requires the root to be a
            // ViewFlipper. Any other root type throws ClassCastException rather than the
            // missing-view error.
            ViewFlipper viewFlipper = (ViewFlipper) rootView;
            return new ZgTourFormStandardConfirmationFragmentBinding(viewFlipper, homeImage, addressText, tourType,
                    time, moreDetailsGroup, nextButton, viewFlipper);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
