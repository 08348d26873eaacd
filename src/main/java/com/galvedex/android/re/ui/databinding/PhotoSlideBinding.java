/*
 * Holds typed references to the four views of the photo_slide layout that have ids, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * public factory fills in DataBindingUtil's default component and delegates to a deprecated
 * overload, which makes the ViewDataBinding call and casts the result to this type.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * A photo page of the listing page's carousel: the photo, the panorama icon, the photo count and the coming-soon banner.
 */
public abstract class PhotoSlideBinding extends ViewDataBinding {
    /**
     * Final fields set once by the constructor; a concrete subclass finds each view and passes it
     * in.
     */
    public final android.widget.TextView homestatusBanner;
    public final com.galvedex.android.ui.controls.ProgressImageView image;
    public final android.widget.ImageView panoImageIcon;
    public final com.galvedex.android.ui.controls.PhotoCount position;

    protected PhotoSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView homestatusBanner, com.galvedex.android.ui.controls.ProgressImageView image, android.widget.ImageView panoImageIcon, com.galvedex.android.ui.controls.PhotoCount position) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homestatusBanner = homestatusBanner;
        this.image = image;
        this.panoImageIcon = panoImageIcon;
        this.position = position;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    public static PhotoSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoSlideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the binding created for the photo_slide layout is a subclass of
        // this type.
        return (PhotoSlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_slide, root, attachToRoot, component);
    }

    public static PhotoSlideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoSlideBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the inflated view has no parent and gets no layout
        // parameters from one.
        return (PhotoSlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_slide, null, false, component);
    }

    /**
     * Wraps a view already inflated from photo_slide, such as a recycled page view; no inflation
     * happens here.
     */
    public static PhotoSlideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoSlideBinding bind(View view, Object component) {
        return (PhotoSlideBinding) ViewDataBinding.bind(component, view, R.layout.photo_slide);
    }
}
