/*
 * View binding of zg_tour_tmp_agent_info_module.xml: the agent photo and the five text rows the
 * agent info module fills.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.tourmanagement.tmp.R;

/**
 * Holds the LinearLayout root and six child views of the agent info layout. Instances are built
 * only by bind, which is called directly or through either inflate overload.
 */
public final class ZgTourTmpAgentInfoModuleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each view field is final and set once in the constructor, so a binding keeps pointing at the
     * same views for its whole life.
     */
    @NonNull
    public final ImageView zgTourAgentInfoModuleImage;

    @NonNull
    public final TextView zgTourAgentInfoModuleHeadingTextView;

    @NonNull
    public final TextView zgTourAgentInfoModuleNameTextView;

    @NonNull
    public final TextView zgTourAgentInfoModuleBrokerageTextView;

    @NonNull
    public final TextView zgTourAgentInfoModuleEmailTextView;

    @NonNull
    public final TextView zgTourAgentInfoModulePhoneTextView;

    /**
     * Private, so every binding passes through bind's checks; the constructor itself stores the
     * views without checking them.
     */
    private ZgTourTmpAgentInfoModuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView zgTourAgentInfoModuleImage, @NonNull TextView zgTourAgentInfoModuleHeadingTextView, @NonNull TextView zgTourAgentInfoModuleNameTextView, @NonNull TextView zgTourAgentInfoModuleBrokerageTextView, @NonNull TextView zgTourAgentInfoModuleEmailTextView, @NonNull TextView zgTourAgentInfoModulePhoneTextView) {
        this.rootView = rootView;
        this.zgTourAgentInfoModuleImage = zgTourAgentInfoModuleImage;
        this.zgTourAgentInfoModuleHeadingTextView = zgTourAgentInfoModuleHeadingTextView;
        this.zgTourAgentInfoModuleNameTextView = zgTourAgentInfoModuleNameTextView;
        this.zgTourAgentInfoModuleBrokerageTextView = zgTourAgentInfoModuleBrokerageTextView;
        this.zgTourAgentInfoModuleEmailTextView = zgTourAgentInfoModuleEmailTextView;
        this.zgTourAgentInfoModulePhoneTextView = zgTourAgentInfoModulePhoneTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is attached
     * nowhere.
     */
    @NonNull
    public static ZgTourTmpAgentInfoModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpAgentInfoModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, then adds the view by hand.
        // Inflating straight into the parent would return the parent instead of this layout's
        // root, and bind needs the root.
        View root = inflater.inflate(R.layout.zg_tour_tmp_agent_info_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpAgentInfoModuleBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that each failure message names the view that was
        // absent.
        int id;
        id = R.id.zg_tour_agent_info_module_image;
        // ViewBindings.findChildViewById searches the root's children, not the root itself. A root
        // that is not a ViewGroup finds nothing and fails at this first check.
        ImageView zgTourAgentInfoModuleImage = ViewBindings.findChildViewById(rootView, id);
        if (zgTourAgentInfoModuleImage == null) {
            // Thrown at the first missing view; later views are not looked up, so one call reports
            // only one missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The heading row is required here, like every text row, even when the converter gives it
        // an empty string.
        id = R.id.zg_tour_agent_info_module_heading_text_view;
        TextView zgTourAgentInfoModuleHeadingTextView = ViewBindings.findChildViewById(rootView, id);
        if (zgTourAgentInfoModuleHeadingTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Same lookup and failure pattern as above, for the name row.
        id = R.id.zg_tour_agent_info_module_name_text_view;
        TextView zgTourAgentInfoModuleNameTextView = ViewBindings.findChildViewById(rootView, id);
        if (zgTourAgentInfoModuleNameTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The brokerage row is checked before email and phone, so if several rows are absent, the
        // message names the brokerage one.
        id = R.id.zg_tour_agent_info_module_brokerage_text_view;
        TextView zgTourAgentInfoModuleBrokerageTextView = ViewBindings.findChildViewById(rootView, id);
        if (zgTourAgentInfoModuleBrokerageTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Same pattern for the email row.
        id = R.id.zg_tour_agent_info_module_email_text_view;
        TextView zgTourAgentInfoModuleEmailTextView = ViewBindings.findChildViewById(rootView, id);
        if (zgTourAgentInfoModuleEmailTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The phone row is the last lookup; reaching it means the photo and the other four rows
        // were all found.
        id = R.id.zg_tour_agent_info_module_phone_text_view;
        TextView zgTourAgentInfoModulePhoneTextView = ViewBindings.findChildViewById(rootView, id);
        if (zgTourAgentInfoModulePhoneTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast to LinearLayout runs only after all six lookups succeed. A ViewGroup root of
        // another type passes every lookup and then fails here with a ClassCastException.
        return new ZgTourTmpAgentInfoModuleBinding((LinearLayout) rootView, zgTourAgentInfoModuleImage, zgTourAgentInfoModuleHeadingTextView, zgTourAgentInfoModuleNameTextView, zgTourAgentInfoModuleBrokerageTextView, zgTourAgentInfoModuleEmailTextView, zgTourAgentInfoModulePhoneTextView);
    }
}
