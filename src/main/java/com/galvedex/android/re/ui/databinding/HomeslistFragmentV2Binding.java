/*
 * Exposes fifteen views of homeslist_fragment_v2 to the homes list code and has no bindable
 * variables. The fields are final and set only through the protected constructor, by the subclass
 * data binding creates for this layout; the parameters follow alphabetical field order. The static
 * factories choose the parent, attachment and binding component. Each ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.homeslist_fragment_v2 and casts the result to this type.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The drawer-era homes list with updater: the homes list views plus the expanded search toolbar,
 * suggested searches, map / filter items, collapsed filters button, smart toggle, its educational
 * popup and the current location button.
 */
public abstract class HomeslistFragmentV2Binding extends ViewDataBinding {
    /**
     * Several fields share names and types with the homeslist_fragment binding, such as
     * listProgressBar and homeslistCustomButtonBar. The two bindings are still unrelated types, so
     * code written for one does not accept the other.
     */
    public final com.galvedex.android.ui.controls.CollapsedFiltersButton collapsedFilterButton;
    public final android.widget.ImageButton currentLocation;
    public final android.widget.TextView filterItem;
    public final com.galvedex.android.ui.controls.CustomButtonBar homeslistCustomButtonBar;
    public final android.widget.TextView listNoHomesText;
    public final android.widget.TextView listNoHomesTitle;
    public final android.widget.ProgressBar listProgressBar;
    public final android.widget.TextView mapItem;
    public final android.widget.TextView recentSearchHint;
    public final android.widget.LinearLayout searchExpandedLayout;
    /**
     * Typed as the AppCompat SearchView rather than android.widget.SearchView, so callers use the
     * AppCompat API.
     */
    public final androidx.appcompat.widget.SearchView searchExpandedSearchview;
    public final androidx.appcompat.widget.Toolbar searchExpandedToolbar;
    public final com.galvedex.android.ui.base.SmartToggleControl smartToggleControl;
    public final com.galvedex.android.ui.controls.EducationalPopup smartToggleEducationalPopup;
    public final android.widget.LinearLayout suggestedSearches;

    /**
     * Each argument is stored as given into its final field, and _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected HomeslistFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            com.galvedex.android.ui.controls.CollapsedFiltersButton collapsedFilterButton,
            android.widget.ImageButton currentLocation,
            android.widget.TextView filterItem,
            com.galvedex.android.ui.controls.CustomButtonBar homeslistCustomButtonBar,
            android.widget.TextView listNoHomesText,
            android.widget.TextView listNoHomesTitle,
            android.widget.ProgressBar listProgressBar,
            android.widget.TextView mapItem,
            android.widget.TextView recentSearchHint,
            android.widget.LinearLayout searchExpandedLayout,
            androidx.appcompat.widget.SearchView searchExpandedSearchview,
            androidx.appcompat.widget.Toolbar searchExpandedToolbar,
            com.galvedex.android.ui.base.SmartToggleControl smartToggleControl,
            com.galvedex.android.ui.controls.EducationalPopup smartToggleEducationalPopup,
            android.widget.LinearLayout suggestedSearches) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsedFilterButton = collapsedFilterButton;
        this.currentLocation = currentLocation;
        this.filterItem = filterItem;
        this.homeslistCustomButtonBar = homeslistCustomButtonBar;
        this.listNoHomesText = listNoHomesText;
        this.listNoHomesTitle = listNoHomesTitle;
        this.listProgressBar = listProgressBar;
        this.mapItem = mapItem;
        this.recentSearchHint = recentSearchHint;
        this.searchExpandedLayout = searchExpandedLayout;
        this.searchExpandedSearchview = searchExpandedSearchview;
        this.searchExpandedToolbar = searchExpandedToolbar;
        this.smartToggleControl = smartToggleControl;
        this.smartToggleEducationalPopup = smartToggleEducationalPopup;
        this.suggestedSearches = suggestedSearches;
    }

    /**
     * Uses the default component; the inflated root joins root only if attachToRoot is true.
     */
    public static HomeslistFragmentV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; the cast narrows inflateInternal's
     * result.
     */
    @Deprecated
    public static HomeslistFragmentV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HomeslistFragmentV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.homeslist_fragment_v2, root, attachToRoot, component);
    }

    /**
     * Detached inflation with no parent, so the caller attaches the returned root.
     */
    public static HomeslistFragmentV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeslistFragmentV2Binding inflate(LayoutInflater inflater, Object component) {
        return (HomeslistFragmentV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.homeslist_fragment_v2, null, false, component);
    }

    /**
     * Binds a view already inflated from homeslist_fragment_v2, using the default component.
     */
    public static HomeslistFragmentV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeslistFragmentV2Binding bind(View view, Object component) {
        return (HomeslistFragmentV2Binding) ViewDataBinding.bind(component, view, R.layout.homeslist_fragment_v2);
    }
}
