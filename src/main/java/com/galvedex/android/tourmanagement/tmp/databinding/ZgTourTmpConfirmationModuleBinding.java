/*
 * Binds the confirmation layout: a FrameLayout root holding one required ComposeView found by ID.
 * inflate creates the root and hands it to bind, which looks up the child, throws a
 * NullPointerException naming the missing ID, and only then casts the root and builds the binding.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.tourmanagement.tmp.R;

/**
 * A view binding for the confirmation module
 */
public final class ZgTourTmpConfirmationModuleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView zgTourTmpConfirmationModuleView;

    private ZgTourTmpConfirmationModuleBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView zgTourTmpConfirmationModuleView) {
        ReaperInternal.logMethodEntry(2307789970723841935L);
        this.rootView = rootView;
        this.zgTourTmpConfirmationModuleView = zgTourTmpConfirmationModuleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpConfirmationModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpConfirmationModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attachment is left to the explicit addView below.
        View root = inflater.inflate(R.layout.zg_tour_tmp_confirmation_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpConfirmationModuleBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.zg_tour_tmp_confirmation_module_view;
        // findChildViewById searches only below rootView, so a root that itself carries this ID
        // does not count, and a root that is not a ViewGroup finds nothing and takes the throw
        // below.
        ComposeView zgTourTmpConfirmationModuleView = ViewBindings.findChildViewById(rootView, id);
        if (zgTourTmpConfirmationModuleView == null) {
            // getResourceName turns the int ID into a readable name of the form
            // package:id/zg_tour_tmp_confirmation_module_view for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ZgTourTmpConfirmationModuleBinding((FrameLayout) rootView, zgTourTmpConfirmationModuleView);
    }
}
