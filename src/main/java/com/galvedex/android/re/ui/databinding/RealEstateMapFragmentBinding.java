/*
 * Typed holder for the map screen's views. It exposes the search toolbar and its content, the
 * filter controls, the smart toggle and its educational popup, the tutorial callout, two sets of
 * save-search and draw buttons, the map view and the card pager as final fields. Instances come
 * only from the static inflate and bind overloads. Each overload without a component passes the
 * library default to its deprecated twin, which calls the data-binding base class with the map
 * fragment layout resource.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvedex.android.maps.PicassoView;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.exposedfilters.ExposedFilterBar;
import com.galvedex.android.ui.base.SmartToggleControl;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.galvedex.android.ui.controls.CollapsedFiltersButton;
import com.galvedex.android.ui.controls.EducationalPopup;

/**
 * The fields are filled by a subclass that resolves each view from the inflated tree before
 * calling the constructor.
 */
public abstract class RealEstateMapFragmentBinding extends ViewDataBinding {
    public final CollapsedFiltersButton collapsedFilterButton;
    public final ImageButton currentLocation;
    public final ExposedFilterBar exposedFilterBar;
    /**
     * This is a container inside the root, not the root itself; the subclass reads it from slot 1.
     */
    public final RelativeLayout homesmapLayout;
    public final FloatingActionButton homesmapLayoutNewSharedDrawButton;
    public final FloatingActionButton homesmapLayoutNewSharedSaveSearchButton;
    public final FloatingActionButton homesmapLayoutSharedDrawButton;
    public final LinearLayout homesmapLayoutSharedMapviewButtons;
    public final FloatingActionButton homesmapLayoutSharedSaveSearchButton;
    public final TextView listItem;
    public final ViewPager mapCardPager;
    public final PicassoView mapPicassoView;
    public final TextView recentSearchHint;
    public final ZillowToolbar searchToolbar;
    public final LinearLayout searchToolbarContent;
    public final SmartToggleControl smartToggleControl;
    public final EducationalPopup smartToggleEducationalPopup;
    public final LinearLayout whatsNewTutorialCallout;
    public final TextView whatsNewTutorialCalloutText;

    /**
     * Parameters follow alphabetical field order. Four are FloatingActionButtons and three each
     * are TextViews and LinearLayouts, so swapping two arguments of the same type compiles and
     * runs but wires the wrong view to a field.
     */
    protected RealEstateMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsedFiltersButton collapsedFilterButton, ImageButton currentLocation, ExposedFilterBar exposedFilterBar, RelativeLayout homesmapLayout, FloatingActionButton homesmapLayoutNewSharedDrawButton, FloatingActionButton homesmapLayoutNewSharedSaveSearchButton, FloatingActionButton homesmapLayoutSharedDrawButton, LinearLayout homesmapLayoutSharedMapviewButtons, FloatingActionButton homesmapLayoutSharedSaveSearchButton, TextView listItem, ViewPager mapCardPager, PicassoView mapPicassoView, TextView recentSearchHint, ZillowToolbar searchToolbar, LinearLayout searchToolbarContent, SmartToggleControl smartToggleControl, EducationalPopup smartToggleEducationalPopup, LinearLayout whatsNewTutorialCallout, TextView whatsNewTutorialCalloutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedFilterButton = collapsedFilterButton;
        this.currentLocation = currentLocation;
        this.exposedFilterBar = exposedFilterBar;
        this.homesmapLayout = homesmapLayout;
        this.homesmapLayoutNewSharedDrawButton = homesmapLayoutNewSharedDrawButton;
        this.homesmapLayoutNewSharedSaveSearchButton = homesmapLayoutNewSharedSaveSearchButton;
        this.homesmapLayoutSharedDrawButton = homesmapLayoutSharedDrawButton;
        this.homesmapLayoutSharedMapviewButtons = homesmapLayoutSharedMapviewButtons;
        this.homesmapLayoutSharedSaveSearchButton = homesmapLayoutSharedSaveSearchButton;
        this.listItem = listItem;
        this.mapCardPager = mapCardPager;
        this.mapPicassoView = mapPicassoView;
        this.recentSearchHint = recentSearchHint;
        this.searchToolbar = searchToolbar;
        this.searchToolbarContent = searchToolbarContent;
        this.smartToggleControl = smartToggleControl;
        this.smartToggleEducationalPopup = smartToggleEducationalPopup;
        this.whatsNewTutorialCallout = whatsNewTutorialCallout;
        this.whatsNewTutorialCalloutText = whatsNewTutorialCalloutText;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true; root still provides the
     * layout parameters otherwise.
     */
    public static RealEstateMapFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RealEstateMapFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the resource passed is this binding's own map fragment layout.
        return (RealEstateMapFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.real_estate_map_fragment, root, attachToRoot, component);
    }

    public static RealEstateMapFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RealEstateMapFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Uses a null parent and no attachment, so the caller must place the returned root in a
        // container.
        return (RealEstateMapFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.real_estate_map_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from the map fragment layout instead of inflating a new one.
     */
    public static RealEstateMapFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RealEstateMapFragmentBinding bind(View view, Object component) {
        // Delegates to the base class with this layout's id and casts the result to this type.
        return (RealEstateMapFragmentBinding) ViewDataBinding.bind(component, view, R.layout.real_estate_map_fragment);
    }
}
