/*
 * Binds the time selection layout, a FrameLayout root holding one ComposeView, so a screen can
 * supply composable content through the public field. inflate builds the layout and passes the
 * root to bind, which requires the compose view to be present.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;

/**
 * A view binding for the tour form's time selection screen: the compose view of its date and time picker.
 */
public final class ZgTourFormTimeSelectionFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child bound here. The layout does not supply its content; a caller must call
     * setContent on this field.
     */
    @NonNull
    public final ComposeView zgTourFormTimeSelectionComposeView;

    private ZgTourFormTimeSelectionFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView zgTourFormTimeSelectionComposeView) {
        this.rootView = rootView;
        this.zgTourFormTimeSelectionComposeView = zgTourFormTimeSelectionComposeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourFormTimeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourFormTimeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters here. The addView below attaches the view and needs
        // a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.zg_tour_form_time_selection_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourFormTimeSelectionFragmentBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup there is one break, so a missing compose view always yields a
        // message naming zg_tour_form_time_selection_compose_view. A root that is not a
        // FrameLayout instead fails the cast with ClassCastException.
        missingId: {
            id = R.id.zg_tour_form_time_selection_compose_view;
            ComposeView zgTourFormTimeSelectionComposeView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourFormTimeSelectionComposeView == null) {
                break missingId;
            }

            return new ZgTourFormTimeSelectionFragmentBinding((FrameLayout) rootView, zgTourFormTimeSelectionComposeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
