/*
 * Keeps a cached container of saved homes and passes lifecycle events to registered listeners.
 * requestSavedHomesData either triggers a refetch through the subclass's updateHomeData, or hands
 * the cached data straight back to listeners. onGetHomesEnd rebuilds the cache from fetched homes,
 * records the fetch time that drives the five-minute staleness check, and notifies listeners. The
 * constructor registers the manager for server sort-order changes, and each such change also
 * refetches. Static helpers convert between MappableItemID keys and integer home ids.
 */
package com.galvedex.android.ui.base.managers.savehome;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ICancellableApi;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SavedHomesManager implements SaveHomeManagerInterface, SortOrderUtil.SortOrderListener {
    /**
     * Subclasses fetch fresh data here; it runs when the cache is missing or stale, and on every
     * server sort-order change.
     */
    public abstract void updateHomeData();

    protected final ZillowBaseApplication mApplication;
    protected ZillowWebServiceClient mWebServiceClient;
    protected ZillowLocationManager mLocationManager;
    protected SearchFilterManagerInterface mSearchFilterManager;
    protected LoginManagerInterface mLoginManager;

    /**
     * Null means no data or invalidated data, which forces a refetch on the next
     * requestSavedHomesData.
     */
    protected MappableItemContainer mMappableItems;

    /**
     * Passed to every listener callback; while it is null, notifySavedHomesReady notifies no one.
     */
    protected SaveHomeManagerInterface.SavedHomesType mSavedHomesType;

    /**
     * Each loop walks a snapshot of the list, so listeners can add or remove themselves during a
     * notification.
     */
    protected final CopyOnWriteArrayList<SaveHomeManagerInterface.SavedHomesListener> mListenerList;

    /**
     * Null means no fetch has completed yet, so the data counts as stale.
     */
    protected Date mLastGetHomeInfoTime;

    protected ICancellableApi mGetHomesRequest;

    protected SavedHomesManager(ZillowBaseApplication application, LoginManagerInterface loginManager, ZillowWebServiceClient webServiceClient, ZillowLocationManager locationManager, SearchFilterManagerInterface searchFilterManager) {
        mApplication = application;
        mLoginManager = loginManager;
        mWebServiceClient = webServiceClient;
        mLocationManager = locationManager;
        mSearchFilterManager = searchFilterManager;

        mListenerList = new CopyOnWriteArrayList<>();
        // Registering here routes every server sort-order change to onServerSortOrderChanged.
        SortOrderUtil.addSortOrderListener(this);
    }

    protected void onGetHomesStart() {
        for (SaveHomeManagerInterface.SavedHomesListener listener : mListenerList) {
            listener.onSavedHomesServerRequestStart(mSavedHomesType);
        }
    }
    /**
     * Clears the request handle first, so cancelGetHomesTask will not cancel a request that has
     * already finished.
     */
    protected void onGetHomesEnd(HomeInfoContainer homeInfoContainer, Integer[] hideListingIds) {
        mGetHomesRequest = null;
        MappableItemContainerBuilderCompat builder = new MappableItemContainerBuilderCompat();
        builder.setHomes(homeInfoContainer);
        mMappableItems = builder.build();
        mLastGetHomeInfoTime = new Date();

        notifySavedHomesReady();
    }

    @Override
    public void addListener(SaveHomeManagerInterface.SavedHomesListener listener) {
        // Nulls and duplicates are ignored, so each listener gets each event at most once.
        if (listener != null && !mListenerList.contains(listener)) {
            mListenerList.add(listener);
        }
    }

    @Override
    public void removeListener(SaveHomeManagerInterface.SavedHomesListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    @Override
    public void requestSavedHomesData() {
        // Stale data is still served while offline. For example, data fetched six minutes ago with
        // no active network goes to the else branch.
        if (mMappableItems == null || (isHomeDataStale() && NetworkUtil.isNetworkActive(mApplication))) {
            ZLog.debug("Home data is stale or nonexistent; requesting saved home data from the server.");
            // Dropping the old cache first means a ready notification sent before new data arrives
            // carries an empty container rather than outdated homes.
            invalidateHomeData();
            updateHomeData();
        } else {
            notifySavedHomesReady();
        }
    }

    protected void cancelGetHomesTask() {
        if (mGetHomesRequest != null) {
            mGetHomesRequest.cancel();
            // Nulling the handle keeps a second call from cancelling the same request again.
            mGetHomesRequest =  null;
        }
    }

    @Override
    public void invalidateHomeData() {
        mMappableItems = null;
    }

    protected void notifySavedHomesAdded(List<MappableItemID> addedHomeIds, SaveHomeManagerInterface.SavedHomeAction saveHomesAction) {
        // An empty list sends no callbacks.
        if (addedHomeIds.size() > 0) {
            for (SaveHomeManagerInterface.SavedHomesListener listener : mListenerList) {
                listener.onSavedHomesAdded(addedHomeIds, mSavedHomesType, saveHomesAction);
            }
        }
    }

    protected void notifySavedHomesRemoved(List<MappableItemID> removedHomeIds, SaveHomeManagerInterface.SavedHomeAction saveHomesAction) {
        if (removedHomeIds.size() > 0) {
            for (SaveHomeManagerInterface.SavedHomesListener listener : mListenerList) {
                listener.onSavedHomesRemoved(removedHomeIds, mSavedHomesType, saveHomesAction);
            }
        }
    }

    private boolean isHomeDataStale() {
        Date now = new Date();
        // 300000 ms is five minutes, and the comparison is strict. Data fetched at time t is still
        // fresh at exactly t+300000 and stale one millisecond later.
        return mLastGetHomeInfoTime == null || mLastGetHomeInfoTime.getTime() + 300000L < now.getTime();
    }

    @Override
    public void onServerSortOrderChanged() {
        updateHomeData();
    }

    protected void notifySavedHomesReady() {
        if (mListenerList != null) {
            // Returns before touching the cache, so a missing cache stays null.
            if (mSavedHomesType == null) {
                ZLog.warn("We should not have a listener without a saved home type");
                return;
            }
            // Listeners never receive null. The cache is now non-null, but if no fetch has
            // completed, the null fetch time still makes the next request refetch when the network
            // is active.
            if(mMappableItems == null) {
                mMappableItems = new MappableItemContainer();
            }
            for (SaveHomeManagerInterface.SavedHomesListener listener : mListenerList) {
                listener.onSavedHomesReady(mMappableItems, mSavedHomesType);
            }
        }
    }

    @Override
    public SaveHomeManagerInterface.SavedHomesType getSavedHomesType() {
        return mSavedHomesType;
    }

    /**
     * Keeps only HomeMapItemId entries, in their input order; for example, [home 5, other id, home
     * 9] gives [5, 9]. Null input gives null, and empty input gives an empty array.
     */
    public static Integer[] convertMappableItemIDsToZpids(MappableItemID[] mappableItemIDs) {
        Integer[] zpids = null;
        if (mappableItemIDs != null) {
            ArrayList<Integer> idList = new ArrayList<>();
            for (int i = 0; i < mappableItemIDs.length; i++) {
                MappableItemID id = mappableItemIDs[i];
                if (id instanceof HomeMapItemId) {
                    idList.add(((HomeMapItemId)id).getZpid());
                }
            }
            zpids = idList.toArray(new Integer[]{});
        }
        return zpids;
    }

    /**
     * Wraps each key in a HomeMapItemId and keeps its FavoriteType. Null input gives null.
     */
    protected static Map<MappableItemID, FavoriteType> convertZpidsToMappableItemIDs(Map<Integer, FavoriteType> zpids) {
        if (zpids == null) {
            return null;
        }
        Map<MappableItemID, FavoriteType> mappableItemIDs = new HashMap<>();
        for (Integer zpid : zpids.keySet()) {
            mappableItemIDs.put(new HomeMapItemId(zpid), zpids.get(zpid));
        }
        return mappableItemIDs;
    }
}
