/*
 * Keeps an in-memory list of the logged-in user's saved searches, loaded from a local repository
 * at construction and written back to it, and sends add, edit, delete, list and mark-read requests
 * to one of two backends. Each public operation first checks login, then reads a feature flag in
 * checkZessFeatureFlag, then usually launches work on the io dispatcher. The flagged path calls
 * the remote source or helper functions, while the other path builds an API input carrying
 * notification channel and device ids and hands a callback to the notification API. Results return
 * through addSavedSearchToCache, updateSavedSearchCache and removeSavedSearchesFromCache, which
 * change the cached list and notify registered manager listeners. The cacheChanged flag is shared
 * between the startup load and these writers so that a late stored list does not replace newer
 * data. Deletions on the unflagged path run in an AsyncTask that waits on a latch until every
 * delete call has ended.
 */
package com.galvedex.android.saved.search.impl.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.os.AsyncTask
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.home.search.filter.database.HomeSearchFilterRepository
import com.galvedex.android.home.search.filter.util.filterParamsMap
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.store.NotificationsValueStore
import com.galvedex.android.notifications.util.toNotificationChannel
import com.galvedex.android.re.ui.R
import com.galvedex.android.saved.search.analytics.SavedSearchAnalytics
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.experimentation.PushInSavedSearchExperimentProvider
import com.galvedex.android.saved.search.impl.data.remote.SavedSearchesRemoteSourceImpl
import com.galvedex.android.saved.search.util.toSavedSearchStatusType
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchCommand
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchErrorCode
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTags
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.DeviceNameProvider
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchDeleteApiInput
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchNotificationApiError
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 *  SavedSearchManager preserves the SavedSearchList state.
 */
