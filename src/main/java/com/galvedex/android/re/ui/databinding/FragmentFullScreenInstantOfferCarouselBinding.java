/*
 * Holds typed references to the seven views of the fragment_full_screen_instant_offer_carousel
 * layout: an offer sheet button, a background image, heading, title and subtitle texts, and two
 * LinearLayout containers. It only declares fields and factories, and the concrete binding comes
 * from the data binding library. All six inflate and bind overloads route into ViewDataBinding
 * with this layout id, and the short forms supply DataBindingUtil.getDefaultComponent().
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public abstract class FragmentFullScreenInstantOfferCarouselBinding extends ViewDataBinding {
    public final Button fullscreenCarouselOfferSheetButton;
    public final ImageView fullscreenInstantOfferBackgroundImage;
    public final TextView instantOfferFullscreenCarouselHeading;
    public final TextView instantOfferFullscreenCarouselSubtitle;
    public final TextView instantOfferFullscreenCarouselTitle;
    public final LinearLayout instantOfferFullscreenContainer;
    public final LinearLayout shadowContainer;

    /**
     * Arguments are positional. Three are TextView and two LinearLayout, so a subclass passing
     * them out of order would still compile but would, for example, bind the title view to the
     * heading field.
     */
    protected FragmentFullScreenInstantOfferCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, Button fullscreenCarouselOfferSheetButton, ImageView fullscreenInstantOfferBackgroundImage, TextView instantOfferFullscreenCarouselHeading, TextView instantOfferFullscreenCarouselSubtitle, TextView instantOfferFullscreenCarouselTitle, LinearLayout instantOfferFullscreenContainer, LinearLayout shadowContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        ReaperInternal.logMethodEntry(1418072978772320038L);
        this.fullscreenCarouselOfferSheetButton = fullscreenCarouselOfferSheetButton;
        this.fullscreenInstantOfferBackgroundImage = fullscreenInstantOfferBackgroundImage;
        this.instantOfferFullscreenCarouselHeading = instantOfferFullscreenCarouselHeading;
        this.instantOfferFullscreenCarouselSubtitle = instantOfferFullscreenCarouselSubtitle;
        this.instantOfferFullscreenCarouselTitle = instantOfferFullscreenCarouselTitle;
        this.instantOfferFullscreenContainer = instantOfferFullscreenContainer;
        this.shadowContainer = shadowContainer;
    }

    /**
     * Uses the default component. The caller decides through attachToRoot whether the inflated
     * view joins root.
     */
    public static FragmentFullScreenInstantOfferCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFullScreenInstantOfferCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts whatever the library builds for this layout id; the cast holds only when that
        // object is a subclass of this type.
        return (FragmentFullScreenInstantOfferCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_instant_offer_carousel, root, attachToRoot, component);
    }

    public static FragmentFullScreenInstantOfferCarouselBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout params are not resolved against
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFullScreenInstantOfferCarouselBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFullScreenInstantOfferCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_instant_offer_carousel, null, false, component);
    }

    public static FragmentFullScreenInstantOfferCarouselBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFullScreenInstantOfferCarouselBinding bind(View view, Object component) {
        // Attaches to views already inflated from this layout, reusing them instead of inflating
        // new ones.
        return (FragmentFullScreenInstantOfferCarouselBinding) ViewDataBinding.bind(component, view, R.layout.fragment_full_screen_instant_offer_carousel);
    }
}
