/*
 * Finds the toolbar and nav host of tour_questionnaire_activity once and keeps them as fields, so
 * callers don't look them up again. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks each required view in turn and throws, naming the first one that is missing.
 */
package com.galvedex.android.touring.questionnaire.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.touring.questionnaire.impl.R;

/**
 * A view binding for the tour questionnaire activity: its toolbar and the nav host below it.
 */
public final class TourQuestionnaireActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar gtaToolbar;

    @NonNull
    public final FragmentContainerView zgTourNavHostFragment;

    private TourQuestionnaireActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar gtaToolbar,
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
    public static TourQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TourQuestionnaireActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the call returns the layout's own root and
        // not the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.tour_questionnaire_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TourQuestionnaireActivityBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the view that was
        // not found.
        int id = R.id.gta_toolbar;
        Toolbar gtaToolbar = rootView.findViewById(id);
        if (gtaToolbar != null) {
            id = R.id.zg_tour_nav_host_fragment;
            FragmentContainerView zgTourNavHostFragment = rootView.findViewById(id);
            if (zgTourNavHostFragment != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root type throws
                // ClassCastException.
                return new TourQuestionnaireActivityBinding((LinearLayout) rootView, gtaToolbar, zgTourNavHostFragment);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
