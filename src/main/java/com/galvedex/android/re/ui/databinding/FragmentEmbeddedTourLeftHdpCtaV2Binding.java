/*
 * Declares the typed views of the fragment_embedded_tour_left_hdp_cta_v2 layout, a contact button
 * and a tour button, as an abstract data binding whose concrete instance comes from the data
 * binding library. Each short inflate or bind overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated form. That form calls
 * ViewDataBinding with this layout id and casts the result to this type.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public abstract class FragmentEmbeddedTourLeftHdpCtaV2Binding extends ViewDataBinding {
    public final Button embeddedTourLeftHdpCtaV2ContactButton;
    public final Button embeddedTourLeftHdpCtaV2TourButton;

    /**
     * Subclasses pass the buttons they resolved from the inflated views. Both fields are final, so
     * the references never change after construction.
     */
    protected FragmentEmbeddedTourLeftHdpCtaV2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button embeddedTourLeftHdpCtaV2ContactButton, Button embeddedTourLeftHdpCtaV2TourButton) {
        super(_bindingComponent, _root, _localFieldCount);
        ReaperInternal.logMethodEntry(-6443973679736033030L);
        this.embeddedTourLeftHdpCtaV2ContactButton = embeddedTourLeftHdpCtaV2ContactButton;
        this.embeddedTourLeftHdpCtaV2TourButton = embeddedTourLeftHdpCtaV2TourButton;
    }

    public static FragmentEmbeddedTourLeftHdpCtaV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmbeddedTourLeftHdpCtaV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Root and attachToRoot pass through unchanged. The cast holds only when the library
        // builds a subclass of this type for this layout id.
        return (FragmentEmbeddedTourLeftHdpCtaV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_embedded_tour_left_hdp_cta_v2, root, attachToRoot, component);
    }

    public static FragmentEmbeddedTourLeftHdpCtaV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmbeddedTourLeftHdpCtaV2Binding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach false yields a detached hierarchy that the caller must add
        // itself.
        return (FragmentEmbeddedTourLeftHdpCtaV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_embedded_tour_left_hdp_cta_v2, null, false, component);
    }

    public static FragmentEmbeddedTourLeftHdpCtaV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmbeddedTourLeftHdpCtaV2Binding bind(View view, Object component) {
        // Wraps an already inflated view rather than inflating a new one, resolving the binding by
        // this layout id.
        return (FragmentEmbeddedTourLeftHdpCtaV2Binding) ViewDataBinding.bind(component, view, R.layout.fragment_embedded_tour_left_hdp_cta_v2);
    }
}
