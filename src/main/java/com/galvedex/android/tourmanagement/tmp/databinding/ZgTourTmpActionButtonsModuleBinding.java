/*
 * Binds the action buttons layout, whose root is itself a ComposeView, so no child lookup happens
 * and getRoot returns that one view. Both inflate overloads end in bind, which only checks for
 * null and casts.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.tourmanagement.tmp.R;

/**
 * A view binding for the action buttons module
 */
public final class ZgTourTmpActionButtonsModuleBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    private ZgTourTmpActionButtonsModuleBinding(@NonNull ComposeView rootView) {
        // Logs entry with a fixed identifier on each construction, before the root is stored.
        ReaperInternal.logMethodEntry(-3201720568421914415L);
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpActionButtonsModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpActionButtonsModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout params come from parent; addView
        // then attaches only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zg_tour_tmp_action_buttons_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpActionButtonsModuleBinding bind(@NonNull View rootView) {
        // A root that is not a ComposeView passes this check and fails at the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ZgTourTmpActionButtonsModuleBinding((ComposeView) rootView);
    }
}
