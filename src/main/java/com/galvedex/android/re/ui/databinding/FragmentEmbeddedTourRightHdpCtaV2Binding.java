/*
 * Declares the typed views of the fragment_embedded_tour_right_hdp_cta_v2 layout, a plain Button
 * for contact and a MaterialButton for the tour, as an abstract data binding built by the data
 * binding library. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated forms. Those forms call
 * ViewDataBinding with this layout id and cast the result.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.material.button.MaterialButton;
import com.galvedex.android.re.ui.R;

public abstract class FragmentEmbeddedTourRightHdpCtaV2Binding extends ViewDataBinding {
    public final Button embeddedTourRightHdpCtaV2ContactButton;
    public final MaterialButton embeddedTourRightHdpCtaV2TourButton;

    /**
     * The tour button is typed as MaterialButton, so callers reach its Material API without a
     * cast, while the contact button stays a plain Button.
     */
    protected FragmentEmbeddedTourRightHdpCtaV2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button embeddedTourRightHdpCtaV2ContactButton, MaterialButton embeddedTourRightHdpCtaV2TourButton) {
        super(_bindingComponent, _root, _localFieldCount);
        ReaperInternal.logMethodEntry(8048997529243501986L);
        this.embeddedTourRightHdpCtaV2ContactButton = embeddedTourRightHdpCtaV2ContactButton;
        this.embeddedTourRightHdpCtaV2TourButton = embeddedTourRightHdpCtaV2TourButton;
    }

    public static FragmentEmbeddedTourRightHdpCtaV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmbeddedTourRightHdpCtaV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Forwards root and attachToRoot unchanged. With attachToRoot true, the inflated view is
        // also added to root.
        return (FragmentEmbeddedTourRightHdpCtaV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_embedded_tour_right_hdp_cta_v2, root, attachToRoot, component);
    }

    public static FragmentEmbeddedTourRightHdpCtaV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmbeddedTourRightHdpCtaV2Binding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent to resolve the root element's layout params against.
        return (FragmentEmbeddedTourRightHdpCtaV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_embedded_tour_right_hdp_cta_v2, null, false, component);
    }

    public static FragmentEmbeddedTourRightHdpCtaV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmbeddedTourRightHdpCtaV2Binding bind(View view, Object component) {
        // Binds views already inflated from this layout instead of inflating new ones.
        return (FragmentEmbeddedTourRightHdpCtaV2Binding) ViewDataBinding.bind(component, view, R.layout.fragment_embedded_tour_right_hdp_cta_v2);
    }
}
