package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.ui.controls.R;

/**
 * A view binding for the modal Z dialog: top icon, title, description, their separators, the two buttons and the close button.
 */
public final class ZModalDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final View titleSeparator;

    @NonNull
    public final TextView description;

    @NonNull
    public final View descriptionSeparator;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    private ZModalDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView image, @NonNull TextView title, @NonNull View titleSeparator, @NonNull TextView description, @NonNull View descriptionSeparator, @NonNull Button positiveButton, @NonNull Button negativeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.image = image;
        this.title = title;
        this.titleSeparator = titleSeparator;
        this.description = description;
        this.descriptionSeparator = descriptionSeparator;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZModalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZModalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.z_modal_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view id the layout lacks.
     */
    @NonNull
    public static ZModalDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_separator;
            View titleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (titleSeparator == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.description_separator;
            View descriptionSeparator = ViewBindings.findChildViewById(rootView, id);
            if (descriptionSeparator == null) {
                break missingId;
            }

            id = R.id.positive_button;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.negative_button;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            return new ZModalDialogFragmentBinding((LinearLayout) rootView, closeButton, image, title, titleSeparator, description, descriptionSeparator, positiveButton, negativeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
