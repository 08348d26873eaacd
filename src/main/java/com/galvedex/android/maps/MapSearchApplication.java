package com.galvedex.android.maps;

import android.content.Context;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.ZAssert;

/**
 * The base class for Application classes of apps having map search functionalities.
 */
public abstract class MapSearchApplication extends ZillowBaseApplication {
    /**
     * Null until this application's onCreate has run.
     */
    private static MapSearchApplication mMapSearchApp;

    protected String mLastSearch = null;

    /**
     * The assertion checks the base application instance, not mMapSearchApp, which is only set
     * after super.onCreate returns.
     */
    public static MapSearchApplication getInstance() {
        // the base app must have been initialized
        ZAssert.assertTrue(mZillowBaseApp != null);
        return mMapSearchApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate, so getInstance returns null during the base
        // initialisation.
        mMapSearchApp = this;
    }

    public String getLastSearch() {
        return mLastSearch;
    }

    public void clearLastSearch() {
        mLastSearch = null;
    }

    public void updateLastSearch(String searchStr) {
        this.mLastSearch = searchStr;
        // Every update is also passed on as a recent search.
        SuggestedSearchesManager.getInstance().addRecentSearch(searchStr);
    }

    /**
     * Do some operations when a mappable item is selected.
     */
    public abstract void onItemSelectedOnMap(MappableItem mappableItem,
                                                    MapViewAdapter mapViewAdapter,
                                                    Context context);

    /**
     * Do some operations when a mappable item is de-selected.
     */
    public abstract void onItemDeselectedOnMap(MappableItem mappableItem,
                                                      MapViewAdapter mapViewAdapter,
                                                      Context context);
}
