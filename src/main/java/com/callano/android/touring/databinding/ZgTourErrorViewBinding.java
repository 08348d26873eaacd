/*
 * Binds the error layout, whose root is a LinearLayout, and requires one child: the reload button.
 * Unlike the merge-layout bindings, inflate builds its own root and can return it without
 * attaching it anywhere.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callano.android.touring.R;

/**
 * A view binding for the tour error view: an image and the reload button, in its root layout.
 */
public final class ZgTourErrorViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button zgTourErrorReloadButton;

    /**
     * Set to the same object as rootView, so this field and getRoot() return one LinearLayout.
     */
    @NonNull
    public final LinearLayout zgTourErrorLinearLayout;

    private ZgTourErrorViewBinding(@NonNull LinearLayout rootView, @NonNull Button zgTourErrorReloadButton,
            @NonNull LinearLayout zgTourErrorLinearLayout) {
        this.rootView = rootView;
        this.zgTourErrorReloadButton = zgTourErrorReloadButton;
        this.zgTourErrorLinearLayout = zgTourErrorLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout parameters here. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.zg_tour_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourErrorViewBinding bind(@NonNull View rootView) {
        int id = R.id.zg_tour_error_reload_button;
        // Uses findViewById on the root instead of ViewBindings, searching the whole tree under
        // the root.
        Button zgTourErrorReloadButton = rootView.findViewById(id);
        if (zgTourErrorReloadButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Both casts throw ClassCastException if the root is not a LinearLayout. This can happen
        // only after the reload button has been found.
        return new ZgTourErrorViewBinding((LinearLayout) rootView, zgTourErrorReloadButton, (LinearLayout) rootView);
    }
}
