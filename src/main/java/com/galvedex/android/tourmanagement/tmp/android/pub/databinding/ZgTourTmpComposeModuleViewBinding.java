/*
 * Binds the layout holding a tour management module's ComposeView. inflate builds the layout from
 * its resource and then calls bind, and bind finds the ComposeView under the root and keeps both.
 * The root must be a FrameLayout and the ComposeView must be present, or bind throws.
 */
package com.galvedex.android.tourmanagement.tmp.android.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.tourmanagement.tmp.android.pub.R;

/**
 * A view binding for a tour management module drawn in Compose: one compose view
 */
public final class ZgTourTmpComposeModuleViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView zgTourTmpComposeView;

    private ZgTourTmpComposeModuleViewBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView zgTourTmpComposeView) {
        this.rootView = rootView;
        this.zgTourTmpComposeView = zgTourTmpComposeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpComposeModuleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpComposeModuleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params; the view is added
        // below when asked.
        View root = inflater.inflate(R.layout.zg_tour_tmp_compose_module_view, parent, false);
        // attachToParent true needs a non-null parent, else addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpComposeModuleViewBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.zg_tour_tmp_compose_view;
        ComposeView zgTourTmpComposeView = ViewBindings.findChildViewById(rootView, id);
        if (zgTourTmpComposeView == null) {
            // The message carries the resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ZgTourTmpComposeModuleViewBinding((FrameLayout) rootView, zgTourTmpComposeView);
    }
}
