/*
 * Binds the views of activity_analytics_display to fields. inflate builds the view tree and passes
 * it to bind. bind looks up each required child by id and wraps them with the root, or throws an
 * exception that names the first id it cannot find.
 */
package com.galvedex.android.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.analytics.R;

/**
 * A view binding for activity_analytics_display: the event's title and data and the button that
 * copies the data.
 */
public final class ActivityAnalyticsDisplayBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView analyticsData;

    @NonNull
    public final TextView analyticsTitle;

    @NonNull
    public final Button copyEventPayload;

    private ActivityAnalyticsDisplayBinding(@NonNull ScrollView rootView, @NonNull TextView analyticsData,
            @NonNull TextView analyticsTitle, @NonNull Button copyEventPayload) {
        this.rootView = rootView;
        this.analyticsData = analyticsData;
        this.analyticsTitle = analyticsTitle;
        this.copyEventPayload = copyEventPayload;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnalyticsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnalyticsDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, so layout params still come from parent while
        // attaching happens below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_analytics_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnalyticsDisplayBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block to the throw below. id then still
        // holds the id that was tried last, so the message names the missing view.
        missingId: {
            id = R.id.analytics_data;
            TextView analyticsData = ViewBindings.findChildViewById(rootView, id);
            if (analyticsData == null) {
                break missingId;
            }

            id = R.id.analytics_title;
            TextView analyticsTitle = ViewBindings.findChildViewById(rootView, id);
            if (analyticsTitle == null) {
                break missingId;
            }

            id = R.id.copy_event_payload;
            Button copyEventPayload = ViewBindings.findChildViewById(rootView, id);
            if (copyEventPayload == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ScrollView; any other root throws
            // ClassCastException.
            return new ActivityAnalyticsDisplayBinding((ScrollView) rootView, analyticsData, analyticsTitle, copyEventPayload);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
