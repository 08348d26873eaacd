/*
 * Holds the ten views of R.layout.ownerview_hdp_header_layout in final fields and provides static
 * factories that inflate that layout or bind a view already inflated from it. The short factories
 * add DataBindingUtil's default component and forward to deprecated overloads, which pass the
 * layout id to ViewDataBinding and cast its result. OwnerviewHdpHeaderLayoutBindingImpl supplies
 * the views, passing its mapped slots 1 to 10 straight into the constructor.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The owner view page's header: the home's photo with its add-photos overlay, address, beds, baths and square feet, and the public view, edit facts and list home buttons.
 */
public abstract class OwnerviewHdpHeaderLayoutBinding extends ViewDataBinding {
    /**
     * Each field is set once by the constructor and is final, so the binding always refers to the
     * same view.
     */
    public final android.widget.ImageView addPhotosIconOverlay;
    public final android.widget.TextView addressLineOne;
    public final android.widget.TextView addressLineTwo;
    public final android.widget.TextView baths;
    public final android.widget.TextView beds;
    /**
     * The three buttons are plain Button views, set like the other fields.
     */
    public final android.widget.Button editFactsButton;
    public final android.widget.Button listHomeButton;
    public final android.widget.ImageView photo;
    public final android.widget.Button publicViewButton;
    public final android.widget.TextView squareFeet;

    /**
     * OwnerviewHdpHeaderLayoutBindingImpl passes bindings[1] through bindings[10] in exactly this
     * order, so changing the parameter order requires the same change to its casts and id table.
     */
    protected OwnerviewHdpHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView addPhotosIconOverlay, android.widget.TextView addressLineOne, android.widget.TextView addressLineTwo, android.widget.TextView baths, android.widget.TextView beds, android.widget.Button editFactsButton, android.widget.Button listHomeButton, android.widget.ImageView photo, android.widget.Button publicViewButton, android.widget.TextView squareFeet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhotosIconOverlay = addPhotosIconOverlay;
        this.addressLineOne = addressLineOne;
        this.addressLineTwo = addressLineTwo;
        this.baths = baths;
        this.beds = beds;
        this.editFactsButton = editFactsButton;
        this.listHomeButton = listHomeButton;
        this.photo = photo;
        this.publicViewButton = publicViewButton;
        this.squareFeet = squareFeet;
    }

    public static OwnerviewHdpHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as default, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerviewHdpHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A non-null root supplies layout params for the new root view; attachToRoot decides
        // whether the view is also added to it.
        return (OwnerviewHdpHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ownerview_hdp_header_layout, root, attachToRoot, component);
    }

    public static OwnerviewHdpHeaderLayoutBinding inflate(LayoutInflater inflater) {
        // Takes the parentless path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerviewHdpHeaderLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and no attach: the header root gets no container layout params and the
        // caller must add it.
        return (OwnerviewHdpHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ownerview_hdp_header_layout, null, false, component);
    }

    public static OwnerviewHdpHeaderLayoutBinding bind(View view) {
        // Reuses an already inflated header view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerviewHdpHeaderLayoutBinding bind(View view, Object component) {
        // ViewDataBinding.bind returns the base type, hence the cast.
        return (OwnerviewHdpHeaderLayoutBinding) ViewDataBinding.bind(component, view, R.layout.ownerview_hdp_header_layout);
    }
}
