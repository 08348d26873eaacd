package com.galvedex.android.re.ui.homes;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.location.ZillowLocationManager;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.mapitem.MappableItemUtil;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ICancellableApi;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SavedHomesManager is the base class for the set of classes that retrieve data about all saved
 * homes ("something you can put on a map") to the user.
 * When saved homes ("favorites") are needed, use an appropriate class extending SavedHomesManager
 * to retrieve the data in a listener registered with addListener().
 */
public abstract class SavedHomesManager implements SortOrderUtil.SortOrderListener {

    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private static final int FIVE_MINUTES_MILLIS = 1000 * 60 * 5;
    /**
     * Public, static and mutable, so one holder is shared by every manager instance.
     */
    public static SavedHomesHolder mSavedHomesHolder;

    /**
     * In memory list of homes ("something you can put on a map") for the user.
     */
    protected MappableItemContainer mMappableItems;

    /**
     * The type of saved homes that is managed by this manager.
     */
    protected SavedHomesType mSavedHomesType;

    /**
     * The application that this class is a part of. Used to determine
     * whether there's a network connection.
     */
    protected final REUILibraryApplication mApplication;

    /**
     * The login manager.
     */
    protected  LoginManager mLoginManager;

    /**
     * Web service request used to asynchronously fetch MappableItems and store them
     * in memory. If this task is null, then we don't have any current attempt
     * to load information into memory.
     */
    protected ICancellableApi mGetHomesRequest;

    /**
     * Date/time that we last got the home info from the server. If this date is older than
     * FIVE_MINUTES_MILLIS, we will refresh home info from the server.
     */
    protected Date mLastGetHomeInfoTime;

    /**
     * List of listeners currently listening for saved home changes.
     */
    protected final CopyOnWriteArrayList<SavedHomesListener> mListenerList;

    /**
     * Web service client used in case there are API calls needed.
     */
    protected ZillowWebServiceClient mWebServiceClient;

    /**
     * Location Manager needed if any requests use Location.
     */
    protected ZillowLocationManager mLocationManager;

    /**
     * Search filter manager
     */
    protected SearchFilterManager mSearchFilterManager;

    /**
     * Actions that can be requested regarding saved homes.
     */
    public enum SavedHomeAction {
        ADD, DELETE, LIST, UPDATE_HOMES
    }

    /**
     * Types of "saved home" objects we can handle/request data for.
     */
    public enum SavedHomesType {
        FAVORITE, RECENTLY_VIEWED, CLAIMED
    }

    protected SavedHomesManager(REUILibraryApplication application,
                                LoginManager loginManager,
                                ZillowWebServiceClient webServiceClient,
                                ZillowLocationManager loctionManager,
                                SearchFilterManager searchFilterManager) {
        this.mApplication = application;

        mLoginManager = loginManager;
        mWebServiceClient = webServiceClient;
        mLocationManager = loctionManager;
        mSearchFilterManager = searchFilterManager;

        // Copy-on-write lets a listener add or remove listeners during a notification loop. The
        // loop keeps iterating its snapshot without ConcurrentModificationException.
        mListenerList = new CopyOnWriteArrayList<SavedHomesListener>();

        // Registers this manager so a server sort-order change refetches through updateHomeData.
        SortOrderUtil.addSortOrderListener(this);
    }

    /**
     * Tell any listeners that a server request for saved homes has started.
     */
    protected void onGetHomesStart() {
        for (SavedHomesListener listener : mListenerList) {
            listener.onSavedHomesServerRequestStart(mSavedHomesType);
        }
    }

    protected void onGetHomesEnd(HomeInfoContainer homeInfoContainer, Integer[] cachedHomes, Object context) {
        // The pending request is cleared first, so cancelGetHomesTask no longer cancels a request
        // that has finished.
        mGetHomesRequest = null;

        mMappableItems = MappableItemUtil.convertToMappableItems(homeInfoContainer);

        // The timestamp is set only on a completed fetch; isHomeDataStale measures from here.
        mLastGetHomeInfoTime = new Date();

        notifySavedHomesReady();
    }

    /**
     * Listener to be notified of when information about the list of all saved homes is available
     * or changing.
     */
    public interface SavedHomesListener {
        /**
         * Callback for when information about all users saved homes is available.
         * This is called when a prior call to requestSavedHomesData() returns and a callback
         * for notification on when saved home data is available was provided.
         *
         * @param mappableItems    The list of MappableItems of saved homes the user has.
         * @param savedHomesType   Type of the saved homes that has been loaded. This is handy for
         *                         when implementors are listening to multiple managers.
         */
        void onSavedHomesReady(MappableItemContainer mappableItems, SavedHomesType savedHomesType);

