/*
 * Exposes the coshopping module's five views, namely the button, link, list module, list view and
 * upsell container, and supplies the static ways to bind R.layout.coshopping_module_layout.
 * Inflate creates the views and bind wraps existing ones. Every convenience overload fills in
 * DataBindingUtil's default component and delegates to its deprecated counterpart, which passes
 * the layout id to ViewDataBinding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The saved homes lists' coshopping module: the add-a-coshopper upsell, and the coshopper list
 * with its add link.
 */
public abstract class CoshoppingModuleLayoutBinding extends ViewDataBinding {
    public final android.widget.Button addCoshopperButton;
    public final android.widget.TextView addCoshopperLink;
    public final android.widget.LinearLayout coshopperListModule;
    public final android.widget.ListView coshopperListview;
    public final android.widget.LinearLayout coshoppingUpsell;

    /**
     * Parameter order follows the field order, and the subclass supplies views pulled from its
     * binding array in that same order. The local field count goes to the base for observable
     * tracking.
     */
    protected CoshoppingModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button addCoshopperButton,
            android.widget.TextView addCoshopperLink,
            android.widget.LinearLayout coshopperListModule,
            android.widget.ListView coshopperListview,
            android.widget.LinearLayout coshoppingUpsell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCoshopperButton = addCoshopperButton;
        this.addCoshopperLink = addCoshopperLink;
        this.coshopperListModule = coshopperListModule;
        this.coshopperListview = coshopperListview;
        this.coshoppingUpsell = coshoppingUpsell;
    }

    public static CoshoppingModuleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned binding's root is attached to root only when root is non-null and attachToRoot
     * is true. The cast relies on the layout id resolving to this binding type.
     */
    @Deprecated
    public static CoshoppingModuleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CoshoppingModuleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coshopping_module_layout, root, attachToRoot, component);
    }

    public static CoshoppingModuleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the caller is responsible for placing the
     * returned root in a container.
     */
    @Deprecated
    public static CoshoppingModuleLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (CoshoppingModuleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coshopping_module_layout, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. It should be the root of a coshopping_module_layout
     * tree, because the layout id decides which binding is created.
     */
    public static CoshoppingModuleLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoshoppingModuleLayoutBinding bind(View view, Object component) {
        return (CoshoppingModuleLayoutBinding) ViewDataBinding.bind(component, view, R.layout.coshopping_module_layout);
    }
}
