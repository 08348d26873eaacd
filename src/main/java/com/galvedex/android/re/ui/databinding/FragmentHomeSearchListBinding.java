/*
 * Exposes the thirteen views of fragment_home_search_list, plus one bindable int, homeCount, for
 * the search list screen. The views are final and set once by the concrete subclass through the
 * protected constructor. homeCount is kept in mHomeCount; in the shown subclass, setHomeCount
 * writes it, marks the binding dirty and schedules a rebind. All factories end in inflateInternal
 * or ViewDataBinding.bind with this layout's id, so the object returned is whatever subclass data
 * binding registers for that id.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The drawer-era homes search list: the toolbar with the exposed filter bar, the expanded search
 * toolbar, the map item, the homes grid and the no-homes texts, which show while homeCount is 0.
 */
public abstract class FragmentHomeSearchListBinding extends ViewDataBinding {
    /**
     * Fields are declared and passed to the constructor in alphabetical order, not layout order,
     * so a subclass must supply each view in the matching parameter position.
     */
    public final android.widget.ImageButton currentLocation;
    public final com.galvedex.android.re.ui.exposedfilters.ExposedFilterBar exposedFilterBar;
    public final androidx.recyclerview.widget.RecyclerView homeList;
    public final android.widget.TextView listNoHomesText;
    public final android.widget.TextView listNoHomesTitle;
    public final android.widget.ProgressBar listProgressBar;
    public final android.widget.TextView mapItem;
    public final android.widget.TextView recentSearchHint;
    public final android.widget.LinearLayout searchExpandedLayout;
    public final androidx.appcompat.widget.SearchView searchExpandedSearchview;
    public final androidx.appcompat.widget.Toolbar searchExpandedToolbar;
    public final android.widget.LinearLayout suggestedSearches;
    public final androidx.appcompat.widget.Toolbar toolbarAsActionbar;

    @Bindable
    protected int mHomeCount;

    protected FragmentHomeSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageButton currentLocation,
            com.galvedex.android.re.ui.exposedfilters.ExposedFilterBar exposedFilterBar,
            androidx.recyclerview.widget.RecyclerView homeList,
            android.widget.TextView listNoHomesText,
            android.widget.TextView listNoHomesTitle,
            android.widget.ProgressBar listProgressBar,
            android.widget.TextView mapItem,
            android.widget.TextView recentSearchHint,
            android.widget.LinearLayout searchExpandedLayout,
            androidx.appcompat.widget.SearchView searchExpandedSearchview,
            androidx.appcompat.widget.Toolbar searchExpandedToolbar,
            android.widget.LinearLayout suggestedSearches,
            androidx.appcompat.widget.Toolbar toolbarAsActionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocation = currentLocation;
        this.exposedFilterBar = exposedFilterBar;
        this.homeList = homeList;
        this.listNoHomesText = listNoHomesText;
        this.listNoHomesTitle = listNoHomesTitle;
        this.listProgressBar = listProgressBar;
        this.mapItem = mapItem;
        this.recentSearchHint = recentSearchHint;
        this.searchExpandedLayout = searchExpandedLayout;
        this.searchExpandedSearchview = searchExpandedSearchview;
        this.searchExpandedToolbar = searchExpandedToolbar;
        this.suggestedSearches = suggestedSearches;
        this.toolbarAsActionbar = toolbarAsActionbar;
    }

    /**
     * Abstract so that the layout-specific subclass can both store the value and schedule the
     * visibility update that depends on it.
     */
    public abstract void setHomeCount(int homeCount);

    /**
     * Returns the last value stored, even when the views have not yet been rebound to it.
     */
    public int getHomeCount() {
        return mHomeCount;
    }

    /**
     * Uses the default binding component. The layout's root is added to root only when
     * attachToRoot is true, while root still supplies layout parameters.
     */
    public static FragmentHomeSearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeSearchListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast narrows the ViewDataBinding result, and it holds only because this layout id
        // maps to a subclass of this type.
        return (FragmentHomeSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_search_list, root, attachToRoot, component);
    }

    /**
     * Inflates detached and with no parent, so the caller must add the returned root view to a
     * container.
     */
    public static FragmentHomeSearchListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeSearchListBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentHomeSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_search_list, null, false, component);
    }

    /**
     * Binds to a view already inflated from fragment_home_search_list, using the default
     * component.
     */
    public static FragmentHomeSearchListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeSearchListBinding bind(View view, Object component) {
        return (FragmentHomeSearchListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_search_list);
    }
}
