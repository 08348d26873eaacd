/*
 * Binds the standard contact layout, a FrameLayout root, to typed fields for its included field
 * layout, disclaimer, message input, preferred-time header, progress bar, submit button and two
 * checkbox views. inflate builds the layout and passes the root to bind. bind looks up eight
 * children in a fixed order and stops at the first absent one. The included layout becomes its own
 * ZgTourStandardContactFieldLayoutBinding as soon as it is found, so callers reach the inputs
 * inside it through that nested object. Every field is final and set once by the private
 * constructor, so a binding refers only to the views of the layout instance it was made from.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;
import com.callano.android.touring.components.checkbox.ZgTourCheckboxView;
import com.callano.android.touring.components.disclaimer.ZgTourDisclaimerView;
import com.callano.android.touring.components.header.ZgTourHeaderView;
import com.callano.android.touring.components.input.ZgTourInputView;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for the standard tour's contact step: the preferred time header, the included
 * name, phone and email fields, the message, the two financing checkboxes (at most one shows), the
 * disclaimer, the request button and the progress indicator.
 */
public final class ZgTourFormStandardContactFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Nested binding for the include found under zg_tour_standard_contact_field_layout. Its own
     * fields, not this class, expose the views inside it.
     */
    @NonNull
    public final ZgTourStandardContactFieldLayoutBinding zgTourStandardContactFieldLayout;

    @NonNull
    public final ZgTourDisclaimerView zgTourStandardContactFormDisclaimer;

    @NonNull
    public final ZgTourInputView zgTourStandardContactFormMessageTextInput;

    @NonNull
    public final ZgTourHeaderView zgTourStandardContactFormPreferredTimeHeader;

    /**
     * Bound like every other child, so the progress bar must exist in the layout even when a
     * screen keeps it hidden.
     */
    @NonNull
    public final ProgressBar zgTourStandardContactFormProgressIndicator;

    @NonNull
    public final MaterialButton zgTourStandardContactFormRequestSubmitButton;

    /**
     * One of two separate checkbox views, each looked up under its own id. Lookup ignores
     * visibility, so bind requires both to exist in the layout whichever one a screen makes
     * visible.
     */
    @NonNull
    public final ZgTourCheckboxView zgTourStandardContactFormStandardFinanceInfoCheckbox;

    /**
     * Bound under zg_tour_standard_contact_form_zhl_finance_info_checkbox and checked last, after
     * the standard checkbox.
     */
    @NonNull
    public final ZgTourCheckboxView zgTourStandardContactFormZhlFinanceInfoCheckbox;

    private ZgTourFormStandardContactFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ZgTourStandardContactFieldLayoutBinding zgTourStandardContactFieldLayout,
            @NonNull ZgTourDisclaimerView zgTourStandardContactFormDisclaimer,
            @NonNull ZgTourInputView zgTourStandardContactFormMessageTextInput,
            @NonNull ZgTourHeaderView zgTourStandardContactFormPreferredTimeHeader,
            @NonNull ProgressBar zgTourStandardContactFormProgressIndicator,
            @NonNull MaterialButton zgTourStandardContactFormRequestSubmitButton,
            @NonNull ZgTourCheckboxView zgTourStandardContactFormStandardFinanceInfoCheckbox,
            @NonNull ZgTourCheckboxView zgTourStandardContactFormZhlFinanceInfoCheckbox) {
        this.rootView = rootView;
        this.zgTourStandardContactFieldLayout = zgTourStandardContactFieldLayout;
        this.zgTourStandardContactFormDisclaimer = zgTourStandardContactFormDisclaimer;
        this.zgTourStandardContactFormMessageTextInput = zgTourStandardContactFormMessageTextInput;
        this.zgTourStandardContactFormPreferredTimeHeader = zgTourStandardContactFormPreferredTimeHeader;
        this.zgTourStandardContactFormProgressIndicator = zgTourStandardContactFormProgressIndicator;
        this.zgTourStandardContactFormRequestSubmitButton = zgTourStandardContactFormRequestSubmitButton;
        this.zgTourStandardContactFormStandardFinanceInfoCheckbox = zgTourStandardContactFormStandardFinanceInfoCheckbox;
        this.zgTourStandardContactFormZhlFinanceInfoCheckbox = zgTourStandardContactFormZhlFinanceInfoCheckbox;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourFormStandardContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourFormStandardContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters here. The addView below does the attaching, so
        // attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.zg_tour_form_standard_contact_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourFormStandardContactFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup and breaks out on null. id then still holds the
        // first missing view's id for the exception at the end of the method.
        missingId: {
            id = R.id.zg_tour_standard_contact_field_layout;
            View zgTourStandardContactFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFieldLayout == null) {
                break missingId;
            }
            // The nested binding is made right after the include is found and before the remaining
            // seven lookups. If that bind call throws, none of the later views are checked and the
            // failure comes from the nested binding, not from the message below.
            ZgTourStandardContactFieldLayoutBinding binding_zgTourStandardContactFieldLayout = ZgTourStandardContactFieldLayoutBinding.bind(zgTourStandardContactFieldLayout);

            id = R.id.zg_tour_standard_contact_form_disclaimer;
            ZgTourDisclaimerView zgTourStandardContactFormDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFormDisclaimer == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_contact_form_message_text_input;
            ZgTourInputView zgTourStandardContactFormMessageTextInput = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFormMessageTextInput == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_contact_form_preferred_time_header;
            ZgTourHeaderView zgTourStandardContactFormPreferredTimeHeader = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFormPreferredTimeHeader == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_contact_form_progress_indicator;
            ProgressBar zgTourStandardContactFormProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFormProgressIndicator == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_contact_form_request_submit_button;
            MaterialButton zgTourStandardContactFormRequestSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFormRequestSubmitButton == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_contact_form_standard_finance_info_checkbox;
            ZgTourCheckboxView zgTourStandardContactFormStandardFinanceInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFormStandardFinanceInfoCheckbox == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_contact_form_zhl_finance_info_checkbox;
            ZgTourCheckboxView zgTourStandardContactFormZhlFinanceInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFormZhlFinanceInfoCheckbox == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all eight views are found. A root of another
            // type therefore passes every lookup and then fails with ClassCastException.
            return new ZgTourFormStandardContactFragmentBinding((FrameLayout) rootView, binding_zgTourStandardContactFieldLayout, zgTourStandardContactFormDisclaimer, zgTourStandardContactFormMessageTextInput, zgTourStandardContactFormPreferredTimeHeader, zgTourStandardContactFormProgressIndicator, zgTourStandardContactFormRequestSubmitButton, zgTourStandardContactFormStandardFinanceInfoCheckbox, zgTourStandardContactFormZhlFinanceInfoCheckbox);
        }
        // getResourceName turns the stored id into its package:type/name form. For example, a
        // layout missing only the zhl checkbox passes the seven earlier lookups and reports
        // zg_tour_standard_contact_form_zhl_finance_info_checkbox.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