        /**
         * Callback for when a set of MappableItems are added to User's saved home list.
         *
         * @param mappableItemIds The list of MappableItems that are added.
         * @param savedHomesType  Type of the saved homes that has been loaded. This is handy for
         *                        when implementors are listening to multiple managers.
         */
        void onSavedHomesAdded(List<MappableItemID> mappableItemIds, SavedHomesType savedHomesType);

        /**
         * Callback for when a set of MappableItems are removed from the saved home list.
         *
         * @param mappableItemIds The list of MappableItems that are removed.
         * @param savedHomesType  Type of the saved homes that has been loaded. This is handy for
         *                        when implementors are listening to multiple managers.
         */
        void onSavedHomesRemoved(List<MappableItemID> mappableItemIds, SavedHomesType savedHomesType);

        /**
         * Callback for when a server request has started for saved home information.
         *
         * @param savedHomesType  Type of the saved homes that has been loaded. This is handy for
         *                        when implementors are listening to multiple managers.
         */
        void onSavedHomesServerRequestStart(SavedHomesType savedHomesType);

        /**
         * Callback for when an error has occurred when attempting to retrieve or modify saved
         * home information.
         *
         * @param savedHomesType Type of the saved homes that has been loaded. This is handy for
         *                        when implementors are listening to multiple managers.
         * @param action The action (e.g. adding home, getting list of homes) that we were
         *               attempting which caused this error.
         * @param statusCode The status code that was returned for the given error.
         */
        void onSavedHomesError(SavedHomesType savedHomesType, SavedHomeAction action, int statusCode);
    }

    /**
     * Add a listener to be notified when information about saved home is modified.
     * @param listener Listener to add.
     */
    public void addListener(SavedHomesListener listener) {
        // Null and already-registered listeners are ignored, so each listener is notified at most
        // once per event.
        if (listener != null && !mListenerList.contains(listener)) {
            mListenerList.add(listener);
        }
    }

