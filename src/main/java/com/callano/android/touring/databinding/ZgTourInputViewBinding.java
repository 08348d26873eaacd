/*
 * Gives typed access to the input layout's TextInputLayout, its TextInputEditText field and the
 * fine print TextView. The layout is a merge, so its children are added straight into a caller's
 * parent, and the binding's root is that parent rather than a view of its own. inflate adds the
 * children and then binds against the parent; bind can also be used on a parent that already holds
 * them.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.callano.android.touring.R;

/**
 * A view binding for the tour input view (a merge layout): the text input layout, its field and the fine print.
 */
public final class ZgTourInputViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText zgTourInputTextInputField;

    @NonNull
    public final TextInputLayout zgTourInputTextInputLayout;

    @NonNull
    public final TextView zgTourQuestionFinePrintTextView;

    private ZgTourInputViewBinding(@NonNull View rootView,
            @NonNull TextInputEditText zgTourInputTextInputField,
            @NonNull TextInputLayout zgTourInputTextInputLayout,
            @NonNull TextView zgTourQuestionFinePrintTextView) {
        this.rootView = rootView;
        this.zgTourInputTextInputField = zgTourInputTextInputField;
        this.zgTourInputTextInputLayout = zgTourInputTextInputLayout;
        this.zgTourQuestionFinePrintTextView = zgTourQuestionFinePrintTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For this merge layout, the root is the parent passed to inflate or the view passed to
        // bind.
        return rootView;
    }

    @NonNull
    public static ZgTourInputViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout can only be inflated into a real parent, so null is rejected up front.
        // The parameter is annotated non-null, but Java callers can still pass null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches to parent, which a merge layout requires, and the layout's
        // children become children of parent.
        inflater.inflate(R.layout.zg_tour_input_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ZgTourInputViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.zg_tour_input_text_input_field;
            TextInputEditText zgTourInputTextInputField = ViewBindings.findChildViewById(rootView, id);
            if (zgTourInputTextInputField == null) {
                break missingId;
            }

            id = R.id.zg_tour_input_text_input_layout;
            TextInputLayout zgTourInputTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (zgTourInputTextInputLayout == null) {
                break missingId;
            }

            id = R.id.zg_tour_question_fine_print_text_view;
            TextView zgTourQuestionFinePrintTextView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourQuestionFinePrintTextView == null) {
                break missingId;
            }

            return new ZgTourInputViewBinding(rootView, zgTourInputTextInputField, zgTourInputTextInputLayout, zgTourQuestionFinePrintTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
