/*
 * Exposes the contact button of the listing carousel's contact page and supplies the static ways
 * to bind R.layout.fragment_contact_cta_carousel. Inflate creates a new tree and bind wraps one
 * that exists. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated forms, and those forms call ViewDataBinding with the layout id.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The contact page at the end of the listing page's carousel: its contact button.
 */
public abstract class FragmentContactCtaCarouselBinding extends ViewDataBinding {
    public final android.widget.Button contactButton;

    /**
     * Takes the button already found by the subclass and forwards the local field count to the
     * base, which uses it to size its observable tracking.
     */
    protected FragmentContactCtaCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button contactButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactButton = contactButton;
    }

    public static FragmentContactCtaCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root is allowed. The tree is attached to root only when root is non-null and
     * attachToRoot is true.
     */
    @Deprecated
    public static FragmentContactCtaCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentContactCtaCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_cta_carousel, root, attachToRoot, component);
    }

    public static FragmentContactCtaCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Never attaches, because the parent is null. The caller adds the returned root to a
     * container.
     */
    @Deprecated
    public static FragmentContactCtaCarouselBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentContactCtaCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_cta_carousel, null, false, component);
    }

    /**
     * Meant for the root view of an inflated fragment_contact_cta_carousel layout, for instance
     * one a fragment has already inflated.
     */
    public static FragmentContactCtaCarouselBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactCtaCarouselBinding bind(View view, Object component) {
        return (FragmentContactCtaCarouselBinding) ViewDataBinding.bind(component, view, R.layout.fragment_contact_cta_carousel);
    }
}
