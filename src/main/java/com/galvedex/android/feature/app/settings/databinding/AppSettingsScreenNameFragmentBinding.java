/*
 * Binds the views of the app_settings_screen_name_fragment layout into typed fields. Either
 * inflate method creates the view tree and passes its root to bind. bind looks up the toolbar and
 * the screen name input by id and builds the binding only when both exist. The constructor is
 * private, so bind is the only way in, and getRoot returns the LinearLayout root.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the app_settings_screen_name_fragment layout: the toolbar and the screen name
 * entry bar.
 */
public final class AppSettingsScreenNameFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZillowToolbar toolbarAsActionbar;

    @NonNull
    public final TextInputLayout profileScreenName;

    private AppSettingsScreenNameFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ZillowToolbar toolbarAsActionbar, @NonNull TextInputLayout profileScreenName) {
        this.rootView = rootView;
        this.toolbarAsActionbar = toolbarAsActionbar;
        this.profileScreenName = profileScreenName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppSettingsScreenNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppSettingsScreenNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent so the root gets layout params from it, but never attaches there;
        // attaching is done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.app_settings_screen_name_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppSettingsScreenNameFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, when a view is missing, the exception after
            // the labeled block names exactly that id resource.
            id = R.id.toolbar_as_actionbar;
            ZillowToolbar toolbarAsActionbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAsActionbar == null) {
                break missingId;
            }

            id = R.id.profile_screen_name;
            TextInputLayout profileScreenName = ViewBindings.findChildViewById(rootView, id);
            if (profileScreenName == null) {
                break missingId;
            }

            return new AppSettingsScreenNameFragmentBinding((LinearLayout) rootView, toolbarAsActionbar,
                    profileScreenName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
