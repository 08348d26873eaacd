/*
 * Binds the checkbox merge layout into a caller's parent. inflate adds the checkbox and its error
 * label to that parent, and bind finds both below it, returning a binding only when both exist.
 * The parent therefore serves as the binding's root.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import com.callano.android.touring.R;

/**
 * A view binding for the tour checkbox view (a merge layout): the checkbox and its error label.
 */
public final class ZgTourCheckboxViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialCheckBox zgTourCheckbox;

    @NonNull
    public final TextView zgTourCheckboxError;

    private ZgTourCheckboxViewBinding(@NonNull View rootView,
            @NonNull MaterialCheckBox zgTourCheckbox,
            @NonNull TextView zgTourCheckboxError) {
        this.rootView = rootView;
        this.zgTourCheckbox = zgTourCheckbox;
        this.zgTourCheckboxError = zgTourCheckboxError;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourCheckboxViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout cannot be inflated without a parent, so null fails here with the message
        // "parent" instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the children to parent, which is the only way a merge
        // layout can be inflated.
        inflater.inflate(R.layout.zg_tour_checkbox_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ZgTourCheckboxViewBinding bind(@NonNull View rootView) {
        int id;
        // If the checkbox is missing, id still holds the checkbox id and the error label is never
        // searched. Only a found checkbox moves id on to the error label's id.
        missingId: {
            id = R.id.zg_tour_checkbox;
            MaterialCheckBox zgTourCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (zgTourCheckbox == null) {
                break missingId;
            }

            id = R.id.zg_tour_checkbox_error;
            TextView zgTourCheckboxError = ViewBindings.findChildViewById(rootView, id);
            if (zgTourCheckboxError == null) {
                break missingId;
            }

            return new ZgTourCheckboxViewBinding(rootView, zgTourCheckbox, zgTourCheckboxError);
        }
        // Reached only through a break. The named id is whichever of the two lookups came back
        // null first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
