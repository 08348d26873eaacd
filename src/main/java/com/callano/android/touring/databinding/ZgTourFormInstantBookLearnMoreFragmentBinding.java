/*
 * Wraps the inflated learn-more layout, whose root must be a FrameLayout, so a screen can reach it
 * through getRoot. Both inflate overloads end in bind, which is the only place the view is
 * checked.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callano.android.touring.R;

/**
 * A view binding for the instant-book learn-more screen: its frame holds the learn-more content.
 */
public final class ZgTourFormInstantBookLearnMoreFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so that instances come only from bind after the root has passed its null check and
     * cast.
     */
    private ZgTourFormInstantBookLearnMoreFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourFormInstantBookLearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourFormInstantBookLearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here: parent, when given, only supplies layout
        // parameters. The addView below does the attaching, so a true flag with a null parent
        // throws a NullPointerException there.
        View root = inflater.inflate(R.layout.zg_tour_form_instant_book_learn_more_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourFormInstantBookLearnMoreFragmentBinding bind(@NonNull View rootView) {
        // The layout has no child views to look up, so this null check is the only validation. A
        // root that is not a FrameLayout fails the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ZgTourFormInstantBookLearnMoreFragmentBinding((FrameLayout) rootView);
    }
}
