/*
 * Exposes four views of homeslist_fragment and has no bindable variables. The subclass that data
 * binding creates for the layout passes the views in once through the protected constructor. Every
 * static inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.homeslist_fragment and casts the result to this type.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The drawer-era homes list: its progress bar, empty texts and filter / save search bar.
 */
public abstract class HomeslistFragmentBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor from the views the subclass found.
     */
    public final com.galvedex.android.ui.controls.CustomButtonBar homeslistCustomButtonBar;
    public final android.widget.TextView listNoHomesText;
    public final android.widget.TextView listNoHomesTitle;
    public final android.widget.ProgressBar listProgressBar;

    /**
     * Parameter order is alphabetical by field, so it differs from the layout's slot order.
     */
    protected HomeslistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.galvedex.android.ui.controls.CustomButtonBar homeslistCustomButtonBar,
            android.widget.TextView listNoHomesText,
            android.widget.TextView listNoHomesTitle,
            android.widget.ProgressBar listProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeslistCustomButtonBar = homeslistCustomButtonBar;
        this.listNoHomesText = listNoHomesText;
        this.listNoHomesTitle = listNoHomesTitle;
        this.listProgressBar = listProgressBar;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated root is added to root.
     */
    public static HomeslistFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeslistFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HomeslistFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.homeslist_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    public static HomeslistFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeslistFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (HomeslistFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.homeslist_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from homeslist_fragment, using the default component.
     */
    public static HomeslistFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeslistFragmentBinding bind(View view, Object component) {
        return (HomeslistFragmentBinding) ViewDataBinding.bind(component, view, R.layout.homeslist_fragment);
    }
}
