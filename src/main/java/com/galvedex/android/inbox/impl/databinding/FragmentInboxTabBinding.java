/*
 * Holds the inbox tab layout's views: the root frame and the compose view that draws the whole
 * tab. Both inflate overloads build the view tree and pass its root to bind. bind then looks the
 * compose view up by id and wraps both views, so every binding is built by bind.
 */
package com.galvedex.android.inbox.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.inbox.impl.R;

/**
 * A view binding for the inbox tab fragment: one compose view that holds the whole tab.
 */
public final class FragmentInboxTabBinding implements ViewBinding {
    /**
     * The inflated layout's root; getRoot returns it for callers to attach or set as content.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Null when no view below the bound root carries the compose view's id, so callers must check
     * it before use.
     */
    @Nullable
    public final ComposeView inboxTabComposeView;

    /**
     * Private so that instances come only through bind, which supplies both views.
     */
    private FragmentInboxTabBinding(@NonNull FrameLayout rootView,
            @Nullable ComposeView inboxTabComposeView) {
        this.rootView = rootView;
        this.inboxTabComposeView = inboxTabComposeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInboxTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInboxTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, so the parent still
        // supplies layout params. The method still returns the root rather than the parent, and
        // the root is added below.
        View root = inflater.inflate(R.layout.fragment_inbox_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInboxTabBinding bind(@NonNull View rootView) {
        ComposeView inboxTabComposeView = ViewBindings.findChildViewById(rootView, R.id.inbox_tab_compose_view);
        // The bound root must be a FrameLayout, or this cast throws ClassCastException.
        return new FragmentInboxTabBinding((FrameLayout) rootView, inboxTabComposeView);
    }
}
