/*
 * Gives typed access to the twelve views of the templated_homedetails_layout, from the root frame
 * down to the map cover and the button bar. Static factories either inflate the layout, with or
 * without a parent, or bind to a view already inflated from it. Each public overload supplies
 * DataBindingUtil's default component before delegating to the deprecated one that calls
 * ViewDataBinding. The fields are final, so the set of views is fixed when the binding is built.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The templated listing page: its scroll view with the web page, photo gallery, map hole and map
 * preview, and its button bar.
 */
public abstract class TemplatedHomedetailsLayoutBinding extends ViewDataBinding {
    /**
     * homedetailsLayout is the root view; the other eleven are found by id in the subclass.
     */
    public final com.galvedex.android.ui.controls.ButtonBarWithProgressBar homedetailsCustomButtonBar;
    public final android.widget.FrameLayout homedetailsLayout;
    public final com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView homedetailsScrollview;
    public final android.widget.RelativeLayout homedetailsScrollviewLayout;
    public final android.widget.ProgressBar photolistMainProgressBar;
    public final android.widget.FrameLayout propertyDetailMap;
    public final com.galvedex.android.ui.controls.TransparentCircle propertyDetailMapholeCover;
    public final android.widget.FrameLayout propertyDetailPreviewMap;
    public final android.widget.FrameLayout propertyPhotoGalleryLayout;
    public final android.widget.LinearLayout webviewLayout;
    public final android.widget.ProgressBar webviewProgressBar;
    public final com.galvedex.android.ui.controls.ZillowWebView webviewView;

    /**
     * Arguments arrive in field-name order. The subclass passes slot 11, the button bar, first and
     * slot 0, the root, second. Any new view must be added so that this parameter list and the
     * subclass's arguments stay aligned.
     */
    protected TemplatedHomedetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.galvedex.android.ui.controls.ButtonBarWithProgressBar homedetailsCustomButtonBar,
            android.widget.FrameLayout homedetailsLayout,
            com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView homedetailsScrollview,
            android.widget.RelativeLayout homedetailsScrollviewLayout,
            android.widget.ProgressBar photolistMainProgressBar,
            android.widget.FrameLayout propertyDetailMap,
            com.galvedex.android.ui.controls.TransparentCircle propertyDetailMapholeCover,
            android.widget.FrameLayout propertyDetailPreviewMap,
            android.widget.FrameLayout propertyPhotoGalleryLayout,
            android.widget.LinearLayout webviewLayout,
            android.widget.ProgressBar webviewProgressBar,
            com.galvedex.android.ui.controls.ZillowWebView webviewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homedetailsCustomButtonBar = homedetailsCustomButtonBar;
        this.homedetailsLayout = homedetailsLayout;
        this.homedetailsScrollview = homedetailsScrollview;
        this.homedetailsScrollviewLayout = homedetailsScrollviewLayout;
        this.photolistMainProgressBar = photolistMainProgressBar;
        this.propertyDetailMap = propertyDetailMap;
        this.propertyDetailMapholeCover = propertyDetailMapholeCover;
        this.propertyDetailPreviewMap = propertyDetailPreviewMap;
        this.propertyPhotoGalleryLayout = propertyPhotoGalleryLayout;
        this.webviewLayout = webviewLayout;
        this.webviewProgressBar = webviewProgressBar;
        this.webviewView = webviewView;
    }

    /**
     * Inflates using root's layout parameters. With attachToRoot true, the returned binding's root
     * is already added to root.
     */
    public static TemplatedHomedetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplatedHomedetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the templated_homedetails_layout binding class is a subtype of
        // this one.
        return (TemplatedHomedetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.templated_homedetails_layout, root, attachToRoot, component);
    }

    public static TemplatedHomedetailsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplatedHomedetailsLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root's layout_ attributes are dropped; there is no
        // parent to build layout parameters from.
        return (TemplatedHomedetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.templated_homedetails_layout, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating, such as the root view of a fragment.
     */
    public static TemplatedHomedetailsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplatedHomedetailsLayoutBinding bind(View view, Object component) {
        // The component comes first in this inherited static call, unlike in the public overloads.
        return (TemplatedHomedetailsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.templated_homedetails_layout);
    }
}
