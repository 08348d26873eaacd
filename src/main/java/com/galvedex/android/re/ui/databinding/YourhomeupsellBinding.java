/*
 * Exposes the upsell's five views as public fields and offers the ways to get a binding for the
 * yourhomeupsell layout. It can inflate the layout with or without a parent, or bind a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to the deprecated overload that takes one, and that overload does the work through
 * ViewDataBinding. Subclasses supply the views through the protected constructor.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The your-home upsell: its banner, the two ways to find a home to claim and the sign-in line.
 */
public abstract class YourhomeupsellBinding extends ViewDataBinding {
    public final android.widget.ImageView claimHomeBannerImageview;
    public final android.widget.Button claimHomeByLocationButton;
    public final android.widget.Button claimHomeBySearchButton;
    public final android.widget.LinearLayout signinModule;
    public final android.widget.TextView yourHomeUpsellSignIn;

    protected YourhomeupsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView claimHomeBannerImageview,
            android.widget.Button claimHomeByLocationButton,
            android.widget.Button claimHomeBySearchButton,
            android.widget.LinearLayout signinModule,
            android.widget.TextView yourHomeUpsellSignIn) {
        // _localFieldCount is how many observable fields the subclass tracks;
        // YourhomeupsellBindingImpl passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.claimHomeBannerImageview = claimHomeBannerImageview;
        this.claimHomeByLocationButton = claimHomeByLocationButton;
        this.claimHomeBySearchButton = claimHomeBySearchButton;
        this.signinModule = signinModule;
        this.yourHomeUpsellSignIn = yourHomeUpsellSignIn;
    }

    public static YourhomeupsellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YourhomeupsellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When a root is given, its layout params size the new views, and with attachToRoot true
        // the views are also added to it.
        return (YourhomeupsellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.yourhomeupsell, root, attachToRoot, component);
    }

    public static YourhomeupsellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YourhomeupsellBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the views get no layout params from a container and are not attached
        // anywhere.
        return (YourhomeupsellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.yourhomeupsell, null, false, component);
    }

    public static YourhomeupsellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YourhomeupsellBinding bind(View view, Object component) {
        // The view must have been inflated from R.layout.yourhomeupsell, because the cast assumes
        // the binding found for that layout is this type.
        return (YourhomeupsellBinding) ViewDataBinding.bind(component, view, R.layout.yourhomeupsell);
    }
}
