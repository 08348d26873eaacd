/*
 * Binds the header layout: a LinearLayout root with two required TextViews, body and header. bind
 * looks up body first, then header, inside missingId; the first miss leaves id on that view's ID,
 * which getResourceName turns into the text of the thrown NullPointerException. With both found it
 * casts the root and builds the binding.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.tourmanagement.tmp.R;

/**
 * A view binding for the header module
 */
public final class ZgTourTmpHeaderModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView zgTourHeaderModuleBodyTextView;

    @NonNull
    public final TextView zgTourHeaderModuleHeaderTextView;

    /**
     * The two TextView parameters share a type, so body and header can be swapped at the call
     * without a compile error; bind passes body first.
     */
    private ZgTourTmpHeaderModuleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView zgTourHeaderModuleBodyTextView,
            @NonNull TextView zgTourHeaderModuleHeaderTextView) {
        ReaperInternal.logMethodEntry(-5695620888201622625L);
        this.rootView = rootView;
        this.zgTourHeaderModuleBodyTextView = zgTourHeaderModuleBodyTextView;
        this.zgTourHeaderModuleHeaderTextView = zgTourHeaderModuleHeaderTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpHeaderModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpHeaderModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zg_tour_tmp_header_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpHeaderModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Body is checked first, so if both views are absent only
            // zg_tour_header_module_body_text_view appears in the message.
            id = R.id.zg_tour_header_module_body_text_view;
            TextView zgTourHeaderModuleBodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourHeaderModuleBodyTextView == null) {
                break missingId;
            }

            id = R.id.zg_tour_header_module_header_text_view;
            TextView zgTourHeaderModuleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourHeaderModuleHeaderTextView == null) {
                break missingId;
            }

            return new ZgTourTmpHeaderModuleBinding((LinearLayout) rootView,
                    zgTourHeaderModuleBodyTextView, zgTourHeaderModuleHeaderTextView);
        }
        // Reached only by a break; id is always the last ID tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
