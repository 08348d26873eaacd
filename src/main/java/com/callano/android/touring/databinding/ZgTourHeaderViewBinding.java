/*
 * Gives typed access to the header layout's root LinearLayout and its title and body TextViews.
 * The inflate overloads inflate the layout and pass the result to bind, and bind can also be
 * called on a view already inflated from that layout. bind finds each child before the private
 * constructor runs, so every field is non-null once an instance exists.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;

/**
 * A view binding for the tour header view: its title and body texts.
 */
public final class ZgTourHeaderViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView zgTourHeaderTitleTextView;

    @NonNull
    public final TextView zgTourHeaderBodyTextView;

    private ZgTourHeaderViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView zgTourHeaderTitleTextView, @NonNull TextView zgTourHeaderBodyTextView) {
        this.rootView = rootView;
        this.zgTourHeaderTitleTextView = zgTourHeaderTitleTextView;
        this.zgTourHeaderBodyTextView = zgTourHeaderBodyTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params while attaching stays with the
        // caller; attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.zg_tour_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourHeaderViewBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so the exception below names the first view that could
        // not be found.
        int id;
        missingId: {
            id = R.id.zg_tour_header_title_text_view;
            TextView zgTourHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourHeaderTitleTextView == null) {
                break missingId;
            }

            id = R.id.zg_tour_header_body_text_view;
            TextView zgTourHeaderBodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourHeaderBodyTextView == null) {
                break missingId;
            }

            return new ZgTourHeaderViewBinding((LinearLayout) rootView, zgTourHeaderTitleTextView,
                    zgTourHeaderBodyTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
