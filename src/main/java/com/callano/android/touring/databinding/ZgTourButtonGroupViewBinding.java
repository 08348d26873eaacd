/*
 * Binds a merge layout, which has no root of its own. inflate adds the layout's children straight
 * into the caller's parent and then binds that parent, so the parent is the root this binding
 * reports. bind looks up four required children in a fixed order (toggle group, left button, right
 * button, title). It either returns them all or throws, naming the first one absent.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import com.callano.android.touring.R;

/**
 * A view binding for the tour button group view (a merge layout): its title and the toggle group of its two buttons.
 */
public final class ZgTourButtonGroupViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButtonToggleGroup zgTourButtonGroup;

    @NonNull
    public final MaterialButton zgTourButtonGroupLeftButton;

    @NonNull
    public final MaterialButton zgTourButtonGroupRightButton;

    @NonNull
    public final TextView zgTourButtonGroupTitle;

    private ZgTourButtonGroupViewBinding(@NonNull View rootView,
            @NonNull MaterialButtonToggleGroup zgTourButtonGroup,
            @NonNull MaterialButton zgTourButtonGroupLeftButton,
            @NonNull MaterialButton zgTourButtonGroupRightButton,
            @NonNull TextView zgTourButtonGroupTitle) {
        this.rootView = rootView;
        this.zgTourButtonGroup = zgTourButtonGroup;
        this.zgTourButtonGroupLeftButton = zgTourButtonGroupLeftButton;
        this.zgTourButtonGroupRightButton = zgTourButtonGroupRightButton;
        this.zgTourButtonGroupTitle = zgTourButtonGroupTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourButtonGroupViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout cannot be inflated without a parent to receive its children, so a null
        // parent is rejected before inflating, with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent, which a merge layout requires.
        // Calling it twice on one parent adds a second set of children.
        inflater.inflate(R.layout.zg_tour_button_group_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ZgTourButtonGroupViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the first view
        // not found. For example, if the right button is absent, the message names
        // zg_tour_button_group_right_button and the title is never looked up.
        missingId: {
            id = R.id.zg_tour_button_group;
            MaterialButtonToggleGroup zgTourButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (zgTourButtonGroup == null) {
                break missingId;
            }

            id = R.id.zg_tour_button_group_left_button;
            MaterialButton zgTourButtonGroupLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (zgTourButtonGroupLeftButton == null) {
                break missingId;
            }

            id = R.id.zg_tour_button_group_right_button;
            MaterialButton zgTourButtonGroupRightButton = ViewBindings.findChildViewById(rootView, id);
            if (zgTourButtonGroupRightButton == null) {
                break missingId;
            }

            id = R.id.zg_tour_button_group_title;
            TextView zgTourButtonGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (zgTourButtonGroupTitle == null) {
                break missingId;
            }

            return new ZgTourButtonGroupViewBinding(rootView, zgTourButtonGroup, zgTourButtonGroupLeftButton, zgTourButtonGroupRightButton, zgTourButtonGroupTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
