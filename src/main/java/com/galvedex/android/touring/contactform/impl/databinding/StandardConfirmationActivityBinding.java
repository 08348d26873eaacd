/*
 * Inflates or wraps the standard confirmation layout and exposes its root LinearLayout and its
 * toolbar as typed fields. Both inflate overloads end in bind, which looks the toolbar up by id
 * once, fails with the id's resource name if it is absent, and casts the root to LinearLayout.
 */
package com.galvedex.android.touring.contactform.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.touring.contactform.impl.R;

/**
 * A view binding for the standard confirmation activity: its toolbar; the nav host below it is
 * found by id.
 */
public final class StandardConfirmationActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar gtaToolbar;

    private StandardConfirmationActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar gtaToolbar) {
        this.rootView = rootView;
        this.gtaToolbar = gtaToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StandardConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StandardConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's own root rather than
        // the parent, which bind needs; the parent only supplies layout params, and attaching is
        // done below.
        View root = inflater.inflate(R.layout.standard_confirmation_activity, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StandardConfirmationActivityBinding bind(@NonNull View rootView) {
        Toolbar gtaToolbar = rootView.findViewById(R.id.gta_toolbar);
        if (gtaToolbar == null) {
            // Failing here, with the id's resource name in the message, reports a layout that
            // lacks the toolbar when binding happens rather than later.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.gta_toolbar)));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root view type throws
        // ClassCastException.
        return new StandardConfirmationActivityBinding((LinearLayout) rootView, gtaToolbar);
    }
}
