/*
 * Holds one blog post page's image view and loading spinner and supplies the static ways to get a
 * binding for R.layout.blogpost. The overloads without a component forward the default component
 * from DataBindingUtil to their deprecated twins, which hand the layout id to ViewDataBinding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * A page of the daydream pager: its image and the progress spinner shown while the image loads.
 */
public abstract class BlogpostBinding extends ViewDataBinding {
    public final android.widget.ImageView image1;
    public final android.widget.ProgressBar imageLoading;

    /**
     * Takes the two views already located by the subclass. The local field count tells the base
     * how many observable fields to track.
     */
    protected BlogpostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image1, android.widget.ProgressBar imageLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.imageLoading = imageLoading;
    }

    public static BlogpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null and attachToRoot is true, the new tree becomes a child of root. The
     * cast assumes the layout id maps to a BlogpostBinding.
     */
    @Deprecated
    public static BlogpostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BlogpostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blogpost, root, attachToRoot, component);
    }

    public static BlogpostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and never attaches, so the returned root has to be added to a container by
     * the caller.
     */
    @Deprecated
    public static BlogpostBinding inflate(LayoutInflater inflater, Object component) {
        return (BlogpostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.blogpost, null, false, component);
    }

    /**
     * The view passed in should be the root of an already inflated blogpost layout.
     */
    public static BlogpostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlogpostBinding bind(View view, Object component) {
        return (BlogpostBinding) ViewDataBinding.bind(component, view, R.layout.blogpost);
    }
}
