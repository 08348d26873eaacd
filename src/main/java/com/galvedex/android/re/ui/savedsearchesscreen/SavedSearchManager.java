/*
 * Keeps one shared, file-backed cache of the signed-in user's saved home searches, and sends add,
 * edit, list, delete and notification-read requests through the saved-search API. Each outcome is
 * reported to the SavedSearchListener passed with that call. init must run once before getInstance
 * returns anything but null. Successful replies change mSavedSearchList, and each cache change
 * goes out to the registered SavedSearchManagerListeners. Within the class, only whole-list
 * replacement and logout write the cache to file; login triggers a full list sync. Deletes run as
 * an AsyncTask that sends one request per subscription id and waits on a latch for the replies
 * before trimming the cache.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.DependencyUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class SavedSearchManager implements SaveSearchManagerInterface, LoginManagerInterface.LoginListener {

    /**
     * Singleton set once by init and handed out by getInstance.
     */
    private static SavedSearchManager sInstance;
    /**
     * Copy-on-write, so notifySavedSearchUpdated iterates a snapshot and listeners may add or
     * remove themselves inside a callback without a ConcurrentModificationException.
     */
    protected final CopyOnWriteArrayList<SaveSearchManagerInterface.SavedSearchManagerListener> mListenerList;
    private ZillowWebServiceClient mWebServiceClient;
    /**
     * In-memory cache that starts from file contents. A server list replaces it as a whole, while
     * add, replace, remove and clear edit it in place.
     */
    private SavedSearchList mSavedSearchList;
    private LoginManager mLoginManager;
    private final ZillowBaseApplication mZillowApp;
    private final ZillowAnalyticsInterface mAnalytics;
    /**
     * Supplies the device channel and registration ids; every read of it is guarded against null.
     */
    private final NotificationManagerInterface mNotificationAdapter;
    private final SaveSearchNotificationApi mSavedSearchApi;

    public static void init(final ZillowBaseApplication zillowApp, final ZillowAnalyticsInterface analytics,
                            final ZillowWebServiceClient webServiceClient,
                            final LoginManager loginManager, final SaveSearchNotificationApi savedSearchApi,
                            final NotificationManagerInterface notificationAdapter) {
        // A second init throws instead of replacing the instance, so the cache and the
        // login-listener registration stay tied to one object.
        if (sInstance != null) {
            throw new IllegalStateException(
                    "SavedSearchManager has already been initialized");
        }
        sInstance = new SavedSearchManager(zillowApp,
                analytics, webServiceClient, loginManager, savedSearchApi, notificationAdapter);
    }

    public static SavedSearchManager getInstance() {
        // Only logs when init hasn't run and still returns null, so callers must handle null.
        if (sInstance == null) {
            ZLog.error("SavedSearchManager not initialized");
        }
        return sInstance;
    }

    SavedSearchManager(final ZillowBaseApplication zillowApp,
                       final ZillowAnalyticsInterface analytics,
                       final ZillowWebServiceClient webServiceClient,
                       final LoginManager loginManager, final SaveSearchNotificationApi savedSearchApi,
                       final NotificationManagerInterface notificationAdapter) {
        // notificationAdapter is not among the checked dependencies and may be null.
        DependencyUtil.verifyDependenciesNotNull(zillowApp, analytics, webServiceClient, loginManager, savedSearchApi);

        mWebServiceClient = webServiceClient;
        mLoginManager = loginManager;
        mZillowApp = zillowApp;
        mAnalytics = analytics;

        // Seeds the cache from file so getCachedSavedSearchList has data before the first server
        // list; never null, because nothing stored yields an empty list.
        mSavedSearchList = readSavedSearchListFromFile();

        mListenerList = new CopyOnWriteArrayList<>();

        // Registers for login and logout so a successful login syncs the list and logout empties
        // the cache.
        mLoginManager.addListener(this);

        mSavedSearchApi = savedSearchApi;

        mNotificationAdapter = notificationAdapter;
    }

    @Override
    public void addManagerListener(final SavedSearchManagerListener listener) {
        mListenerList.add(listener);
    }

    @Override
    public void removeManagerListener(final SavedSearchManagerListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Returns false without calling the API when oldSearch has no subscription id, newSearch is
     * null, or no user is logged in. Otherwise returns true as soon as the request is handed off,
     * before the outcome is known.
     */
    @Override
    public boolean editSavedSearch(HomeSearchFilter oldSearch, final HomeSearchFilter newSearch,
                                final SavedSearchListener listener, boolean enablePush) {
        if (oldSearch == null || StringUtil.isEmpty(oldSearch.getSubscriptionId()) || newSearch == null) {
            return false;
        }

        if (!mLoginManager.isUserLoggedIn()) {
            ZLog.debug("The user is not logged in; cannot delete saved search");
            return false;
        }

        // Both ids are null when there is no notification adapter and go into the request as they
        // are.
        final String urbanAirshipId = mNotificationAdapter != null ? mNotificationAdapter.getStoredUrbanAirshipChannelId() : null;
        final String notificationId = mNotificationAdapter != null ? mNotificationAdapter.getStoredNotificationRegistrationId() : null;

        // Uses the same filter serialization arguments as addSavedSearch.
        final Map<String, String> filterParams = newSearch.getFilterParamsMap(false, true, ServerSortOrder.DEFAULT, null);
        final SaveSearchNotificationApi.SaveSearchUpdateApiInput apiInput = new SaveSearchNotificationApi.SaveSearchUpdateApiInput(oldSearch.getSubscriptionId(),
                newSearch, newSearch.getDescription(), notificationId, mWebServiceClient.getDeviceName(), urbanAirshipId, enablePush, filterParams);

        // List handed to the listener, holding at most the edited search; it is separate from the
        // cache.
        final SavedSearchList savedSearchList = new SavedSearchList();

        mSavedSearchApi.updateSaveSearch(apiInput, new SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchUpdateApiInput, String>() {

            @Override
            public void onApiCallStart(SaveSearchNotificationApi.SaveSearchUpdateApiInput apiInput) {
                if (listener != null) {
                    listener.onSaveSearchStart(SavedSearchCommand.UPDATE);
                }
            }

            @Override
            public void onApiCallEnd(SaveSearchNotificationApi.SaveSearchUpdateApiInput apiInput, ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError> response) {
                if (response.getError() == null) {
                    newSearch.setSubscriptionId(response.getResponse());
                    // Replaces the matching cache entry in place and notifies manager listeners;
                    // the cache is not written to file here.
                    updateSavedSearchCache(oldSearch, newSearch);
                    savedSearchList.addSearch(newSearch);
                    if (listener != null) {
                        listener.onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand.UPDATE, savedSearchList);
                    }

                    mAnalytics.trackUpdateSaveSearchEvent();
                } else {
                    // Maps the server's error code onto a SavedSearchErrorCode for the listener.
                    SavedSearchErrorCode errorCode = SavedSearchErrorCode.Companion.getFromResponseError(response.getError().mError.getErrorCode());
                    // Only a too-many-notifications error carries newSearch in the failure list;
                    // any other error passes an empty list. The cache is untouched on every
                    // failure.
                    if(errorCode == SavedSearchErrorCode.TOO_MANY_NOTIFICATIONS) {
                        savedSearchList.addSearch(newSearch);
                    }
                    if (listener != null) {
                        listener.onSaveSearchFailure(SaveSearchManagerInterface.SavedSearchCommand.UPDATE, errorCode, response.getError().mErrorMsg, savedSearchList);
                    }
                }
            }
        });

        return true;
    }

    /**
     * Returns silently when logged out or when searches is null or empty. Otherwise the deletes
     * run on a DeleteSavedSearchListTask and the result arrives through listener.
     */
    @Override
    public void removeSavedSearchList(final HomeSearchFilter[] searches,
                                      final SavedSearchListener listener) {
        if (!mLoginManager.isUserLoggedIn()) {
            ZLog.debug("The user is not logged in; cannot delete saved search");
            return;
        }

        if (searches == null || searches.length == 0) {
            ZLog.error("Empty filter array passed to removeSavedSearch");
            return;
        }

        new DeleteSavedSearchListTask(searches, listener).execute();
    }

    /**
     * Returns false without calling the API when logged out, when search or its bounds are null,
     * or when the map is zoomed in too far. A true result only means the request was sent.
     */
    @Override
    public boolean addSavedSearch(final HomeSearchFilter search, final SavedSearchListener listener,
                                  boolean pushEnabled, final Activity activity) {
        if (!mLoginManager.isUserLoggedIn()) {
            ZLog.debug("The user is not logged in; cannot add saved search");
            return false;
        }

        if (search == null) {
            ZLog.error("saveSearch called with null searches.");
            return false;
        }
        final ZGeoRect bounds = search.getBounds();
        if (bounds == null) {
            ZLog.error("null bounds in saveSearch");
            return false;
        } else {
            final int zoomLevel = bounds.getGoogleMapsZoomLevel();
            // Zoom levels of 20 and above are refused with a toast: 19 passes and 20 fails. A
            // value of 999 is exempted from the check.
            if (zoomLevel != 999 && zoomLevel >= 20) {
                DialogUtil.displayToast(activity, R.string.homes_map_zoomed_in_too_far_for_saved_search_message);
                return false;
            }
        }

        // Tags the push-notification client for saved searches before the request is sent,
        // whatever its outcome.
        UrbanAirshipClient.addSavedSearchTag();

        final String urbanAirshipId = mNotificationAdapter != null ? mNotificationAdapter.getStoredUrbanAirshipChannelId() : null;
        final String notificationId = mNotificationAdapter != null ? mNotificationAdapter.getStoredNotificationRegistrationId() : null;

        Map<String, String> filterParams = search.getFilterParamsMap(false, true, ServerSortOrder.DEFAULT, null);
        SaveSearchNotificationApi.SaveSearchAddApiInput apiInput = new SaveSearchNotificationApi.SaveSearchAddApiInput(search,
                notificationId, mWebServiceClient.getDeviceName(), urbanAirshipId, pushEnabled, filterParams);

        mSavedSearchApi.addSaveSearch(apiInput, new SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchAddApiInput, String>() {

            @Override
            public void onApiCallStart(SaveSearchNotificationApi.SaveSearchAddApiInput apiInput) {
                if (listener != null) {
                    listener.onSaveSearchStart(SavedSearchCommand.ADD);
                }
            }

            @Override
            public void onApiCallEnd(SaveSearchNotificationApi.SaveSearchAddApiInput apiInput, ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError> response) {

                // Success and failure both report a one-item list holding search.
                SavedSearchList savedSearchList = new SavedSearchList();
                savedSearchList.addSearch(search);

                if (response.getError() == null) {
                    String uuid = response.getResponse();
                    // An empty id is not stored, so entries this path adds to the cache always
                    // carry an id.
                    if (!StringUtil.isEmpty(uuid)) {
                        search.setSubscriptionId(uuid);
                        addSavedSearchToCache(search);
                    }

                    /**
                     * Track a new save search
                     */
                    String focus = null;
                    // For-sale takes precedence when both flags are set; if neither is set, the
                    // focus stays null.
                    if (search.isIncludeForSale()) {
                        focus = "Saved Search | ForSale";
                    } else if (search.isIncludeRentals()) {
                        focus = "Saved Search | ForRent";
                    }
                    mAnalytics.trackAddSaveSearchEvent(activity, focus);

                    // The listener hears of success before the list refresh below replaces the
                    // whole cache with the server's copy and writes it to file. That refresh
                    // passes no listener and falls back to SyncSavedSearchesType.ALL when no
                    // application instance exists.
                    if (listener != null) {
                        listener.onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand.ADD, savedSearchList);
                    }

                    // Refresh the list from the server after adding
                    listSavedSearches(true, ZillowBaseApplication.getInstance() != null ? ZillowBaseApplication.getInstance().getSyncSavedSearchesType() : SyncSavedSearchesType.ALL, null);

                } else {
                    ApiResponse.Error<SaveSearchNotificationApi.SaveSearchNotificationApiError> errorResponse = response.getError();
                    SavedSearchErrorCode errorCode = SavedSearchErrorCode.Companion.getFromResponseError(errorResponse.mError.getErrorCode());

                    if (listener != null) {
                        listener.onSaveSearchFailure(SaveSearchManagerInterface.SavedSearchCommand.ADD, errorCode, errorResponse.mErrorMsg, savedSearchList);
                    }
                }
            }
        });

        return true;
    }

    /**
     * Returns silently when logged out; the listener then receives no callbacks at all.
     */
    @Override
    public void listSavedSearches(boolean forceRefresh, SyncSavedSearchesType syncSavedSearchesType, final SavedSearchListener listener) {
        if (!mLoginManager.isUserLoggedIn()) {
            ZLog.debug("The user is not logged in; cannot call saved searches API.");
            return;
        }

        final String urbanAirshipId = mNotificationAdapter != null ? mNotificationAdapter.getStoredUrbanAirshipChannelId() : null;
        final String notificationId = mNotificationAdapter != null ? mNotificationAdapter.getStoredNotificationRegistrationId() : null;

        final SaveSearchNotificationApi.SaveSearchListApiInput apiInput = new SaveSearchNotificationApi.SaveSearchListApiInput(forceRefresh,
                syncSavedSearchesType, notificationId, urbanAirshipId);
        mSavedSearchApi.listSaveSearch(apiInput, new SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchListApiInput, SavedSearchList>() {

            @Override
            public void onApiCallStart(SaveSearchNotificationApi.SaveSearchListApiInput apiInput) {
                if (listener != null) {
                    listener.onSaveSearchStart(SavedSearchCommand.LIST);
                }
            }

            @Override
            public void onApiCallEnd(SaveSearchNotificationApi.SaveSearchListApiInput apiInput, ApiResponse<SavedSearchList, SaveSearchNotificationApi.SaveSearchNotificationApiError> response) {
                if (response.getError() == null) {
                    // Success replaces the cache object with the server list, writes it to file
                    // and notifies manager listeners, then hands that same object to the caller.
                    updateSavedSearchCache(response.getResponse());
                    if (listener != null) {
                        listener.onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand.LIST, response.getResponse());
                    }
                } else {
                    // On failure the cache is left as it is. The listener gets the current cached
                    // list with the error; without a listener the failure goes unreported.
                    if (listener != null) {
                        SaveSearchNotificationApi.SaveSearchNotificationApiError responseError = response.getError().mError;
                        SavedSearchErrorCode errorCode = SavedSearchErrorCode.Companion.getFromResponseError(responseError.getErrorCode());
                        listener.onSaveSearchFailure(SaveSearchManagerInterface.SavedSearchCommand.LIST, errorCode, response.getError().mErrorMsg, mSavedSearchList);
                    }
                }
            }
        });
    }

    /**
     * Ignores context and always forces a refresh with the application's sync type and no
     * listener, so results surface only through manager listeners.
     */
    @Override
    public void synchronizeSavedSearches(final Context context) {
        listSavedSearches(true, this.mZillowApp.getSyncSavedSearchesType(), null);
    }

    /**
     * Does nothing when logged out. Otherwise the callback gets the subscription id and true or
     * false, depending on whether the response carried an error.
     */
    @Override
    public void markSavedSearchNotification(final String subscriptionId, final int count, final MarkSavedSearchNotificationReadCallback listener) {
        if (!mLoginManager.isUserLoggedIn()) {
            ZLog.debug("The user is not logged in; cannot call saved searches API.");
            return;
        }

        final SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput apiInput = new SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput(subscriptionId, count);
        mSavedSearchApi.markSaveSearchNotificationRead(apiInput, new SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput, Void>() {
            @Override
            public void onApiCallStart(SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput input) {
                // do nothing
            }

            @Override
            public void onApiCallEnd(SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput apiInput, ApiResponse<Void, SaveSearchNotificationApi.SaveSearchNotificationApiError> response) {
                if (response.getError() == null) {
                    if (listener != null) {
                        listener.savedSearchNotificationMarkRead(subscriptionId, true);
                    }
                } else {
                    if (listener != null) {
                        listener.savedSearchNotificationMarkRead(subscriptionId, false);
                    }
                }
            }
        });
    }

    @Override
    public void markSavedSearchNotificationsViewed(String subscriptionId, MarkSavedSearchNotificationReadCallback listener) {
        // Delegates with Integer.MAX_VALUE as the count.
        markSavedSearchNotification(subscriptionId, Integer.MAX_VALUE, listener);
    }

    /**
     * Reads the saved search list from file, or returns an empty list if none is stored.
     */
    private SavedSearchList readSavedSearchListFromFile() {
        // The cast assumes whatever is stored under this name is a SavedSearchList; nothing stored
        // returns null, which becomes an empty list.
        SavedSearchList savedSearchList =
                (SavedSearchList) mZillowApp.readObjectFromFile("zillowSavedSearchList");
        if (savedSearchList == null) {
            savedSearchList = new SavedSearchList();
        }
        return savedSearchList;
    }

    /**
     * Persists the cached saved search list to file.
     */
    public void writeSavedSearchListToFile() {
        // Called after whole-list updates and on logout. Single adds, edits and removals change
        // only memory until the next such write.
        mZillowApp.writeObjectToFile(mSavedSearchList, "zillowSavedSearchList");
    }

    /**
     * Update the saved notification list, add a single one to it
     *
     * @param filter the filter
     */
    void addSavedSearchToCache(HomeSearchFilter filter) {
        // Skips a null filter and one without a subscription id, so entries added here can later
        // be looked up by id.
        if (filter == null || filter.getSubscriptionId() == null) {
            return;
        }

        mSavedSearchList.addSearch(filter);
        notifySavedSearchUpdated();
    }

    /**
     * Runs on whichever thread changed the cache; for deletes that is the AsyncTask background
     * thread. Each listener gets the live cache object.
     */
    private void notifySavedSearchUpdated() {
        for (final SaveSearchManagerInterface.SavedSearchManagerListener listener : mListenerList) {
            listener.savedSearchUpdated(mSavedSearchList);
        }
    }

    /**
     * Reloads the list from file when the cache is empty before looking up the search.
     *
     * @param subscriptionId the id
     * @return the search
     */
    public HomeSearchFilter getSavedSearchFromCache(String subscriptionId) {
        // An empty in-memory list triggers a reload from file before the lookup. After logout both
        // are empty, so the lookup still returns null.
        if (mSavedSearchList.getSearchCount() == 0) {
            mSavedSearchList = readSavedSearchListFromFile();
        }
        HomeSearchFilter filter = mSavedSearchList.getSearchBySubscriptionId(subscriptionId, false);
        if (filter == null) {
            ZLog.warn("Save Search not found with the subscription id = " + subscriptionId);
        }
        return filter;
    }

    /**
     * Update the cache with a Saved Search List that was just downloaded from the server
     *
     * @param savedSearchList the search list
     */
    void updateSavedSearchCache(SavedSearchList savedSearchList) {
        // Swaps the reference rather than copying, so anyone holding the previous list object no
        // longer sees changes.
        mSavedSearchList = savedSearchList;
        writeSavedSearchListToFile();
        notifySavedSearchUpdated();
    }

    void updateSavedSearchCache(HomeSearchFilter oldSearch, HomeSearchFilter newSearch) {
        if (oldSearch == null || StringUtil.isEmpty(oldSearch.getSubscriptionId()) || newSearch == null)
        {
            return;
        }
        // newSearch takes oldSearch's subscription id before it goes to replaceSearch.
        newSearch.setSubscriptionId(oldSearch.getSubscriptionId());
        mSavedSearchList.replaceSearch(newSearch);
        notifySavedSearchUpdated();
    }

    /**
     * Removes in place every cached filter whose id equals one of subscriptionIds, and notifies
     * only if something went. For example, ids {a, x} against a cache of {a, b} remove a and
     * notify once.
     */
    void removeSavedSearchesFromCache(final String[] subscriptionIds) {
        boolean listUpdated = false;
        Iterator<HomeSearchFilter> iter = mSavedSearchList.iterator();
        while (iter.hasNext()) {
            HomeSearchFilter filter = iter.next();
            for (String subscriptionId : subscriptionIds) {
                // A null entry in subscriptionIds never matches, even a cached filter whose id is
                // null.
                if (subscriptionId != null && subscriptionId.equals(filter.getSubscriptionId())) {
                    iter.remove();
                    listUpdated = true;
                }
            }
        }
        if (listUpdated) {
            notifySavedSearchUpdated();
        }
    }

    @Override
    public SavedSearchList getCachedSavedSearchList() {
        return mSavedSearchList;
    }

    /**
     * Saved Search Manager Login Listener
     *
     * @param result      -1 if login succeeded
     * @param requestCode the request code
     * @param activity    the activity
     * @see LoginManagerInterface
     */
    @Override
    public void onLoginEnd(int result, final int requestCode, final Activity activity) {
        // -1 is the value of Activity.RESULT_OK; any other result, such as a cancel, leaves the
        // cache alone.
        if (result == -1) {

            synchronizeSavedSearches(activity);
        }
    }

    /**
     * Clears and persists the cached saved searches after logout.
     */
    @Override
    public void onLogoutEnd() {
        // Clears the same list object, so listeners holding it see it empty. The empty list is
        // then written out so a later reload from file can't bring back the previous user's
        // searches.
        mSavedSearchList.clear();
        writeSavedSearchListToFile();
        notifySavedSearchUpdated();
    }

    public String getFirstSavedSearchId() {
        // Only logs when logged out and still answers from whatever is cached.
        if (!mLoginManager.isUserLoggedIn()) {
            ZLog.error("User is not logged in. Cannot get first saved search id");
        }
        if (getCachedSavedSearchList() != null
                && getCachedSavedSearchList().getSearchCount() > 0) {
            // Takes the first entry in the cache's array order; returns null when the cache is
            // empty.
            return getCachedSavedSearchList().getSearchFilterArray()[0].getSubscriptionId();
        }
        return null;
    }

    @Override
    public void markFavoriteNotificationsRead(final MarkSavedSearchNotificationReadCallback listener) {
        // Without a favorite search in the cache nothing is sent and listener is never called.
        HomeSearchFilter filter = mSavedSearchList.getFavoriteSearch();
        if (filter != null) {
            markSavedSearchNotificationsViewed(filter.getSubscriptionId(), listener);
        }
    }

    /**
     * Resets the saved search push up-sell preferences.
     */
    public void clearPreference() {
        // Resets both push up-sell preferences to zero.
        PreferenceUtil.setLong(R.string.pref_key_saved_search_push_up_sell_showing_time, 0);
        PreferenceUtil.setInt(R.string.pref_key_saved_search_push_up_sell_showing_number, 0);
    }

    /**
     * doInBackground sends one delete per distinct subscription id and blocks on a latch that each
     * onApiCallEnd counts down, then trims the cache. onPostExecute reports the combined result.
     */
    private class DeleteSavedSearchListTask extends AsyncTask<Void, Void, Void> implements SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchDeleteApiInput, String> {

        /**
         * Starts as SUCCESS and is overwritten by each failing reply, so the last failure to
         * arrive is the one reported.
         */
        private SavedSearchErrorCode errorCode;
        private String errorMsg;
        /**
         * Filters whose delete succeeded; reported on both success and failure.
         */
        private SavedSearchList resultList;
        /**
         * Keyed by subscription id, so duplicates collapse: filters with ids a, b, a give two
         * entries, two calls and a latch of 2, and the later a replaces the earlier filter.
         */
        private final Map<String, HomeSearchFilter> filters;
        private final SavedSearchListener listener;
        /**
         * Set to null on interrupt, under the task's lock, so replies that arrive late skip
         * countDown.
         */
        private CountDownLatch latch;
        /**
         * Filled from onApiCallEnd under the task's lock and read only after the latch releases.
         */
        private List<String> deletedSearchIds;

        public DeleteSavedSearchListTask(final HomeSearchFilter[] searches, final SavedSearchListener listener) {
            this.listener = listener;
            this.errorCode = SavedSearchErrorCode.SUCCESS;
            this.resultList = new SavedSearchList();
            this.filters = new HashMap<>(searches.length);
            for (HomeSearchFilter filter : searches) {
                this.filters.put(filter.getSubscriptionId(), filter);
            }
            // Sized from the map rather than the array, so the count equals the number of delete
            // calls made.
            this.latch = new CountDownLatch(this.filters.size());
            this.deletedSearchIds = new ArrayList<>();
        }

        @Override
        protected Void doInBackground(Void... params) {
            for (String id : filters.keySet()) {
                SaveSearchNotificationApi.SaveSearchDeleteApiInput apiInput = new SaveSearchNotificationApi.SaveSearchDeleteApiInput(id);
                // The task itself is the callback for every request.
                mSavedSearchApi.deleteSaveSearch(apiInput, this);
            }
            try {
                // Blocks this background thread until every delete has replied.
                this.latch.await();
            } catch (InterruptedException e) {
                ZLog.error(e);
                // On interrupt the batch is reported as DEVICE_ERROR and the cache is left
                // unchanged, even for deletes that already succeeded.
                this.errorCode = SavedSearchErrorCode.DEVICE_ERROR;
                this.errorMsg = e.getMessage();

                synchronized (this) {
                    this.latch = null;
                }

                return null;
            }

            // Runs on the background thread, so manager listeners are notified off the main
            // thread.
            removeSavedSearchesFromCache(deletedSearchIds.toArray(new String[deletedSearchIds.size()]));

            return null;
        }

        @Override
        public void onApiCallStart(SaveSearchNotificationApi.SaveSearchDeleteApiInput input) {
            // Invoked once per request, so the listener sees one DELETE start for each distinct
            // id.
            if (listener != null) {
                listener.onSaveSearchStart(SavedSearchCommand.DELETE);
            }
        }

        /**
         * Synchronized so concurrent replies can't interleave their updates to resultList,
         * deletedSearchIds, the error fields and the latch null check.
         */
        @Override
        public synchronized void onApiCallEnd(SaveSearchNotificationApi.SaveSearchDeleteApiInput apiInput, ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError> response) {

            ZLog.debug("Search deleted: " + apiInput.getSearchId() + ", success: " + (response.getError() == null));

            if (response.getError() == null) {
                // Looks up the original filter by the id echoed in the request input.
                resultList.addSearch(filters.get(apiInput.getSearchId()));
                deletedSearchIds.add(apiInput.getSearchId());

                mAnalytics.trackDeleteSaveSearchEvent();
            } else {
                this.errorCode = SavedSearchErrorCode.Companion.getFromResponseError(response.getError().mError.getErrorCode());
                this.errorMsg = response.getError().mErrorMsg;
            }

            // The latch is null only after an interrupt, when nothing waits on it any more.
            if (latch != null) {
                latch.countDown();
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground returns. Any failure in the batch turns
            // the report into onSaveSearchFailure, with resultList still listing the deletes that
            // worked.
            if (listener != null) {
                if (errorCode == SavedSearchErrorCode.SUCCESS) {
                    listener.onSavedSearchSuccess(SavedSearchCommand.DELETE, resultList);
                } else {
                    listener.onSaveSearchFailure(SavedSearchCommand.DELETE, errorCode, errorMsg, resultList);
                }
            }
        }
    }
}
