/*
 * Holds typed references to the eight views of the fragment_instant_offer_carousel layout: an
 * offer sheet button, a ProgressImageView background, heading, title and subtitle texts, a
 * PhotoCount named position, and two LinearLayout containers. It only declares fields and
 * factories. Every inflate and bind overload routes into ViewDataBinding with this layout id, and
 * the short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.PhotoCount;
import com.galvedex.android.ui.controls.ProgressImageView;

public abstract class FragmentInstantOfferCarouselBinding extends ViewDataBinding {
    public final Button carouselOfferSheetButton;
    public final ProgressImageView instantOfferBackgroundImage;
    public final LinearLayout instantOfferCarouselContainer;
    public final TextView instantOfferCarouselHeading;
    public final TextView instantOfferCarouselSubtitle;
    public final TextView instantOfferCarouselTitle;
    /**
     * Typed as the custom PhotoCount control rather than a plain text view.
     */
    public final PhotoCount position;
    public final LinearLayout shadowContainer;

    /**
     * Parameters are positional. The three TextViews and two LinearLayouts share types, so a
     * reordered call still compiles but swaps fields, for example putting the subtitle view in the
     * heading field.
     */
    protected FragmentInstantOfferCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, Button carouselOfferSheetButton, ProgressImageView instantOfferBackgroundImage, LinearLayout instantOfferCarouselContainer, TextView instantOfferCarouselHeading, TextView instantOfferCarouselSubtitle, TextView instantOfferCarouselTitle, PhotoCount position, LinearLayout shadowContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        ReaperInternal.logMethodEntry(-7642714268971836946L);
        this.carouselOfferSheetButton = carouselOfferSheetButton;
        this.instantOfferBackgroundImage = instantOfferBackgroundImage;
        this.instantOfferCarouselContainer = instantOfferCarouselContainer;
        this.instantOfferCarouselHeading = instantOfferCarouselHeading;
        this.instantOfferCarouselSubtitle = instantOfferCarouselSubtitle;
        this.instantOfferCarouselTitle = instantOfferCarouselTitle;
        this.position = position;
        this.shadowContainer = shadowContainer;
    }

    public static FragmentInstantOfferCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstantOfferCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this type; the cast holds only if the library produces a subclass
        // of it for this layout id.
        return (FragmentInstantOfferCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_instant_offer_carousel, root, attachToRoot, component);
    }

    public static FragmentInstantOfferCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstantOfferCarouselBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to its hierarchy.
        return (FragmentInstantOfferCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_instant_offer_carousel, null, false, component);
    }

    public static FragmentInstantOfferCarouselBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstantOfferCarouselBinding bind(View view, Object component) {
        // Reuses a view inflated from this layout instead of inflating a new one.
        return (FragmentInstantOfferCarouselBinding) ViewDataBinding.bind(component, view, R.layout.fragment_instant_offer_carousel);
    }
}
