/*
 * Gives typed access to the standard contact field layout's root LinearLayout and its three
 * ZgTourInputView children for email, name and phone. Both inflate overloads inflate the layout
 * detached and hand the root to bind, attaching it to the parent afterwards only on request. bind
 * checks each child in a fixed order before the private constructor runs, so callers can use all
 * three fields without null checks.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;
import com.callano.android.touring.components.input.ZgTourInputView;

/**
 * A view binding for the standard tour contact step's name, phone and email inputs.
 */
public final class ZgTourStandardContactFieldLayoutBinding implements ViewBinding {
    /**
     * Typed as LinearLayout so getRoot can return the layout's root without a cast at the call
     * site.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZgTourInputView zgTourStandardContactFormEmailTextInput;

    @NonNull
    public final ZgTourInputView zgTourStandardContactFormNameTextInput;

    @NonNull
    public final ZgTourInputView zgTourStandardContactFormPhoneTextInput;

    private ZgTourStandardContactFieldLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ZgTourInputView zgTourStandardContactFormEmailTextInput,
            @NonNull ZgTourInputView zgTourStandardContactFormNameTextInput,
            @NonNull ZgTourInputView zgTourStandardContactFormPhoneTextInput) {
        this.rootView = rootView;
        this.zgTourStandardContactFormEmailTextInput = zgTourStandardContactFormEmailTextInput;
        this.zgTourStandardContactFormNameTextInput = zgTourStandardContactFormNameTextInput;
        this.zgTourStandardContactFormPhoneTextInput = zgTourStandardContactFormPhoneTextInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourStandardContactFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourStandardContactFieldLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false gives the root layout params from parent
        // without adding it. attachToParent true requires parent to be non-null for addView.
        View root = inflater.inflate(R.layout.zg_tour_standard_contact_field_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourStandardContactFieldLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run email, name, phone. For example, if only the phone input is missing, the
        // first two succeed, id is left at zg_tour_standard_contact_form_phone_text_input, and the
        // exception names that resource.
        missingId: {
            id = R.id.zg_tour_standard_contact_form_email_text_input;
            ZgTourInputView zgTourStandardContactFormEmailTextInput = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFormEmailTextInput == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_contact_form_name_text_input;
            ZgTourInputView zgTourStandardContactFormNameTextInput = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFormNameTextInput == null) {
                break missingId;
            }

            id = R.id.zg_tour_standard_contact_form_phone_text_input;
            ZgTourInputView zgTourStandardContactFormPhoneTextInput = ViewBindings.findChildViewById(rootView, id);
            if (zgTourStandardContactFormPhoneTextInput == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ZgTourStandardContactFieldLayoutBinding((LinearLayout) rootView, zgTourStandardContactFormEmailTextInput, zgTourStandardContactFormNameTextInput, zgTourStandardContactFormPhoneTextInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