    /**
     * Remove a listener that was previously added for notification on saved home information changes.
     * @param listener Listener to remove.
     */
    public void removeListener(SavedHomesListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    /**
     * Request that saved home data be gotten and made available via the listeners
     * registered with addListener(). If there is currently data available (it isn't
     * older than the expiration setting) then SavedHomesListener.onSavedHomesReady() will be called with the data.
     * Otherwise, a server roundtrip is necessary and the result will be provided via a call to
     * the listeners registered with addListener().
     * Because this can invoke server calls the caller needs to make sure to remove their listener
     * when done.
     */
    public void requestSavedHomesData() {
        // Does the home information in memory need to be updated by getting new
        // data from the server? Otherwise, is there not a network connection
        // and we cannot call to the server.
        if (mMappableItems == null ||
                (isHomeDataStale() && NetworkUtil.isNetworkActive(mApplication))) {
            ZLog.debug("Home data is stale or nonexistent; requesting saved home data from the server.");
            invalidateHomeData();
            updateHomeData();
        } else {
            // Fresh data is delivered synchronously, before this method returns.
            notifySavedHomesReady();
        }
    }

    /**
     * Cancel our request that is currently in-process for getting the list of homes from the server.
     */
    protected void cancelGetHomesTask() {
        if (mGetHomesRequest != null) {
            mGetHomesRequest.cancel();
            mGetHomesRequest = null;
        }
    }

    /**
     * Invalidate the current set of home data. Use this when, for example, the user has done some
     * action that makes the home data inconsistent with the server (e.g. add or remove a home).
     */
    public void invalidateHomeData() {
        // Make home info set so it needs refresh
        mMappableItems = null;
    }

    /**
     * Tell any listeners that saved home(s) have been added.
     *
     * @param addedHomeIds List of home IDs that were added.
     */
    protected void notifySavedHomesAdded(List<MappableItemID> addedHomeIds) {
        // No event needed should there be no homes added
        if (addedHomeIds.size() > 0) {
            for (SavedHomesListener listener : mListenerList) {
                listener.onSavedHomesAdded(addedHomeIds, mSavedHomesType);
            }
        }
    }

    /**
     * Tell any listeners that saved home(s) have been removed.
     *
     * @param removedHomeIds List of home IDs that were removed from the saved homes list.
     */
    protected void notifySavedHomesRemoved(List<MappableItemID> removedHomeIds) {
        // No event needed should there be no homes removed
        if (removedHomeIds.size() > 0) {
            for (SavedHomesListener listener : mListenerList) {
                listener.onSavedHomesRemoved(removedHomeIds, mSavedHomesType);
            }
        }
    }

    /**
     * This method removes a list of saved homes.
     * @param removedHomeIds the ids of homes that needs to be removed
     */
    public abstract void removeSavedHomeList(MappableItemID[] removedHomeIds);

    public abstract void updateHomeData();

    /**
     * Checks whether the current home data needs to be refreshed from the server
     * (because it's older than some threshold or does not exist).
     * @return True if we need to refresh the data from the server.
     */
    private boolean isHomeDataStale() {
        Date now = new Date();
        boolean needsRefresh = false;
        if (mLastGetHomeInfoTime == null) {
            needsRefresh = true;
        } else if ((mLastGetHomeInfoTime.getTime() + FIVE_MINUTES_MILLIS) < now.getTime()) {
            needsRefresh = true;
        }
        return needsRefresh;
    }

    @Override
    public void onServerSortOrderChanged() {
        // A sort-order change refetches regardless of how fresh the data is.
        updateHomeData();
    }

    public SavedHomesType getSavedHomesType() {
        return mSavedHomesType;
    }

    /**
     * Tell any listeners that saved home data is ready.
     */
    protected void notifySavedHomesReady() {
        if (mListenerList != null) {
            for (SavedHomesListener listener : mListenerList) {
                listener.onSavedHomesReady(mMappableItems, mSavedHomesType);
            }
        }
    }

    /**
     * Helper function to convert home ids represented as zpids to {@code MappableItemID}.
     *
     * @param homeZpids the zpids of the homes.
     *
     * @return the corresponding {@code MappableItemID}.
     */
    protected static MappableItemID[] convertZpidsToMappableItemIDs(Integer[] homeZpids) {
        // Null input returns null rather than an empty array.
        if (homeZpids == null) {
            return null;
        }

        MappableItemID[] geniusIds = new MappableItemID[homeZpids.length];

        for (int i = 0; i < homeZpids.length; i++) {
            geniusIds[i] = new HomeMapItemId(homeZpids[i]);
        }

        return geniusIds;
    }

    /**
     * Helper function to convert home ids represented as {@code MappableItemID} to zpids.
     *
     * @param mappableItemIDs the {@code MappableItemID} of the homes.
     *
     * @return the corresponding array of zpids.
     */
    public static Integer[] convertMappableItemIDsToZpids(MappableItemID[] mappableItemIDs) {
        if (mappableItemIDs == null) {
            return null;
        }

        ArrayList<Integer> zpids = new ArrayList<Integer>();

        for (int i = 0; i < mappableItemIDs.length; i++) {
            MappableItemID id = mappableItemIDs[i];

            // IDs that are not HomeMapItemId are dropped, so the result can be shorter than the
            // input, down to an empty array.
            if (id instanceof HomeMapItemId) {
                zpids.add(((HomeMapItemId) id).getZpid());
            }
        }

        return zpids.toArray(new Integer[0]);
    }

    /**
     * Helper function to convert hashmaps of zpids and favorite type to an hashmap with
     * {@code MappableItemID} and the favorite type.
     *
     * @param favorites map with zpids and the corresponding FavoriteType.
     *
     * @return a map with {@code MappableItemID} and the corresponding FavoriteType, or null if
     *         favorites is null.
     */
    protected static Map<MappableItemID, FavoriteType> convertZpidsToMappableItemIDs(Map<Integer, FavoriteType> favorites) {
        if (favorites == null) {
            return null;
        }

        Map<MappableItemID, FavoriteType> returnMap = new HashMap<MappableItemID, FavoriteType>();
        Set<Integer> zpids = favorites.keySet();
        // The iteration order of the returned HashMap is unspecified.
        for (Integer zpid : zpids) {
            returnMap.put(new HomeMapItemId(zpid), favorites.get(zpid));
        }

        return returnMap;
    }

    /**
     * Pairs a list of home IDs with the kind of saved-home change it belongs to.
     */
    public static class SavedHomesHolder {
        /**
         * Types of the favorite homes we can handle.
         */
        public enum SavedHomeType {
            SAVED_HOME_FAVORITE, SAVED_HOME_HIDE
        }

        public SavedHomeType type;
        public MappableItemID[] zpidList;
    }
}
