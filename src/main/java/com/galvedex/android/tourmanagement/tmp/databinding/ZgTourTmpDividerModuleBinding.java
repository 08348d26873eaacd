/*
 * Binds the divider layout: a FrameLayout root holding two required plain Views, a full-width
 * divider and an inset one. bind looks up full width, then inset; a miss breaks out of missingId
 * with id naming that view for the NullPointerException message. Only with both found does it cast
 * the root and build the binding.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.tourmanagement.tmp.R;

/**
 * A view binding for the divider module
 */
public final class ZgTourTmpDividerModuleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so a view of any class under this ID satisfies the lookup.
     */
    @NonNull
    public final View zgTourTmpDividerFullWidth;

    @NonNull
    public final View zgTourTmpDividerInset;

    private ZgTourTmpDividerModuleBinding(@NonNull FrameLayout rootView,
            @NonNull View zgTourTmpDividerFullWidth, @NonNull View zgTourTmpDividerInset) {
        ReaperInternal.logMethodEntry(-7135138393067278317L);
        this.rootView = rootView;
        this.zgTourTmpDividerFullWidth = zgTourTmpDividerFullWidth;
        this.zgTourTmpDividerInset = zgTourTmpDividerInset;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpDividerModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpDividerModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens in the addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zg_tour_tmp_divider_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpDividerModuleBinding bind(@NonNull View rootView) {
        int id;
        // If the full-width lookup fails, the inset lookup is skipped, so the message names
        // zg_tour_tmp_divider_full_width even when both are absent.
        missingId: {
            id = R.id.zg_tour_tmp_divider_full_width;
            View zgTourTmpDividerFullWidth = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpDividerFullWidth == null) {
                break missingId;
            }

            id = R.id.zg_tour_tmp_divider_inset;
            View zgTourTmpDividerInset = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTmpDividerInset == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after both children are found.
            return new ZgTourTmpDividerModuleBinding((FrameLayout) rootView, zgTourTmpDividerFullWidth,
                    zgTourTmpDividerInset);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
