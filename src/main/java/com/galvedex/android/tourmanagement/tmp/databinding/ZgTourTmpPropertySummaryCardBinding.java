/*
 * Binds the property summary card: a FrameLayout root holding one required ComposeView. inflate
 * creates the root, and bind finds the ComposeView by ID below it or throws a NullPointerException
 * with the resource name, then casts the root and builds the binding.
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
 * A view binding for the property summary card
 */
public final class ZgTourTmpPropertySummaryCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The nested ComposeView, distinct from the FrameLayout that getRoot returns.
     */
    @NonNull
    public final ComposeView zgTourTmpPropertySummaryView;

    private ZgTourTmpPropertySummaryCardBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView zgTourTmpPropertySummaryView) {
        // Logs entry with a fixed identifier each time a binding is built.
        ReaperInternal.logMethodEntry(8341572783453716524L);
        this.rootView = rootView;
        this.zgTourTmpPropertySummaryView = zgTourTmpPropertySummaryView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpPropertySummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpPropertySummaryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so parent supplies layout params only; attaching is
        // done by addView below.
        View root = inflater.inflate(R.layout.zg_tour_tmp_property_summary_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpPropertySummaryCardBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.zg_tour_tmp_property_summary_view;
        // Only descendants of rootView are searched, and a root that is not a ViewGroup yields
        // null and so the throw below.
        ComposeView zgTourTmpPropertySummaryView = ViewBindings.findChildViewById(rootView, id);
        if (zgTourTmpPropertySummaryView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ZgTourTmpPropertySummaryCardBinding((FrameLayout) rootView,
                zgTourTmpPropertySummaryView);
    }
}
