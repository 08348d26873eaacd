/*
 * Typed holder for the home-details layout's views. It gives callers final references to the
 * content wrapper, header container, root frame, custom scroll view, upsell frame and progress
 * bar, so they need no repeated view lookups. Instances come only from the static inflate and bind
 * overloads. Each overload without a component passes the library's default component to its
 * deprecated twin, and that twin calls the data-binding base class with the home-details layout
 * resource and casts the result to this type.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView;

public abstract class OwnerviewHomedetailsLayoutBinding extends ViewDataBinding {
    public final LinearLayout contentWrapper;
    public final FrameLayout headerViewContainer;
    public final FrameLayout homedetailsLayout;
    public final HomeDetailsNestedScrollView homedetailsScrollview;
    public final FrameLayout inlineZoAcquisitionUpsell;
    public final ProgressBar webviewProgressBar;

    /**
     * Each view is assigned exactly once here, so the subclass must resolve every view before
     * calling this constructor, and no field can be rebound later. _localFieldCount is the number
     * of observable fields the base class tracks.
     */
    protected OwnerviewHomedetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentWrapper, FrameLayout headerViewContainer, FrameLayout homedetailsLayout, HomeDetailsNestedScrollView homedetailsScrollview, FrameLayout inlineZoAcquisitionUpsell, ProgressBar webviewProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentWrapper = contentWrapper;
        this.headerViewContainer = headerViewContainer;
        this.homedetailsLayout = homedetailsLayout;
        this.homedetailsScrollview = homedetailsScrollview;
        this.inlineZoAcquisitionUpsell = inlineZoAcquisitionUpsell;
        this.webviewProgressBar = webviewProgressBar;
    }

    /**
     * Inflates the layout under root and attaches it only when attachToRoot is true; when not
     * attached, root still supplies the layout parameters.
     */
    public static OwnerviewHomedetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerviewHomedetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the layout resource passed here is this binding's own layout.
        return (OwnerviewHomedetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ownerview_homedetails_layout, root, attachToRoot, component);
    }

    public static OwnerviewHomedetailsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerviewHomedetailsLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and no attachment, so the returned root has no parent and the
        // caller must add it to a container itself.
        return (OwnerviewHomedetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ownerview_homedetails_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from the home-details layout instead of inflating a new one.
     */
    public static OwnerviewHomedetailsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerviewHomedetailsLayoutBinding bind(View view, Object component) {
        return (OwnerviewHomedetailsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.ownerview_homedetails_layout);
    }
}