@ContributesBinding(AppScope::class, boundType = SaveSearchManagerInterface::class)
class SavedSearchManager @Inject constructor(
    internal val analytics: ZillowAnalyticsInterface,
    internal val savedSearchAnalytics: SavedSearchAnalytics,
    private val loginManager: LoginManagerInterface,
    internal val dispatcherProvider: CoroutineDispatcherProvider,
    private val filterRepository: HomeSearchFilterRepository,
    internal val syncSavedSearchesType: SyncSavedSearchesType,
    private val deviceNameProvider: DeviceNameProvider,
    private val savedSearchApi: SaveSearchNotificationApi,
    internal val activityProvider: ActivityProvider,
    private val notificationsValueStore: NotificationsValueStore,
    internal val savedSearchesRemoteSourceImpl: SavedSearchesRemoteSourceImpl,
    private val savedSearchRepository: SavedSearchRepository,
    private val pushInSavedSearchExperimentProvider: PushInSavedSearchExperimentProvider,
    private val urbanAirshipTagManager: UrbanAirshipTagManager,
    private val featureFlagManager: FeatureFlagManager,
    internal val telemetry: Telemetry
) : SaveSearchManagerInterface, LoginManagerInterface.LoginListener {
    /**
     * The cache itself. It starts empty and is replaced by the stored list at startup, by the list
     * form of updateSavedSearchCache, and by the reload in getSavedSearchFromCache when it is
     * empty.
     */
    internal var savedSearchList: SavedSearchList = SavedSearchList()
    /**
     * A copy-on-write list lets notifySavedSearchUpdated iterate over a snapshot while listeners
     * are added or removed from other threads.
     */
    private val listenerList = CopyOnWriteArrayList<SaveSearchManagerInterface.SavedSearchManagerListener>()
    /**
     * Holds the most recent write launched by writeSavedSearchListToDatabase, which cancels it if
     * it is still active before starting the next one.
     */
    private var writeJob: Job? = null
    /**
     * Set by checkZessFeatureFlag just before each branch that reads it, so its value is only as
     * fresh as the last operation that checked the flag.
     */
    private var isZessEnabled: Boolean = false
    /**
     * Set by addSavedSearchToCache, the list form of updateSavedSearchCache and onLogoutEnd, and
     * read by the startup load on an io thread. Volatile makes a write from one thread visible to
     * that reader.
     */
    @Volatile
    private var cacheChanged: Boolean = false

    init {
        // The stored list loads in the background, so until this finishes the cache is an empty
        // list. The stored list is used only if the cache has not been changed in the meantime.
        CoroutineScope(dispatcherProvider.io).launch {
            val storedList = filterRepository.getSavedSearchList()
            if (!cacheChanged) {
                savedSearchList = storedList
            }
        }
        // Registering here means onLoginEnd and onLogoutEnd run for each login and logout for the
        // life of this manager. This class never removes the listener.
        loginManager.addListener(this)
    }

    /**
     * Each registered listener receives savedSearchUpdated after every cache change that notifies.
     * Adding the same listener twice produces two calls per change.
     */
    override fun addManagerListener(savedSearchManagerListener: SaveSearchManagerInterface.SavedSearchManagerListener) {
        listenerList.add(savedSearchManagerListener)
    }

    override fun removeManagerListener(savedSearchManagerListener: SaveSearchManagerInterface.SavedSearchManagerListener) {
        // Removes a single occurrence of the listener, if it is present.
        listenerList.remove(savedSearchManagerListener)
    }

    /**
     * Returns false without starting anything when the old filter has no subscription id, the new
     * filter is null, or the user is logged out. True only means a request was launched; the
     * outcome is reported later, not through this return value.
     */
    override fun editSavedSearch(
        savedSearch: HomeSearchFilter?,
        newFilter: HomeSearchFilter?,
        listener: SaveSearchManagerInterface.SavedSearchListener,
        bypassCountCheck: Boolean
    ): Boolean {
        // The old filter's subscriptionId is the key sent in the update input, so a null or empty
        // id stops the edit here.
        if (savedSearch == null || savedSearch.subscriptionId.isNullOrEmpty() || newFilter == null) {
            return false
        }

        if (!loginManager.isUserLoggedIn) {
            ZLog.debug("The user is not logged in; cannot delete saved search")
            return false
        }

        // The flag is read on every call, so a change to it applies from the next operation on.
        checkZessFeatureFlag()
        if (isZessEnabled) {
            CoroutineScope(dispatcherProvider.io).launch {
                editSavedSearchZess(listener, this@SavedSearchManager, newFilter, savedSearch)
            }
        } else {
            CoroutineScope(dispatcherProvider.io).launch {
                // Both ids are read from the notifications store inside the coroutine, off the
                // calling thread.
                val channelId = notificationsValueStore.retrieveUairshipChannelId()
                val deviceRegistrationId = notificationsValueStore.retrieveDeviceRegistrationId()
                val filterParams = newFilter.filterParamsMap

                // The update pairs the old subscription id with the new filter and its
                // description, and passes bypassCountCheck through unchanged.
                val apiInput = SaveSearchNotificationApi.SaveSearchUpdateApiInput(
                    savedSearch.subscriptionId!!,
                    newFilter,
                    newFilter.description,
                    deviceRegistrationId,
                    deviceNameProvider.deviceName,
                    channelId,
                    bypassCountCheck,
                    optionalParams = filterParams
                )

                val editSavedSearchCallback = SavedSearchUpdateCallback(
                    listener,
                    SavedSearchList(),
                    newFilter,
                    this@SavedSearchManager,
                    savedSearch
                )

                savedSearchApi.updateSaveSearch(apiInput, editSavedSearchCallback)
            }
        }
        return true
    }

    /**
     * For a logged-out user or a null or empty array, this only logs and returns, and the listener
     * is never called.
     */
    override fun removeSavedSearchList(
        filterArray: Array<HomeSearchFilter>?,
        listener: SaveSearchManagerInterface.SavedSearchListener?
    ) {
        if (!loginManager.isUserLoggedIn) {
            ZLog.debug("The user is not logged in; cannot delete saved search")
            return
        }

        if (filterArray == null || filterArray.isEmpty()) {
            ZLog.error("Empty filter array passed to removeSavedSearch")
            return
        }

        checkZessFeatureFlag()
        if (isZessEnabled) {
            CoroutineScope(dispatcherProvider.io).launch {
                removeSavedSearchListZess(filterArray, this@SavedSearchManager, listener)
            }
        } else {
            // On this path each filter is deleted by its own API call, and the task combines the
            // results into one listener callback.
            DeleteSavedSearchListTask(filterArray, listener).execute()
        }
    }

    /**
     * Matches are collected first and removed afterwards, so the cached list is not changed while
     * it is being filtered. When nothing matches, listeners are not notified. For example, ids {a,
     * c} against a cache holding a and b remove a and notify once.
     */
    fun removeSavedSearchesFromCache(subscriptionIds: Set<String?>) {
        savedSearchList.filter {
            // A null id in the set matches cached filters whose subscriptionId is null; null
            // entries in the list are skipped.
            it != null && it.subscriptionId in subscriptionIds
        }
            .takeIf { it.isNotEmpty() }
            ?.apply {
                forEach { savedSearchList.removeSearch(it) }
                notifySavedSearchUpdated()
            }
    }

    /**
     * Being an inner class lets the task reach savedSearchApi, analytics and
     * removeSavedSearchesFromCache, and it acts as the API callback for its own delete requests.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class DeleteSavedSearchListTask(
        filterArray: Array<HomeSearchFilter>,
        private val listener: SaveSearchManagerInterface.SavedSearchListener?
    ) : AsyncTask<Unit, Unit, Unit>(), SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchDeleteApiInput, String> {
        /**
         * Keyed by subscription id, so filters that share an id collapse to the last one and cause
         * a single delete call. Filters with a null id stay in the map but are never sent.
         */
        private val filters: MutableMap<String?, HomeSearchFilter> =
            filterArray.associateBy { it.subscriptionId }.toMutableMap()
        /**
         * Holds the ids that onApiCallEnd saw succeed; these are removed from the cache once every
         * call has ended.
         */
        private val deletedSearchIds = mutableListOf<String?>()
        /**
         * Starts as SUCCESS. Each failed call overwrites it, so with several failures the last one
         * to end decides the reported code.
         */
        private var errorCode: SavedSearchErrorCode = SavedSearchErrorCode.SUCCESS
        private var errorMsg: String? = null
        /**
         * Collects the deleted filters and is passed to the listener on success and failure alike,
         * so a partial failure still reports what was removed.
         */
        private val resultList = SavedSearchList()
        /**
         * The latch holds one count per delete call sent, and onApiCallEnd takes one
         * off per finished delete call. await in doInBackground returns only once those counts are
         * used up.
         */
        private var latch: CountDownLatch? = CountDownLatch(filters.keys.count { it != null })

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Unit?) {
            // Only non-null keys are sent, which matches the latch count. For example, ids a, b
            // and null give a latch of 2 and two delete calls.
            filters.keys.filterNotNull().forEach { id ->
                savedSearchApi.deleteSaveSearch(SaveSearchDeleteApiInput(id), this)
            }

            try {
                // Blocks the task's background thread, not the main thread. The cache is cleaned
                // up here, before onPostExecute tells the listener.
                latch?.await()
                removeSavedSearchesFromCache(deletedSearchIds.toSet())
            } catch (e: InterruptedException) {
                ZLog.error(e)
                errorCode = SavedSearchErrorCode.DEVICE_ERROR
                errorMsg = e.message
                synchronized(this) {
                    latch = null
                }
            }
        }

        /**
         * The listener gets a DELETE start each time the API begins a request for this task, not
         * once for the whole batch.
         */
        override fun onApiCallStart(input: SaveSearchDeleteApiInput?) {
            listener?.onSaveSearchStart(SavedSearchCommand.DELETE)
        }

        /**
         * Synchronized on the task instance because several delete calls can end on different
         * threads, and this method changes the shared lists and error fields.
         */
        @Synchronized
        override fun onApiCallEnd(
            input: SaveSearchDeleteApiInput?,
            response: ApiResponse<String, SaveSearchNotificationApiError>?
        ) {
            ZLog.debug("Search deleted: ${input?.searchId}, success: ${response?.error == null}")
            val error = response?.error
            if (error != null) {
                errorCode = SavedSearchErrorCode.getFromResponseError(error.error.errorCode)
                errorMsg = error.errorMsg
            } else {
                // The success path looks up the original filter by the returned id, so the result
                // list holds the filters the caller passed in.
                resultList.addSearch(filters[input?.searchId])
                deletedSearchIds.add(input?.searchId)
                analytics.trackDeleteSaveSearchEvent()
            }
            // Counting down on both success and failure releases await once every call has ended,
            // whatever the outcome.
            latch?.countDown()
        }

        /**
         * Runs after doInBackground. Any recorded failure makes the whole batch report failure,
         * with the partial resultList and an empty string in place of a null message.
         */
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(aVoid: Unit) {
            if (errorCode != SavedSearchErrorCode.SUCCESS) {
                listener?.onSaveSearchFailure(SavedSearchCommand.DELETE, errorCode, errorMsg ?: "", resultList)
            } else {
                listener?.onSavedSearchSuccess(SavedSearchCommand.DELETE, resultList)
            }
        }
    }

    /**
     * Returns false with no request when the user is logged out, the filter has no bounds, or the
     * map is zoomed in too far. True only means the request was launched.
     */
    override fun addSavedSearch(
        filter: HomeSearchFilter,
        listener: SaveSearchManagerInterface.SavedSearchListener,
        bypassCountCheck: Boolean
    ): Boolean {
        if (!loginManager.isUserLoggedIn) {
            ZLog.debug("The user is not logged in; cannot add saved search")
            return false
        }

        val bounds = filter.bounds
        if (bounds == null) {
            ZLog.error("null bounds in saveSearch")
            return false
        }

        val zoomLevel = bounds.googleMapsZoomLevel
        // Zoom levels of 20 and above block saving, except exactly 999, which passes. For example,
        // 19 passes while 20 and 21 fail.
        if (zoomLevel != 999 && zoomLevel >= 20) {
            // The toast appears only when there is a foreground activity; the method returns false
            // either way.
            activityProvider.useForegroundActivity {
                DialogUtil.displayToast(it, R.string.homes_map_zoomed_in_too_far_for_saved_search_message)
            }
            return false
        }

        // The tag is applied once a save is attempted, before the outcome of the request is known.
        urbanAirshipTagManager.tag(UrbanAirshipTags.SAVED_SEARCH)

        checkZessFeatureFlag()
        if (isZessEnabled) {
            CoroutineScope(dispatcherProvider.io).launch {
                zessAddSavedSearch(filter, listener)
            }
        } else {
            CoroutineScope(dispatcherProvider.io).launch {
                val channelId = notificationsValueStore.retrieveUairshipChannelId()
                val deviceRegistrationId = notificationsValueStore.retrieveDeviceRegistrationId()
                val filterParams = filter.filterParamsMap

                val addSaveSearchApiInputParam = SaveSearchNotificationApi.SaveSearchAddApiInput(
                    filter,
                    deviceRegistrationId,
                    deviceNameProvider.deviceName,
                    channelId,
                    bypassCountCheck,
                    filterParams
                )

                val addCallback = SavedSearchAddCallback(listener, filter, this@SavedSearchManager)
                savedSearchApi.addSaveSearch(addSaveSearchApiInputParam, addCallback)
            }
        }
        return true
    }

    /**
     * On success, the cache is updated first, then the push setting, then the caller is told on
     * the main dispatcher, and last the list is fetched again. Because the cache is updated before
     * analytics runs, the event sees the list with the new search in it.
     */
    private suspend fun zessAddSavedSearch(filter: HomeSearchFilter, listener: SaveSearchManagerInterface.SavedSearchListener) {
        savedSearchesRemoteSourceImpl.addSavedSearch(filter)
            .onSuccess { encodedSubscriptionEnrollmentId ->
                addSavedSearchToCache(filter)
                updatePushNotificationSetting(encodedSubscriptionEnrollmentId, filter)
                withContext(dispatcherProvider.main) {
                    trackAddSaveSearchEvent(filter)
                    listener.onSavedSearchSuccess(SavedSearchCommand.ADD, null)
                }
                // Fetches the list again with counts and no listener, after the caller has already
                // been told of success.
                listSavedSearches(true, syncSavedSearchesType, null)
            }
            .onFailure { exception ->
                withContext(dispatcherProvider.main) {
                    // The listener learns of the failure on the main dispatcher before the
                    // exception is logged.
                    reportZessAddSavedSearchFailure(listener, exception)
                }
                telemetry.logThrowable(Telemetry.Throwable(exception, mapOf("operationName" to "AddSavedSearch")))
            }
    }

    /**
     * For-sale takes precedence when both flags are set, and neither flag gives an empty
     * description. Nothing is tracked without a foreground activity.
     */
    private fun trackAddSaveSearchEvent(filter: HomeSearchFilter) {
        val description = when {
            filter.isIncludeForSale -> "Saved Search | ForSale"
            filter.isIncludeRentals -> "Saved Search | ForRent"
            else -> null
        }

        activityProvider.useForegroundActivity {
            savedSearchAnalytics.trackAddSaveSearchEvent(
                filter.isEmailNotification,
                filter.isPushNotification,
                description ?: "",
                cachedSavedSearchList,
                it
            )
        }
    }

    /**
     * For a logged-out user nothing is sent and the listener, which may be null, is never called.
     */
    override fun listSavedSearches(
        includeCounts: Boolean,
        savedSearchesType: SyncSavedSearchesType,
        listener: SaveSearchManagerInterface.SavedSearchListener?
    ) {
        if (!loginManager.isUserLoggedIn) {
            ZLog.debug("The user is not logged in; cannot call saved searches API.")
            return
        }

        checkZessFeatureFlag()
        if (isZessEnabled) {
            CoroutineScope(dispatcherProvider.io).launch {
                listSavedSearchesZess(listener, this@SavedSearchManager, savedSearchesType)
            }
        } else {
            CoroutineScope(dispatcherProvider.io).launch {
                val uairshipChannelId = notificationsValueStore.retrieveUairshipChannelId()
                val deviceRegistrationId = notificationsValueStore.retrieveDeviceRegistrationId()

                val apiInput = SaveSearchNotificationApi.SaveSearchListApiInput(
                    includeCounts,
                    savedSearchesType,
                    deviceRegistrationId,
                    uairshipChannelId
                )

                val listSavedSearchesCallback =
                    SavedSearchListCallback(listener, this@SavedSearchManager)

                savedSearchApi.listSaveSearch(apiInput, listSavedSearchesCallback)
            }
        }
    }

    override fun synchronizeSavedSearches() {
        // Always asks for counts and uses the sync type injected into this manager.
        listSavedSearches(true, syncSavedSearchesType, null)
    }

    /**
     * The ordinal is used only on the unflagged path. On the flagged path the listener is called
     * from the io coroutine rather than the main thread.
     */
    override fun markSavedSearchNotification(
        searchId: String,
        ordinal: Int,
        listener: SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback?
    ) {
        if (!loginManager.isUserLoggedIn) {
            ZLog.debug("The user is not logged in; cannot call saved searches API.")
            return
        }

        checkZessFeatureFlag()
        if (isZessEnabled) {
            CoroutineScope(dispatcherProvider.io).launch {
                // A true result zeroes newResultCount on the cached filter in place, so later
                // readers of the cache see no new results without a reload.
                savedSearchesRemoteSourceImpl.markSavedSearchNotificationsRead(searchId)
                    .onSuccess { isSearchMarkedRead ->

                        if (isSearchMarkedRead) {
                            // Mark search as seen in cache
                            getSavedSearchFromCache(searchId)?.newResultCount = 0
                            // Using callback to provide the isSearchMarkedRead status
                            listener?.savedSearchNotificationMarkRead(searchId, true)
                        } else {
                            // Using callback to provide the isSearchMarkedRead status
                            listener?.savedSearchNotificationMarkRead(searchId, false)
                        }
                    }
                    .onFailure { exception ->
                        listener?.savedSearchNotificationMarkRead(searchId, false)
                        // A failure reports false to the listener, then logs the exception tagged
                        // with the operation name.
                        telemetry.logThrowable(Telemetry.Throwable(exception, mapOf("operationName" to "MarkSavedSearchNotificationsRead")))
                    }
            }
        } else {
            // This branch issues the request directly from the calling thread, without launching a
            // coroutine.
            val apiInput = SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput(
                searchId,
                ordinal
            )

            val callback = SavedSearchMarkReadCallback(listener, searchId, this)

            savedSearchApi.markSaveSearchNotificationRead(apiInput, callback)
        }
    }

    override fun markSavedSearchNotificationsViewed(
        searchId: String,
        listener: SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback?
    ) {
        // Int.MAX_VALUE is passed as the ordinal; the flagged path ignores the ordinal entirely.
        markSavedSearchNotification(searchId, Int.MAX_VALUE, listener)
    }

    /**
     * The default argument is evaluated at call time, so it is the current cache. A null list is
     * stored as an empty one.
     */
    private fun writeSavedSearchListToDatabase(
        listToSave: SavedSearchList? = savedSearchList
    ) {
        writeJob?.apply {
            if (isActive) cancel()
        }

        writeJob = CoroutineScope(dispatcherProvider.io).launch {
            filterRepository.storeSavedSearchList(listToSave ?: SavedSearchList())
        }
    }

    /**
     * Filters without a subscription id are ignored silently, and no listener is told of them.
     */
    fun addSavedSearchToCache(filter: HomeSearchFilter?) {
        if (filter != null && filter.subscriptionId != null) {
            cacheChanged = true
            savedSearchList.addSearch(filter)
            notifySavedSearchUpdated()
        }
    }

    /**
     * Each listener receives the cached list object itself, on whichever thread made the change.
     */
    private fun notifySavedSearchUpdated() {
        listenerList.forEach {
            it.savedSearchUpdated(savedSearchList)
        }
    }

    /**
     * When the cache is empty, a reload is launched but the lookup runs at once against the
     * current list. The first call can therefore return null where a later call finds the search.
     */
    override fun getSavedSearchFromCache(subscriptionId: String): HomeSearchFilter? {
        if (savedSearchList.searchCount == 0) {
            CoroutineScope(dispatcherProvider.io).launch {
                savedSearchList = filterRepository.getSavedSearchList()
            }
        }
        val foundFilter = savedSearchList.getSearchBySubscriptionId(subscriptionId, false)
        if (foundFilter == null) {
            ZLog.warn("Save Search not found with the subscription id = $subscriptionId")
        }

        return foundFilter
    }

    /**
     * Replaces the cache wholesale and marks it changed so the startup load cannot overwrite it,
     * then persists, notifies, and records the count. For example, a list of 4 searches sets the
     * data layer item to "4".
     */
    fun updateSavedSearchCache(list: SavedSearchList) {
        cacheChanged = true
        savedSearchList = list
        writeSavedSearchListToDatabase()
        notifySavedSearchUpdated()

        analytics.setDataLayerItem("saved_search_cnt", savedSearchList.searchCount.toString())
    }

    /**
     * Does nothing when the old filter has no id. Otherwise the new filter takes the old id before
     * replaceSearch, so it carries the id the cache already holds.
     */
    fun updateSavedSearchCache(
        oldFilter: HomeSearchFilter,
        newFilter: HomeSearchFilter
    ) {
        if (!oldFilter.subscriptionId.isNullOrEmpty()) {
            // The edited filter keeps the subscription id of the old one
            newFilter.subscriptionId = oldFilter.subscriptionId
            savedSearchList.replaceSearch(newFilter)
            writeSavedSearchListToDatabase()
            notifySavedSearchUpdated()
        }
    }

    /**
     * Returns the live cached list, not a snapshot.
     */
    override val cachedSavedSearchList: SavedSearchList
        get() = savedSearchList

    override fun getSavedSearchesForAutocomplete(): List<HomeSearchFilter> {
        // At most three searches are returned. ifUserHasSavedSearches looks only at these.
        return savedSearchList.getSavedSearches(3)
    }

    /**
     * Runs the block synchronously only when the user is logged in and at least one search is
     * returned; otherwise nothing happens.
     */
    override fun ifUserHasSavedSearches(block: () -> Unit) {
        if (loginManager.isUserLoggedIn &&
            getSavedSearchesForAutocomplete().isNotEmpty()
        ) {
            block()
        }
    }

    /**
     * Compares ids only. A null id on the argument matches cached filters whose id is also null.
     */
    override fun containsSubscriptionId(homeSearchFilter: HomeSearchFilter): Boolean {
        return savedSearchList.filter {
            it != null && it.subscriptionId == homeSearchFilter.subscriptionId
        }.isNotEmpty()
    }

    /**
     * Only a successful login with an activity triggers a sync; cancelled or failed logins leave
     * the cache as it is.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        if (activity != null && result == Activity.RESULT_OK) {
            synchronizeSavedSearches()
        }
    }

    /**
     * Clears the list in place and marks it changed so a pending startup load cannot restore the
     * previous user's searches. The empty list is then persisted and listeners are notified.
     */
    override fun onLogoutEnd() {
        cacheChanged = true
        savedSearchList.clear()
        writeSavedSearchListToDatabase()
        notifySavedSearchUpdated()
    }

    /**
     * A logged-out user is only logged; the id is still returned. The result is the first entry's
     * subscription id, or null when the cache is empty.
     */
    override fun getFirstSavedSearchId(): String? {
        if (!loginManager.isUserLoggedIn) {
            ZLog.error("User is not logged in. Cannot get first saved search id")
        }
        return if (cachedSavedSearchList.searchCount > 0) cachedSavedSearchList.searchFilterArray.getOrNull(0)?.subscriptionId else null
    }

    /**
     * Resets both up-sell preferences, the showing time and the showing number, to zero.
     */
    override fun clearPreference() {
        PreferenceUtil.setLong(R.string.pref_key_saved_search_push_up_sell_showing_time, 0)
        PreferenceUtil.setInt(R.string.pref_key_saved_search_push_up_sell_showing_number, 0)
    }

    /**
     * Acts only when the list has a favorite search with an id; otherwise the callback is never
     * invoked.
     */
    override fun markFavoriteNotificationsRead(callback: SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback) {
        savedSearchList.favoriteSearch?.subscriptionId?.run { markSavedSearchNotificationsViewed(this, callback) }
    }

    /**
     * Does nothing unless the experiment is enabled and the description maps to a status type. The
     * push toggle is sent as a separate setting, and the result of the update is ignored.
     */
    internal suspend fun updatePushNotificationSetting(encodedSubscriptionEnrollmentId: String, filter: HomeSearchFilter) {
        if (!pushInSavedSearchExperimentProvider.isEnabled(true)) return

        // Create setting object with the push toggle value
        val setting = NotificationSetting(
            channel = NotificationChannel.MOBILE_PUSH_NOTIFICATION,
            state = filter.isPushNotification.toNotificationChannel
        )

        // Early return when the description maps to no status
        val statusType = filter.description.toSavedSearchStatusType() ?: return

        val edits = SavedSearch(
            encodedSubscriptionEnrollmentId = encodedSubscriptionEnrollmentId,
            savedSearchName = filter.description,
            statusType = statusType,
            notificationSettings = listOf()
        )

        savedSearchRepository.updateSavedSearch(edits, setting)
            .onSuccess { }
            .onFailure { }
    }

    /**
     * runBlocking holds the calling thread until the flag is read, so the branch that follows sees
     * the current value.
     */
    private fun checkZessFeatureFlag() {
        runBlocking {
            isZessEnabled = featureFlagManager.getFeatureFlag(
                ShoppingBooleanFeatureFlags.ANDROID_ZESS_INTEGRATION
            )
        }
    }

    /**
     * Writes the cached saved search list to its store now (the drawer-era map screen does so as
     * it stops).
     */
    fun writeSavedSearchListToFile() {
        writeSavedSearchListToDatabase()
    }

    companion object {
        /**
         * The app's manager, for the drawer-era screens that are not injected.
         */
        @JvmStatic
        fun getInstance(): SavedSearchManager =
            ZillowBaseApplication.getInstance().saveSearchManager as SavedSearchManager
    }
}
