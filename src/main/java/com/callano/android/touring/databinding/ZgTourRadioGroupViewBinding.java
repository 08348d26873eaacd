/*
 * Gives typed access to the radio group layout's title ImageView, title TextView and RadioGroup.
 * The layout is a merge, so inflate adds its children directly to the given parent and then runs
 * bind on that parent, which becomes the binding's root. bind looks up the three children in order
 * and throws naming the first one it cannot find, so a returned binding holds no null view.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;

/**
 * A view binding for the tour radio group view (a merge layout): the title icon, the title and the radio group.
 */
public final class ZgTourRadioGroupViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView zgTourRadioGroupImage;

    @NonNull
    public final TextView zgTourRadioGroupTitle;

    @NonNull
    public final RadioGroup zgTourRadioGroupView;

    private ZgTourRadioGroupViewBinding(@NonNull View rootView,
            @NonNull ImageView zgTourRadioGroupImage,
            @NonNull TextView zgTourRadioGroupTitle,
            @NonNull RadioGroup zgTourRadioGroupView) {
        this.rootView = rootView;
        this.zgTourRadioGroupImage = zgTourRadioGroupImage;
        this.zgTourRadioGroupTitle = zgTourRadioGroupTitle;
        this.zgTourRadioGroupView = zgTourRadioGroupView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourRadioGroupViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            // Rejects a null parent before inflating, because a merge layout has no root of its
            // own to inflate into.
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.zg_tour_radio_group_view, parent);
        // The merged children now sit under parent, so bind searches parent itself.
        return bind(parent);
    }

    @NonNull
    public static ZgTourRadioGroupViewBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception can name the missing resource.
        int id;
        missingId: {
            id = R.id.zg_tour_radio_group_image;
            ImageView zgTourRadioGroupImage = ViewBindings.findChildViewById(rootView, id);
            if (zgTourRadioGroupImage == null) {
                break missingId;
            }

            id = R.id.zg_tour_radio_group_title;
            TextView zgTourRadioGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (zgTourRadioGroupTitle == null) {
                break missingId;
            }

            id = R.id.zg_tour_radio_group_view;
            RadioGroup zgTourRadioGroupView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourRadioGroupView == null) {
                break missingId;
            }

            // No cast is needed here: for a merge layout, rootView is the caller's parent and
            // stays a plain View.
            return new ZgTourRadioGroupViewBinding(rootView, zgTourRadioGroupImage, zgTourRadioGroupTitle, zgTourRadioGroupView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
