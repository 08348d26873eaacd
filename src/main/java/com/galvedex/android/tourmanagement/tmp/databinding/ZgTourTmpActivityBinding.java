/*
 * Wraps the inflated activity layout, holding its LinearLayout root and two child views found by
 * id. Either inflate overload inflates the layout unattached and hands the view to bind. bind
 * looks up the toolbar first and the nav host second, and throws at the first one not found.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.tourmanagement.tmp.R;

/**
 * A view binding for the tour management activity: its toolbar and the nav host below it.
 */
public final class ZgTourTmpActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so it must be the layout's
     * root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar gtaToolbar;

    @NonNull
    public final FragmentContainerView zgTourNavHostFragment;

    /**
     * Private, so instances come only from bind after both views are found.
     */
    private ZgTourTmpActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar gtaToolbar,
            @NonNull FragmentContainerView zgTourNavHostFragment) {
        this.rootView = rootView;
        this.gtaToolbar = gtaToolbar;
        this.zgTourNavHostFragment = zgTourNavHostFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params. The view is added to it afterwards only
        // when attachToParent is true, so bind always receives this layout's own root.
        View root = inflater.inflate(R.layout.zg_tour_tmp_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpActivityBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the view that was absent. A
        // missing toolbar ends the search before the nav host is looked up.
        int id = R.id.gta_toolbar;
        Toolbar gtaToolbar = rootView.findViewById(id);
        if (gtaToolbar != null) {
            id = R.id.zg_tour_nav_host_fragment;
            FragmentContainerView zgTourNavHostFragment = rootView.findViewById(id);
            if (zgTourNavHostFragment != null) {
                return new ZgTourTmpActivityBinding((LinearLayout) rootView, gtaToolbar, zgTourNavHostFragment);
            }
        }
        // Reached when either lookup returns null; getResourceName turns that id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
