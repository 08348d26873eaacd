/*
 * Gives typed access to the views of the activity_all_rental_applications layout: its
 * ConstraintLayout root and a FragmentContainerView. Both inflate overloads end in bind, which
 * looks the container up by id and fails fast if it is absent, so every instance holds two
 * non-null views.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public final class ActivityAllRentalApplicationsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FragmentContainerView fragmentContainerView;

    private ActivityAllRentalApplicationsBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainerView) {
        ReaperInternal.logMethodEntry(-7604596886886584413L);
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAllRentalApplicationsBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must place getRoot() in a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivityAllRentalApplicationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so root is always the inflated
        // layout rather than the parent, which is what bind needs. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_all_rental_applications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAllRentalApplicationsBinding bind(View rootView) {
        int id = R.id.fragment_container_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        // A missing container aborts with a NullPointerException naming the resource, rather than
        // producing a binding with a null field.
        if (fragmentContainerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the passed view to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivityAllRentalApplicationsBinding((ConstraintLayout) rootView, fragmentContainerView);
    }
}
