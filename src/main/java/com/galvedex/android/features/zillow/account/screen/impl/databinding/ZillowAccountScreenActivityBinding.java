/*
 * Binds the views of the account screen activity's layout. inflate loads
 * zillow_account_screen_activity and passes the root to bind, which looks up the nav-host
 * container by id and throws if it is absent. The resulting object holds the root FrameLayout and
 * that container, so the activity can set its content from getRoot and reach the nav host without
 * repeated lookups.
 */
package com.galvedex.android.features.zillow.account.screen.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.features.zillow.account.screen.impl.R;

/**
 * A view binding for zillow_account_screen_activity: the account screen's navigation host.
 */
public final class ZillowAccountScreenActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView zillowAccountNavHostFragment;

    private ZillowAccountScreenActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView zillowAccountNavHostFragment) {
        this.rootView = rootView;
        this.zillowAccountNavHostFragment = zillowAccountNavHostFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZillowAccountScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZillowAccountScreenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.zillow_account_screen_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZillowAccountScreenActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the throw with id still set, so the
        // message can name the missing resource.
        missingId: {
            id = R.id.zillow_account_nav_host_fragment;
            FragmentContainerView zillowAccountNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (zillowAccountNavHostFragment == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ZillowAccountScreenActivityBinding((FrameLayout) rootView, zillowAccountNavHostFragment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
