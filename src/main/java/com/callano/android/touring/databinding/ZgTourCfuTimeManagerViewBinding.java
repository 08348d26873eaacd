/*
 * Binds the time manager layout, a merge layout, by inflating its children directly into a
 * caller-supplied parent and then finding them under that parent. bind checks seven required views
 * in a fixed order: the header, then the three add buttons, then the three clear buttons. It
 * returns a binding only when every one is present. Each slot pairs a MaterialButton for adding
 * with a plain ImageView for clearing, so the two controls of a slot are different view types.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.callano.android.touring.R;

/**
 * A view binding for the contact form's three-slot time manager view: a merge layout inflated into its parent, binding the header, the
 * three add buttons and the three clear buttons.
 */
public final class ZgTourCfuTimeManagerViewBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind. Through inflate that is the caller's parent, because
     * a merge layout contributes no root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView zgTourTimeManagerHeader;

    @NonNull
    public final MaterialButton zgTourTimeManagerAddButtonOne;

    @NonNull
    public final MaterialButton zgTourTimeManagerAddButtonTwo;

    @NonNull
    public final MaterialButton zgTourTimeManagerAddButtonThree;

    @NonNull
    public final ImageView zgTourTimeManagerClearButtonOne;

    @NonNull
    public final ImageView zgTourTimeManagerClearButtonTwo;

    @NonNull
    public final ImageView zgTourTimeManagerClearButtonThree;

    private ZgTourCfuTimeManagerViewBinding(@NonNull View rootView, @NonNull TextView zgTourTimeManagerHeader,
            @NonNull MaterialButton zgTourTimeManagerAddButtonOne,
            @NonNull MaterialButton zgTourTimeManagerAddButtonTwo,
            @NonNull MaterialButton zgTourTimeManagerAddButtonThree,
            @NonNull ImageView zgTourTimeManagerClearButtonOne,
            @NonNull ImageView zgTourTimeManagerClearButtonTwo,
            @NonNull ImageView zgTourTimeManagerClearButtonThree) {
        this.rootView = rootView;
        this.zgTourTimeManagerHeader = zgTourTimeManagerHeader;
        this.zgTourTimeManagerAddButtonOne = zgTourTimeManagerAddButtonOne;
        this.zgTourTimeManagerAddButtonTwo = zgTourTimeManagerAddButtonTwo;
        this.zgTourTimeManagerAddButtonThree = zgTourTimeManagerAddButtonThree;
        this.zgTourTimeManagerClearButtonOne = zgTourTimeManagerClearButtonOne;
        this.zgTourTimeManagerClearButtonTwo = zgTourTimeManagerClearButtonTwo;
        this.zgTourTimeManagerClearButtonThree = zgTourTimeManagerClearButtonThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourCfuTimeManagerViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout needs a parent to hold its children, so null is rejected up front with
        // the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent. Repeating it on the same
        // parent would add duplicate children, and lookups would then return the first match.
        inflater.inflate(R.layout.zg_tour_cfu_time_manager_view, parent);
        // Binding the parent means any descendant of the parent carrying these ids can match, not
        // only the children just inflated.
        return bind(parent);
    }

    @NonNull
    public static ZgTourCfuTimeManagerViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first gap. For example, if
        // add button three is missing, the message names zg_tour_time_manager_add_button_three and
        // none of the clear buttons is looked up.
        missingId: {
            id = R.id.zg_tour_time_manager_header;
            TextView zgTourTimeManagerHeader = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagerHeader == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_manager_add_button_one;
            MaterialButton zgTourTimeManagerAddButtonOne = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagerAddButtonOne == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_manager_add_button_two;
            MaterialButton zgTourTimeManagerAddButtonTwo = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagerAddButtonTwo == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_manager_add_button_three;
            MaterialButton zgTourTimeManagerAddButtonThree = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagerAddButtonThree == null) {
                break missingId;
            }

            // findChildViewById is generic and the cast to ImageView happens at this assignment. A
            // view of another type under this id throws ClassCastException instead of taking the
            // missing-id path.
            id = R.id.zg_tour_time_manager_clear_button_one;
            ImageView zgTourTimeManagerClearButtonOne = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagerClearButtonOne == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_manager_clear_button_two;
            ImageView zgTourTimeManagerClearButtonTwo = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagerClearButtonTwo == null) {
                break missingId;
            }

            id = R.id.zg_tour_time_manager_clear_button_three;
            ImageView zgTourTimeManagerClearButtonThree = ViewBindings.findChildViewById(rootView, id);
            if (zgTourTimeManagerClearButtonThree == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order: header, add buttons one to three,
            // then clear buttons one to three. Swapping two arguments of the same type would still
            // compile.
            return new ZgTourCfuTimeManagerViewBinding(rootView, zgTourTimeManagerHeader, zgTourTimeManagerAddButtonOne,
                    zgTourTimeManagerAddButtonTwo, zgTourTimeManagerAddButtonThree,
                    zgTourTimeManagerClearButtonOne, zgTourTimeManagerClearButtonTwo,
                    zgTourTimeManagerClearButtonThree);
        }
        // Reached only through a break. The message carries the resource name of the id left by
        // the failed step.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
