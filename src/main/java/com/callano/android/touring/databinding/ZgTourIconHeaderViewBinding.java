/*
 * Gives typed access to the icon header layout's root LinearLayout and its body TextView, icon
 * ImageView and title TextView. Both inflate overloads build the view and end in bind, which can
 * also wrap a view inflated elsewhere from the same layout. bind resolves the three children in a
 * fixed order before calling the private constructor, so a constructed binding never holds a null
 * view.
 */
package com.callano.android.touring.databinding;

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

import com.callano.android.touring.R;

/**
 * A view binding for the tour icon header view: its icon, title and body.
 */
public final class ZgTourIconHeaderViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView zgTourIconHeaderBodyTextView;

    @NonNull
    public final ImageView zgTourIconHeaderIconImageView;

    @NonNull
    public final TextView zgTourIconHeaderTitleTextView;

    private ZgTourIconHeaderViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView zgTourIconHeaderBodyTextView,
            @NonNull ImageView zgTourIconHeaderIconImageView,
            @NonNull TextView zgTourIconHeaderTitleTextView) {
        this.rootView = rootView;
        this.zgTourIconHeaderBodyTextView = zgTourIconHeaderBodyTextView;
        this.zgTourIconHeaderIconImageView = zgTourIconHeaderIconImageView;
        this.zgTourIconHeaderTitleTextView = zgTourIconHeaderTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourIconHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourIconHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when attachToParent is true, so addView below does
        // the attaching; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.zg_tour_icon_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourIconHeaderViewBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run body, icon, title, and a missing view breaks out with id still set to
        // its resource. For example, a missing icon leaves id at
        // zg_tour_icon_header_icon_image_view, and the message names that resource.
        missingId: {
            id = R.id.zg_tour_icon_header_body_text_view;
            TextView zgTourIconHeaderBodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourIconHeaderBodyTextView == null) {
                break missingId;
            }

            id = R.id.zg_tour_icon_header_icon_image_view;
            ImageView zgTourIconHeaderIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourIconHeaderIconImageView == null) {
                break missingId;
            }

            id = R.id.zg_tour_icon_header_title_text_view;
            TextView zgTourIconHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (zgTourIconHeaderTitleTextView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new ZgTourIconHeaderViewBinding((LinearLayout) rootView, zgTourIconHeaderBodyTextView, zgTourIconHeaderIconImageView, zgTourIconHeaderTitleTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
