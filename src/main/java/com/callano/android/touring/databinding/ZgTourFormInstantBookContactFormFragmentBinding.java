/*
 * Binds the instant-book contact form layout, a ScrollView root, to seven required children built
 * from this app's components: a disclaimer view, three input views, two checkbox views and a
 * loading-indicator button. inflate produces the root, optionally adds it to a parent, and hands
 * it to bind. bind looks the children up by id and throws a NullPointerException naming the first
 * one absent. Both checkbox fields are required, so both must exist in the layout whatever their
 * visibility.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;
import com.callano.android.touring.components.button.ZgTourLoadingIndicatorButton;
import com.callano.android.touring.components.checkbox.ZgTourCheckboxView;
import com.callano.android.touring.components.disclaimer.ZgTourDisclaimerView;
import com.callano.android.touring.components.input.ZgTourInputView;

/**
 * A view binding for the instant-book tour's contact step: name, email and phone inputs, the two
 * financing checkboxes (at most one shows), the disclaimer and the submit button.
 */
public final class ZgTourFormInstantBookContactFormFragmentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Fields, constructor parameters and lookups all follow the alphabetical order of their ids,
     * not any on-screen order.
     */
    @NonNull
    public final ZgTourDisclaimerView zgTourInstantBookContactFormDisclaimer;

    @NonNull
    public final ZgTourInputView zgTourInstantBookContactFormEmailTextInput;

    @NonNull
    public final ZgTourInputView zgTourInstantBookContactFormNameTextInput;

    @NonNull
    public final ZgTourInputView zgTourInstantBookContactFormPhoneTextInput;

    /**
     * Same ZgTourCheckboxView type as the other financing checkbox, so only the id tells the two
     * apart.
     */
    @NonNull
    public final ZgTourCheckboxView zgTourInstantBookContactFormStandardFinanceInfoCheckbox;

    @NonNull
    public final ZgTourLoadingIndicatorButton zgTourInstantBookContactFormSubmitButton;

    @NonNull
    public final ZgTourCheckboxView zgTourInstantBookContactFormZhlFinanceInfoCheckbox;

    private ZgTourFormInstantBookContactFormFragmentBinding(@NonNull ScrollView rootView,
            @NonNull ZgTourDisclaimerView zgTourInstantBookContactFormDisclaimer,
            @NonNull ZgTourInputView zgTourInstantBookContactFormEmailTextInput,
            @NonNull ZgTourInputView zgTourInstantBookContactFormNameTextInput,
            @NonNull ZgTourInputView zgTourInstantBookContactFormPhoneTextInput,
            @NonNull ZgTourCheckboxView zgTourInstantBookContactFormStandardFinanceInfoCheckbox,
            @NonNull ZgTourLoadingIndicatorButton zgTourInstantBookContactFormSubmitButton,
            @NonNull ZgTourCheckboxView zgTourInstantBookContactFormZhlFinanceInfoCheckbox) {
        this.rootView = rootView;
        this.zgTourInstantBookContactFormDisclaimer = zgTourInstantBookContactFormDisclaimer;
        this.zgTourInstantBookContactFormEmailTextInput = zgTourInstantBookContactFormEmailTextInput;
        this.zgTourInstantBookContactFormNameTextInput = zgTourInstantBookContactFormNameTextInput;
        this.zgTourInstantBookContactFormPhoneTextInput = zgTourInstantBookContactFormPhoneTextInput;
        this.zgTourInstantBookContactFormStandardFinanceInfoCheckbox = zgTourInstantBookContactFormStandardFinanceInfoCheckbox;
        this.zgTourInstantBookContactFormSubmitButton = zgTourInstantBookContactFormSubmitButton;
        this.zgTourInstantBookContactFormZhlFinanceInfoCheckbox = zgTourInstantBookContactFormZhlFinanceInfoCheckbox;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourFormInstantBookContactFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourFormInstantBookContactFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that a parent only supplies layout parameters.
        // Attachment is left to attachToParent.
        View root = inflater.inflate(R.layout.zg_tour_form_instant_book_contact_form_fragment, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourFormInstantBookContactFormFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of id and stop at the first gap. If both the phone
        // input and the submit button are missing, the message names the phone input, because it
        // is checked first.
        missingId: {
            id = R.id.zg_tour_instant_book_contact_form_disclaimer;
            ZgTourDisclaimerView zgTourInstantBookContactFormDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (zgTourInstantBookContactFormDisclaimer == null) {
                break missingId;
            }

            id = R.id.zg_tour_instant_book_contact_form_email_text_input;
            ZgTourInputView zgTourInstantBookContactFormEmailTextInput = ViewBindings.findChildViewById(rootView, id);
            if (zgTourInstantBookContactFormEmailTextInput == null) {
                break missingId;
            }

            id = R.id.zg_tour_instant_book_contact_form_name_text_input;
            ZgTourInputView zgTourInstantBookContactFormNameTextInput = ViewBindings.findChildViewById(rootView, id);
            if (zgTourInstantBookContactFormNameTextInput == null) {
                break missingId;
            }

            id = R.id.zg_tour_instant_book_contact_form_phone_text_input;
            ZgTourInputView zgTourInstantBookContactFormPhoneTextInput = ViewBindings.findChildViewById(rootView, id);
            if (zgTourInstantBookContactFormPhoneTextInput == null) {
                break missingId;
            }

            // The two checkboxes share a type. If their ids were swapped in the layout, each field
            // would silently bind the other's view rather than fail.
            id = R.id.zg_tour_instant_book_contact_form_standard_finance_info_checkbox;
            ZgTourCheckboxView zgTourInstantBookContactFormStandardFinanceInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (zgTourInstantBookContactFormStandardFinanceInfoCheckbox == null) {
                break missingId;
            }

            id = R.id.zg_tour_instant_book_contact_form_submit_button;
            // The cast to ZgTourLoadingIndicatorButton happens at this assignment. A view of
            // another class under this id throws ClassCastException, not the missing-id exception.
            ZgTourLoadingIndicatorButton zgTourInstantBookContactFormSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (zgTourInstantBookContactFormSubmitButton == null) {
                break missingId;
            }

            id = R.id.zg_tour_instant_book_contact_form_zhl_finance_info_checkbox;
            ZgTourCheckboxView zgTourInstantBookContactFormZhlFinanceInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (zgTourInstantBookContactFormZhlFinanceInfoCheckbox == null) {
                break missingId;
            }

            // The three ZgTourInputView arguments sit side by side, so reordering them would
            // compile and mix up the email, name and phone fields. The ScrollView cast runs only
            // after every child is found.
            return new ZgTourFormInstantBookContactFormFragmentBinding((ScrollView) rootView, zgTourInstantBookContactFormDisclaimer, zgTourInstantBookContactFormEmailTextInput, zgTourInstantBookContactFormNameTextInput, zgTourInstantBookContactFormPhoneTextInput, zgTourInstantBookContactFormStandardFinanceInfoCheckbox, zgTourInstantBookContactFormSubmitButton, zgTourInstantBookContactFormZhlFinanceInfoCheckbox);
        }
        // Reached only through a break, naming the id stored by the step whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
