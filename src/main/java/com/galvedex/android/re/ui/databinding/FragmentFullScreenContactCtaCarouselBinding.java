/*
 * Exposes the contact button on the last page of the full-screen viewer and supplies the static
 * ways to get a binding for R.layout.fragment_full_screen_contact_cta_carousel. Convenience
 * overloads add DataBindingUtil's default component and call the deprecated versions. Those
 * versions ask ViewDataBinding to inflate the layout, or to bind an existing tree, by layout id.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The contact page at the end of the full-screen viewer: its contact button.
 */
public abstract class FragmentFullScreenContactCtaCarouselBinding extends ViewDataBinding {
    public final android.widget.Button contactButton;

    /**
     * Stores the button handed over by the subclass. The local field count goes to the base so
     * that it can track that many observable fields.
     */
    protected FragmentFullScreenContactCtaCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button contactButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactButton = contactButton;
    }

    public static FragmentFullScreenContactCtaCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot true, the new views are added to root. Otherwise the
     * root view is returned unattached.
     */
    @Deprecated
    public static FragmentFullScreenContactCtaCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFullScreenContactCtaCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_contact_cta_carousel, root, attachToRoot, component);
    }

    public static FragmentFullScreenContactCtaCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout parameters from a container are not applied and the
     * caller must attach the result.
     */
    @Deprecated
    public static FragmentFullScreenContactCtaCarouselBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFullScreenContactCtaCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_contact_cta_carousel, null, false, component);
    }

    public static FragmentFullScreenContactCtaCarouselBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view has to be the root of an inflated fragment_full_screen_contact_cta_carousel tree,
     * because the layout id picks the binding class.
     */
    @Deprecated
    public static FragmentFullScreenContactCtaCarouselBinding bind(View view, Object component) {
        return (FragmentFullScreenContactCtaCarouselBinding) ViewDataBinding.bind(component, view, R.layout.fragment_full_screen_contact_cta_carousel);
    }
}
