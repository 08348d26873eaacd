/*
 * Wraps the inflated learn-more layout, whose root must be a ScrollView, and exposes only that
 * root. Both inflate overloads end in bind, which looks up no ids.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callano.android.touring.R;

/**
 * A view binding for the learn-more content: the page is static, so only its root is held.
 */
public final class LearnMoreContentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private LearnMoreContentBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LearnMoreContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LearnMoreContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false lets a non-null parent supply layout parameters without
        // adding the view. Attachment happens only in the next step.
        View root = inflater.inflate(R.layout.learn_more_content, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LearnMoreContentBinding bind(@NonNull View rootView) {
        // The cast is unchecked, so a root that is not a ScrollView throws ClassCastException.
        return new LearnMoreContentBinding((ScrollView) rootView);
    }
}
