/*
 * Keeps the signed-in user's saved homes (a set of zpids) and the tracked-homes container in
 * memory, and syncs them with the server through either the legacy save-homes APIs or Apollo
 * GraphQL queries and mutations. A deprecation treatment picks the source for reads, and a feature
 * flag picks it for writes. Save and unsave requests go through favoriteControlCall, or through
 * saveProperty and unsaveProperty, into execute. Their results update saveHomesData, notify
 * listeners and trigger a tracked-homes refresh. Network work runs on the application scope's IO
 * dispatcher, and each telemetry transaction started here is stopped or cancelled on every branch.
 * A login listener refetches after login and clears both caches on logout, while the filter and
 * the muted zpids are persisted to files.
 */
package com.galvedex.android.feature.savehomes.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.icu.text.DecimalFormat
import androidx.fragment.app.FragmentActivity
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.ApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.feature.savehomes.experimentation.HomeTrackerDeprecationTreatmentUseCase
import com.galvedex.android.feature.savehomes.experimentation.SavedHomesExperimentUseCase
import com.galvedex.android.feature.savehomes.model.hometracker.Collection
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerMappers
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.model.savehomes.SaveHomesContainer
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.IHomeTrackerApiCallback
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi.SaveHomesApiInput
import com.galvedex.android.feature.savehomes.util.TrackedHomeSortUtil
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.network.okhttp.CookieUtil
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.savehomes.zggraph.PersonalizedShoppingForPropertyIdQuery
import com.galvedex.android.savehomes.zggraph.ShopperCollectionsQuery
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.FileUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.SaveBuildingMutation
import com.galvedex.android.webservices.queries.zggraph.UnsaveBuildingMutation
import com.galvedex.android.webservices.queries.zggraph.type.BridgeParticipantReferenceType
import com.galvedex.android.webservices.queries.zggraph.type.CollectionType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.RemoveSavedHomeInput
import com.galvedex.android.webservices.queries.zggraph.type.SavedHomeInput
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiInput
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyCommand.ADD
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyCommand.DELETE
import java.math.RoundingMode
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registered through Anvil as the HomeTrackerSaveHomesInterface binding in AppScope. It also
 * implements LoginListener and registers itself in init, so login and logout reset its cached
 * state.
 */
@ContributesBinding(AppScope::class, boundType = HomeTrackerSaveHomesInterface::class)
class HomeTrackerSaveHomesManagerImpl @Inject constructor(
    internal val apolloClient: ZillowApolloClient,
    private val applicationScope: CoroutineScope,
    internal val dispatcherProvider: CoroutineDispatcherProvider,
    private val loginManager: LoginManagerInterface,
    private val app: Application,
    private val favoriteListApi: SaveHomesApi,
    private val favoritePropertyApi: FavoritePropertyApi,
    internal val trackedHomeSortUtil: TrackedHomeSortUtil,
    private val featureFlagManager: FeatureFlagManager,
    private val errorReporter: ErrorReporter,
    internal val telemetry: Telemetry,
    private val homeTrackerDeprecationTreatmentUseCase: HomeTrackerDeprecationTreatmentUseCase,
    private val buildInfo: BuildInfo,
    private val savedHomesExperimentUseCase: SavedHomesExperimentUseCase,
    private val zuidProvider: ZuidProvider,
    private val zillowCookieManager: ZillowCookieManager,
) : HomeTrackerSaveHomesInterface, LoginManagerInterface.LoginListener {

    /**
     * Cached saved-home zpids. Null means nothing has been fetched yet, which makes the next read
     * go to the network, and logout sets it back to null. It is assigned only inside
     * setSaveHomesData, so data-change listeners see every update.
     */
    private var saveHomesData: SaveHomesContainer? = null
    /**
     * Last tracked-homes container. Other code can read it, but it is assigned only through
     * setHomeTrackerContainer, which notifies the container listeners.
     */
    internal var homeTrackerContainer: HomeTrackerContainer? = null
        private set

    /**
     * Loaded from file at construction. setHomeTrackerFilter writes it back to the same file. Its
     * justMine flag sets the scope of the legacy saved-homes request.
     */
    internal var homeTrackerFilter: HomeTrackerFilter = readHomeTrackerFilterFromFile(app)

    /**
     * Zpids whose notifications are muted, loaded from file at construction and rewritten to the
     * file in full after each addition.
     */
    private val mutedZpids: HashSet<Int> = readMutedZpidsFromFile(app)

    /**
     * Copy-on-write lists let listeners be added or removed on any thread while an IO coroutine
     * iterates over them to send notifications.
     */
    internal val listeners: CopyOnWriteArrayList<HomeTrackerSaveHomesInterface.HomeTrackerSaveHomesListener> = CopyOnWriteArrayList()
    private val dataChangeListeners: CopyOnWriteArrayList<HomeTrackerSaveHomesInterface.HomeTrackerSavedHomesDataChangeListener> = CopyOnWriteArrayList()

    /**
     * A set, so registering the same filter listener twice keeps only one entry and it is notified
     * once.
     */
    private val filterChangeListeners: CopyOnWriteArraySet<HomeTrackerSaveHomesInterface.HomeTrackerFilterChangeListener> =
        CopyOnWriteArraySet()

    /**
     * Registers for login events before the first fetch. When a session already exists, the
     * tracked homes and the collection are fetched at once on the IO dispatcher.
     */
    init {
        loginManager.addListener(this)
        // Fetch the collection on app open
        if (loginManager.isUserLoggedIn) {
            fetchTrackedHomesApollo(shouldFetchCollection = true)
        }
    }

    // Format into 4 decimal places for location comparison
    private var decimalFormat = DecimalFormat("#.####").apply {
        // The ICU DecimalFormat takes an int rounding mode, so the ordinal of DOWN is passed.
        // Truncating makes 47.60629 and 47.60621 both format as 47.6062.
        roundingMode = RoundingMode.DOWN.ordinal
    }

    /**
     * Returns the object stored under homeTrackerFilterFile when it is a HomeTrackerFilter. A
     * missing file or an object of any other type falls back to a default filter built with
     * buildInfo.
     */
    private fun readHomeTrackerFilterFromFile(context: Context): HomeTrackerFilter {
        val filter = FileUtil.readObjectFromFile("homeTrackerFilterFile", context)
        if (filter != null && filter is HomeTrackerFilter) {
            try {
                return filter
            } catch (e: ClassCastException) {
                ZLog.error("Error reading hometracker filter from file")
            }
        }
        return HomeTrackerFilter(buildInfo = buildInfo)
    }

    // region HomeTrackerSaveHomesInterface methods
    override fun forceFetchSavedHomes() = super.forceFetchSavedHomes()

    /**
     * Same path as getSaveHomeData, but force skips the cached-data shortcut, so a logged-in
     * user's request always reaches the server.
     */
    override fun forceFetchSavedHomes(callback: SaveHomesApi.ISaveHomesApiCallback?) =
        getSaveHomeDataInternal(callback, force = true)

    /**
     * True once any fetch or update has stored a container, even an empty one or one whose zpid
     * set is null.
     */
    fun hasFetchedFavorites() = saveHomesData != null

    /**
     * Looks the item up in the tracked-homes container, not in saveHomesData. It therefore returns
     * false until tracked homes have loaded, and a matching entry counts as saved only when it
     * carries userTrackedInfo.
     */
    override fun isSavedHome(itemId: MappableItemID): Boolean {
        val home = homeTrackerContainer?.trackedHomes?.firstOrNull {
            matchesItem(it, itemId)
        }
        return home?.userTrackedInfo != null
    }

    /**
     * Home ids match by equality. A building id matches only a stored building id, either by lotId
     * or, when the lookup's lotId is -1, by latitude and longitude truncated to four decimals.
     */
    private fun matchesItem(home1: TrackedHome, itemId: MappableItemID): Boolean {
        if (itemId is HomeMapItemId) {
            return home1.home.id == itemId
        }
        if (itemId is BuildingMapItemId) {
            if (home1.home.id is BuildingMapItemId) {
                val id = home1.home.id as BuildingMapItemId
                if (id.lotId == itemId.lotId || (itemId.lotId == -1L && compareLocation(itemId, id))) {
                    return true
                }
            }
        }
        return false
    }

    override fun getSaveHomeData() = super.getSaveHomeData()

    fun prefetchSavedHomes() = getSaveHomeData()

    @Synchronized
    override fun getSaveHomeData(callback: SaveHomesApi.ISaveHomesApiCallback?) =
        getSaveHomeDataInternal(callback)

    /**
     * The data source is chosen inside the IO coroutine. The legacy SaveHomesApi is used when
     * deprecation is off; otherwise the GraphQL query runs under a telemetry transaction that the
     * called methods must close.
     */
    private fun getSaveHomeDataInternal(callback: SaveHomesApi.ISaveHomesApiCallback?, force: Boolean = false) {
        applicationScope.launch(dispatcherProvider.io) {
            if (!homeTrackerDeprecationTreatmentUseCase.isHomeTrackerDeprecationEnabled()) {
                getSaveHomeDataFromApi(callback, force)
            } else {
                // This transaction must be stopped or cancelled on every branch of
                // getSaveHomeDataFromZgGraph and handleApolloResult.
                telemetry.startTransaction(Telemetry.TransactionStart("fetch_saved_homes_for_property_apollo_time_ms"))
                getSaveHomeDataFromZgGraph(callback, force)
            }
        }
    }

    /**
     * Three cases, checked in order. Cached data without force answers the callback synchronously
     * with a start and an end. A logged-in user triggers the legacy request. Anyone else gets a
     * 400 client error.
     */
    private fun getSaveHomeDataFromApi(callback: SaveHomesApi.ISaveHomesApiCallback?, force: Boolean) {
        // justMine from the current filter limits the request to the user's own homes.
        val input = SaveHomesApiInput(justMyHomes = homeTrackerFilter.justMine)
        when {
            hasFetchedFavorites() && !force -> {
                callback?.onApiCallStart(input)
                callback?.onApiCallEnd(input, ApiResponse(saveHomesData))
            }
            loginManager.isUserLoggedIn -> {
                favoriteListApi.getSaveHomes(input, object : SaveHomesApi.ISaveHomesApiCallback {
                    override fun onApiCallStart(input: SaveHomesApiInput?) {
                        callback?.onApiCallStart(input)
                    }

                    override fun onApiCallEnd(
                        input: SaveHomesApiInput?,
                        response: ApiResponse<SaveHomesContainer, SaveHomesApi.SaveHomesApiError>?
                    ) {
                        // Caching first means the caller's onApiCallEnd, and any data-change
                        // listener, already see the new set. A null response, or one with no
                        // payload, is stored as an empty container.
                        handleFetchResponse(response)
                        callback?.onApiCallEnd(input, response)
                    }
                })
            }
            else -> userNotLoggedError(callback, input)
        }
    }

    /**
     * Follows the legacy flow but passes null input to the callback, because the GraphQL query
     * uses no SaveHomesApiInput. The cached branch and the logged-out branch cancel the
     * transaction the caller started.
     */
    private suspend fun getSaveHomeDataFromZgGraph(callback: SaveHomesApi.ISaveHomesApiCallback?, force: Boolean) {
        when {
            hasFetchedFavorites() && !force -> {
                telemetryCancelTransaction("fetch_saved_homes_for_property_apollo_time_ms")
                callback?.onApiCallStart(null)
                callback?.onApiCallEnd(null, ApiResponse(saveHomesData))
            }
            loginManager.isUserLoggedIn -> {
                callback?.onApiCallStart(null)

                // Asks for both zpid and lotId property ids. handleFetchResponseFromZgGraph later
                // keeps only the ids that parse as Int, whatever their type.
                val result = apolloClient.query(
                    PersonalizedShoppingForPropertyIdQuery(
                        allowedPropertyIdTypes = Optional.present(listOf(PropertyIdType.zpid, PropertyIdType.lotId))
                    )
                ).execute()

                // From here on, handleApolloResult owns both the end of the telemetry transaction
                // and the callback's end event.
                handleApolloResult(result, callback)
            }
            else -> {
                telemetryCancelTransaction("fetch_saved_homes_for_property_apollo_time_ms")
                userNotLoggedError(callback, null)
            }
        }
    }

    /**
     * A network failure, or a response with no personalizedShopping, ends in a SERVER_ERROR
     * callback. GraphQL errors that arrive alongside data are only logged, and the data is still
     * cached and returned.
     */
    private fun handleApolloResult(
        result: ZillowApolloResponse<PersonalizedShoppingForPropertyIdQuery.Data>,
        callback: SaveHomesApi.ISaveHomesApiCallback?
    ) {
        when (result) {
            is ZillowApolloResponse.NetworkFailure -> {
                telemetryCancelTransaction("fetch_saved_homes_for_property_apollo_time_ms")
                saveHomeApiError(callback, result.error.message)
            }
            is ZillowApolloResponse.Response -> {
                logRelevantErrorsIfAny(result)

                if (result.response.data?.personalizedShopping != null) {
                    missingDataLogSavedHomesForProperty(result.response.data?.personalizedShopping)
                    // The transaction is stopped before the cache update, so the timing does not
                    // include listener work.
                    telemetry.stopTransaction(Telemetry.TransactionStop("fetch_saved_homes_for_property_apollo_time_ms"))
                    handleFetchResponseFromZgGraph(result.response.data?.personalizedShopping, callback)
                } else {
                    telemetryCancelTransaction("fetch_saved_homes_for_property_apollo_time_ms")
                    saveHomeApiError(callback)
                }
            }
        }
    }

    /**
     * Sends one telemetry event that carries the whole list of remaining errors. If there are no
     * errors, or every error mentions 404, nothing is logged.
     */
    private fun logRelevantErrorsIfAny(result: ZillowApolloResponse.Response<PersonalizedShoppingForPropertyIdQuery.Data>) {
        val relevantErrors = result.response.errors?.filterNot { error ->
            // Errors mentioning 404 are not reported
            error.message.contains("404")
        }
        if (!relevantErrors.isNullOrEmpty()) {
            telemetry.logEvent(
                Telemetry.Event(
                    "saved_homes_for_property_fetch_has_errors",
                    mapOf("error_message" to relevantErrors)
                )
            )
        }
    }

    /**
     * An empty shopperProperty list is logged as missing data. A null list or a null
     * personalizedShopping logs nothing here.
     */
    private fun missingDataLogSavedHomesForProperty(personalizedShopping: PersonalizedShoppingForPropertyIdQuery.PersonalizedShopping?) {
        if (personalizedShopping?.shopperProperty?.isEmpty() == true) {
            telemetry.logEvent(Telemetry.Event("saved_homes_for_property_fetch_missing_data_detected"))
        }
    }

    /**
     * Reports a SERVER_ERROR with no status code, carrying the network message when there is one.
     * It does not call onApiCallStart, because its only caller path has already called it.
     */
    private fun saveHomeApiError(callback: SaveHomesApi.ISaveHomesApiCallback?, error: String? = null) {
        callback?.onApiCallEnd(
            null,
            ApiResponse(
                ApiResponse.Error(
                    SaveHomesApi.SaveHomesApiError.SERVER_ERROR,
                    null,
                    error,
                    null
                )
            )
        )
    }

    /**
     * Unlike saveHomeApiError, this sends both the start and the end, because no earlier step has
     * called onApiCallStart.
     */
    private fun userNotLoggedError(callback: SaveHomesApi.ISaveHomesApiCallback?, input: SaveHomesApiInput?) {
        callback?.onApiCallStart(input)
        callback?.onApiCallEnd(
            input, ApiResponse(
                ApiResponse.Error(
                    SaveHomesApi.SaveHomesApiError.CLIENT_ERROR, 400,
                    "User not logged in", null
                )
            )
        )
    }

    /**
     * Compares formatted strings. 47.60629 and 47.60621 are equal (both 47.6062), while 47.6062
     * and 47.6063 are not.
     */
    private fun compareLocation(location: BuildingMapItemId, other: BuildingMapItemId): Boolean {
        return decimalFormat.format(location.latitude) == decimalFormat.format(other.latitude) &&
            decimalFormat.format(location.longitude) == decimalFormat.format(other.longitude)
    }

    override fun addSavedHome(
        activity: FragmentActivity?,
        zpid: Int,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    ) = super.addSavedHome(activity, zpid, callback)

    /**
     * When logged out with an activity, it launches login and retries the same call from the
     * lambda passed to launchLoginForAction. With a null activity, nothing is sent and the
     * callback is not invoked.
     */
    override fun addSavedHomes(
        activity: FragmentActivity?,
        zpids: Array<Int>,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    ) {
        favoriteControlCall(ADD, zpids, callback,
            toMutation = { homeMapItemId ->
                homeMapItemId.toSavedHomeInput()?.let { SaveBuildingMutation(it) }
            },
            onUserNotLogged = {
                activity?.let {
                    loginManager.launchLoginForAction(
                        activity,
                        -1,
                        RegistrationReason.SAVE_HOME,
                        -1,
                        R.string.login_favorite_home_description,
                    ) {
                        addSavedHomes(activity, zpids, callback)
                    }
                }
            }
        )
    }

    /**
     * When logged out, the call only clears the cached set and notifies data-change listeners; the
     * callback is not invoked.
     */
    override fun removeSavedHomes(
        zpids: Array<Int>,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    ) {
        favoriteControlCall(DELETE, zpids, callback,
            toMutation = { homeMapItemId ->
                homeMapItemId.toRemoveSavedHomeInput()?.let { UnsaveBuildingMutation(it) }
            },
            onUserNotLogged = {
                setSaveHomesData(null)
            }
        )
    }

    /**
     * When logged out, it only logs a warning and the callback is not invoked.
     */
    override fun getTrackedHomesList(callback: IHomeTrackerApiCallback?, shouldFetchCollection: Boolean) {
        if (loginManager.isUserLoggedIn) {
            fetchTrackedHomesApollo(callback, shouldFetchCollection)
        } else {
            ZLog.warn("User is not logged in; cannot retrieve tracked homes list")
        }
    }

    /**
     * The fetch runs on the application scope, so it is not tied to the lifetime of whichever
     * screen asked for it.
     */
    private fun fetchTrackedHomesApollo(callback: IHomeTrackerApiCallback? = null, shouldFetchCollection: Boolean) {
        applicationScope.launch(dispatcherProvider.io) {
            fetchTrackedHomes(callback, this@HomeTrackerSaveHomesManagerImpl, shouldFetchCollection)
        }
    }

    /**
     * Calls back with null when collections are disabled, on a network failure, or on GraphQL
     * errors. When shouldFetchCollection is false, it returns the collection already held in
     * homeTrackerContainer without a request. The callback runs on the IO dispatcher.
     */
    internal fun fetchShopperCollections(shouldFetchCollection: Boolean, callback: (Collection?) -> Unit) {
        applicationScope.launch(dispatcherProvider.io) {
            if (!savedHomesExperimentUseCase.isSavedHomesCollectionsEnabled()) {
                callback(null)
                return@launch
            }
            if (!shouldFetchCollection) {
                callback(homeTrackerContainer?.collection)
                return@launch
            }
            // Without a zuid, the query uses the literal refId anonymous.
            val zuid = zuidProvider.getZuid()
            val result = apolloClient.query(
                ShopperCollectionsQuery(
                    collectionTypes = Optional.present(listOf(CollectionType.COSHOPPING)),
                    refId = zuid ?: "anonymous",
                    refType = BridgeParticipantReferenceType.ZUID
                ),
                createShoppingCollectionHeaders()
            ).execute()

            when (result) {
                is ZillowApolloResponse.NetworkFailure -> {
                    errorReporter.logException(result.error)
                    callback(null)
                }
                is ZillowApolloResponse.Response -> {
                    if (result.response.hasErrors()) {
                        // Only the first error's message is reported.
                        errorReporter.logException(Exception(result.response.errors?.firstOrNull()?.message))
                        callback(null)
                    } else {
                        callback(HomeTrackerMappers.parseShopperCollectionsResponse(result.response.data))
                    }
                }
            }
        }
    }

    /**
     * Builds headers from the cookie jar and the zuid, skipping any whose value is missing. Only
     * the oauth-conversion header is added on every call.
     */
    private fun createShoppingCollectionHeaders(): List<HttpHeader> {
        val memento = CookieUtil.retrieveAuthCookie(zillowCookieManager.zmCookies)?.value
        val zuid = zuidProvider.getZuid()
        val ssid = CookieUtil.getCookieForCookieName("ZILLOW_SSID", zillowCookieManager.zmCookies)?.value
        val sid = CookieUtil.getCookieForCookieName("ZILLOW_SID", zillowCookieManager.zmCookies)?.value

        return buildList {
            if (zuid != null) add(HttpHeader("X-Z-Zuid", zuid))
            add(HttpHeader("x-z-enable-oauth-conversion", "true"))
            if (memento != null) add(HttpHeader("x-z-login-memento", memento))
            if (sid != null) add(HttpHeader("x-z-sid", sid))
            if (ssid != null) add(HttpHeader("x-z-ssid", ssid))
        }
    }

    /**
     * Builds the saved set from tracked homes that have a saveDate. Buildings are skipped because
     * only HomeMapItem has a zpid. For example, saved home 1, unsaved home 2 and a saved building
     * give {1}, and an empty result is stored as a null set.
     */
    internal fun refreshSavedHomesByTrackedHomes(container: HomeTrackerContainer) {
        val saveZpids = container
            .asSequence()
            .filter { it.userTrackedInfo?.saveDate != null }
            .mapNotNull { (it.home as? HomeMapItem)?.zpid }
            .toHashSet().takeUnless { it.isEmpty() }
        setSaveHomesData(SaveHomesContainer(saveZpids))
    }


    /**
     * Compares the zpids of saved HomeMapItem entries with the cached set. Non-home entries map to
     * -1, which is removed before comparing. A null cache or a null cached set gives false, even
     * for a container with no saved homes, because an empty HashSet is not equal to null.
     */
    override fun hasSameSavedHomes(container: HomeTrackerContainer): Boolean {
        val zpids = container.trackedHomes.filter {
            it.userTrackedInfo?.saveDate != null
        }.map {
            when (it.home) {
                is HomeMapItem -> {
                    (it.home as HomeMapItem).zpid
                }
                else -> -1
            }
        }.toHashSet()
        zpids.remove(-1)
        return zpids == saveHomesData?.saveHomes
    }

    /**
     * This makes hasFetchedFavorites true even after a legacy fetch that returned no payload.
     */
    internal fun handleFetchResponse(response: ApiResponse<SaveHomesContainer, SaveHomesApi.SaveHomesApiError>?) {
        setSaveHomesData(response?.response ?: SaveHomesContainer())
    }

    private fun handleFetchResponseFromZgGraph(
        personalizedShopping: PersonalizedShoppingForPropertyIdQuery.PersonalizedShopping?,
        callback: SaveHomesApi.ISaveHomesApiCallback?
    ) {
        // Ids that are null or do not parse as Int are dropped. A null shopperProperty gives a
        // null set, which is still cached and reported to the callback as a successful response.
        val zpids = personalizedShopping?.shopperProperty?.mapNotNull {
            it?.propertyId?.toIntOrNull()
        }?.toMutableSet()

        setSaveHomesData(SaveHomesContainer(zpids))

        callback?.onApiCallEnd(
            null, ApiResponse(
                SaveHomesContainer(zpids)
            )
        )
    }

    /**
     * Keeps only the SAVED entries, so {1: SAVED, 2: any other type} gives {1}. If nothing is
     * cached yet, it starts a full fetch instead of storing this map.
     */
    private fun internalUpdateSavedHomesList(saveHomesWithType: HashMap<Int, FavoriteType>?) {
        val zpids =
            saveHomesWithType?.filter { item ->
                item.value == FavoriteType.SAVED
            }?.map {
                it.key
            }?.toHashSet()
        if (saveHomesData == null) {
            prefetchSavedHomes()
        } else {
            setSaveHomesData(SaveHomesContainer(zpids))
        }
    }

    /**
     * Listeners are called synchronously on the calling thread, which can be an IO coroutine.
     */
    private fun setSaveHomesData(value: SaveHomesContainer?) {
        saveHomesData = value
        dataChangeListeners.forEach {
            it.onSavedHomesDataChanged(value)
        }
    }

    /**
     * Like setSaveHomesData, this notifies listeners on the calling thread, including IO
     * coroutines.
     */
    internal fun setHomeTrackerContainer(value: HomeTrackerContainer?) {
        homeTrackerContainer = value
        listeners.forEach {
            it.onHomeTrackerContainerUpdated(value)
        }
    }

    /**
     * Handles every save or unsave result from both the legacy and GraphQL paths. It updates the
     * cache only when there is no error, then passes the response to the caller. It tells
     * listeners which ids were added or removed even when the call failed, and finally refreshes
     * the tracked homes.
     */
    internal fun handleFavoritePropertyApiResponse(
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?,
        input: FavoritePropertyApiInput?,
        response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?
    ) {
        if (response != null && response.error == null) {
            internalUpdateSavedHomesList(response.response)
        }
        callback?.onApiCallEnd(input, response)

        val homeMapItemIds = input?.zpids?.let { zpids ->
            ArrayList(zpids.map { HomeMapItemId(it) })
        }
        if (input?.act == ADD) {
            listeners.forEach {
                it.onSaveHomesAdded(homeMapItemIds)
            }
        } else if (input?.act == DELETE) {
            listeners.forEach {
                it.onSaveHomesRemoved(homeMapItemIds)
            }
        }

        // Reloads from the server when logged in; otherwise getTrackedHomesList only logs a
        // warning.
        getTrackedHomesList() // refresh tracked homes container
    }

    /**
     * Refetches saved homes whatever the login result was, then fetches the tracked homes and
     * collection if a session exists.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        forceFetchSavedHomes()
        if (loginManager.isUserLoggedIn) {
            fetchTrackedHomesApollo(shouldFetchCollection = true)
        }
    }

    /**
     * Clears both caches, so data-change listeners and container listeners each receive null.
     */
    override fun onLogoutEnd() {
        setSaveHomesData(null)
        setHomeTrackerContainer(null)
    }

    // END HomeTrackerSaveHomesInterface methods



    // MUTE NOTIFICATION HELPER METHODS START
    companion object {
        /**
         * Returns the stored set when the file holds a HashSet, otherwise an empty set. Element
         * types cannot be checked at runtime, so the entries are assumed to be Int.
         */
        private fun readMutedZpidsFromFile(context: Context): HashSet<Int> {
            val zpids = FileUtil.readObjectFromFile("savedHomeMutedZpids", context)
            if (zpids != null && zpids is HashSet<*>) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    return zpids as HashSet<Int>
                } catch (e: ClassCastException) {
                    ZLog.error("Error reading muted zpids from file")
                }
            }
            return HashSet()
        }
    }

    /**
     * Rewrites the whole set on each call.
     */
    private fun writeMutedZpidsToFile() {
        FileUtil.writeObjectToFile(mutedZpids, "savedHomeMutedZpids", app)
    }

    /**
     * Adding a zpid that is already muted leaves the set unchanged but still rewrites the file.
     */
    override fun muteFavoriteHomeNotification(zpid: Int) {
        mutedZpids.add(zpid)
        writeMutedZpidsToFile()
    }

    override fun isMuted(zpid: Int): Boolean {
        return zpid in mutedZpids
    }
    // MUTE NOTIFICATION HELPER METHODS END

    override fun getHomeTrackerFilter(): HomeTrackerFilter {
        return homeTrackerFilter
    }

    /**
     * The new filter is persisted before listeners run, so a listener that reads it from memory or
     * from file sees the same value.
     */
    override fun setHomeTrackerFilter(filter: HomeTrackerFilter) {
        homeTrackerFilter = filter
        FileUtil.writeObjectToFile(homeTrackerFilter, "homeTrackerFilterFile", app)
        filterChangeListeners.forEach {
            it.onFilterChanged(homeTrackerFilter)
        }
    }

    /**
     * True only when collections are enabled and the cached container's collection has a move.
     * With no container loaded, it returns false.
     */
    override suspend fun isUserInMultiplayerTeam(): Boolean {
        return savedHomesExperimentUseCase.isSavedHomesCollectionsEnabled() && homeTrackerContainer?.collection?.move != null
    }

    override fun addListener(listener: HomeTrackerSaveHomesInterface.HomeTrackerSaveHomesListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: HomeTrackerSaveHomesInterface.HomeTrackerSaveHomesListener) {
        listeners.remove(listener)
    }

    override fun addChangeListener(listener: HomeTrackerSaveHomesInterface.HomeTrackerSavedHomesDataChangeListener) {
        dataChangeListeners.add(listener)
    }

    override fun addFilterChangeListener(listener: HomeTrackerSaveHomesInterface.HomeTrackerFilterChangeListener) {
        filterChangeListeners.add(listener)
    }

    override fun removeFilterChangeListener(listener: HomeTrackerSaveHomesInterface.HomeTrackerFilterChangeListener) {
        filterChangeListeners.remove(listener)
    }
    // END homeTrackerFilterChangeListeners methods

    // region: save / unsave
    override fun saveProperty(
        homeId: MappableItemID,
        callback: ((Boolean) -> Unit)?
    ) {
        // An id that is neither a home nor a building yields no input, so nothing is launched and
        // the callback is not called. On success, the Boolean the caller receives is whether the
        // tracked-homes refresh that follows succeeded.
        homeId.toSavedHomeInput()?.let { savedHomeInput ->
            applicationScope.launch(dispatcherProvider.io) {
                execute(
                    SaveBuildingMutation(savedHomeInput),
                    apiCallId = "save_property_apollo_time_ms",
                    onSuccess = {
                        getTrackedHomesList(homeTrackerApiCallbackOf { success -> callback?.invoke(success) })
                    },
                    onErrors = { callback?.invoke(false) },
                    onException = {
                        ZLog.debug("Apollo Exception: " + it.message)
                        callback?.invoke(false)
                    }
                )
            }
        }
    }

    /**
     * Same flow as saveProperty, using the unsave mutation and its own telemetry name.
     */
    override fun unsaveProperty(
        homeId: MappableItemID,
        callback: ((Boolean) -> Unit)?
    ) {
        homeId.toRemoveSavedHomeInput()?.let { removeSavedHomeInput ->
            applicationScope.launch(dispatcherProvider.io) {
                execute(
                    UnsaveBuildingMutation(removeSavedHomeInput),
                    apiCallId = "unsave_property_homes_apollo_time_ms",
                    onSuccess = {
                        getTrackedHomesList(homeTrackerApiCallbackOf { success -> callback?.invoke(success) })
                    },
                    onErrors = { callback?.invoke(false) },
                    onException = {
                        ZLog.debug("Apollo Exception: " + it.message)
                        callback?.invoke(false)
                    }
                )
            }
        }
    }

    /**
     * When logged out, only onUserNotLogged runs. When logged in, the ANDROID_PROPERTY_SAVE_V2
     * flag decides the path. With the flag off, all zpids go in one legacy request made on the
     * main dispatcher. With it on, each zpid gets its own mutation, input and wrapper, so the
     * caller receives one start and one end per home.
     */
    private fun <D : Mutation.Data> favoriteControlCall(
        command: FavoritePropertyApi.FavoritePropertyCommand,
        zpids: Array<Int>,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?,
        toMutation: (HomeMapItemId) -> Mutation<D>?,
        onUserNotLogged: () -> Unit
    ) {
        if (!loginManager.isUserLoggedIn) {
            onUserNotLogged()
        } else {
            applicationScope.launch(dispatcherProvider.io) {
                val enabled = featureFlagManager.getFeatureFlag(
                    GlobalBooleanFeatureFlag.ANDROID_PROPERTY_SAVE_V2
                )
                if (!enabled) {
                    withContext(dispatcherProvider.main) {
                        legacyFavoritePropertyApi(command, zpids, callback)
                    }
                    return@launch
                }
                // Use the new api
                val homeIds = zpids.map { HomeMapItemId(it) }
                for (homeMapItemId in homeIds) {
                    val input = FavoritePropertyApiInput(act = command, zpids = arrayOf(homeMapItemId.zpid))

                    val callbackWrapper = wrapFavoritePropertyApiCallback(callback)
                    callbackWrapper.onApiCallStart(input)

                    // onSuccess builds the expected saved map locally from the cache plus this
                    // change: a cache of {1,2} with ADD 3 gives {1,2,3}, and with DELETE 2 gives
                    // {1}. It then routes the map through the wrapper, so the map updates the
                    // cache the same way a server response would.
                    toMutation(homeMapItemId)?.let { mutation ->
                        val onSuccess: suspend () -> Unit = {
                            val savedHomes = HashMap<Int, FavoriteType>()
                            saveHomesData?.saveHomes?.forEach { savedHomes[it] = FavoriteType.SAVED }
                            if (command == ADD) {
                                savedHomes[homeMapItemId.zpid] = FavoriteType.SAVED
                            } else {
                                savedHomes.remove(homeMapItemId.zpid)
                            }
                            callbackWrapper.onApiCallEnd(input, ApiResponse(savedHomes))
                        }
                        // Both the save and the delete mutation are timed under
                        // save_property_apollo_time_ms on this path.
                        execute(
                            mutation,
                            apiCallId = "save_property_apollo_time_ms",
                            onSuccess = onSuccess,
                            onErrors = { callbackWrapper.onApiCallEnd(input, null) },
                            onException = {
                                ZLog.debug("Apollo Exception: " + it.message)
                                callbackWrapper.onApiCallEnd(input, null)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Wraps one mutation in a telemetry transaction. A network failure is reported and passed to
     * onException, a response with GraphQL errors goes to onErrors, and only an error-free
     * response reaches onSuccess, which may suspend.
     */
    private suspend fun <D : Mutation.Data> execute(
        mutation: Mutation<D>,
        apiCallId: String,
        onSuccess: suspend () -> Unit,
        onErrors: () -> Unit,
        onException: (ApolloException) -> Unit
    ) {
        telemetry.startTransaction(Telemetry.TransactionStart(apiCallId))
        when (val result = apolloClient.mutation(mutation).execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                telemetryCancelTransaction(apiCallId)
                errorReporter.logException(result.error)
                onException(result.error)
            }
            is ZillowApolloResponse.Response -> {
                if (result.response.hasErrors()) {
                    telemetryCancelTransaction(apiCallId)
                    onErrors()
                } else {
                    telemetry.stopTransaction(Telemetry.TransactionStop(apiCallId))
                    onSuccess()
                }
            }
        }
    }

    /**
     * Sends all zpids in one request. The wrapper routes the result through
     * handleFavoritePropertyApiResponse, as it does for the GraphQL path.
     */
    internal fun legacyFavoritePropertyApi(
        command: FavoritePropertyApi.FavoritePropertyCommand,
        zpids: Array<Int>,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    ) {
        val input = FavoritePropertyApiInput(command, zpids)
        favoritePropertyApi.callFavoriteProperty(input, wrapFavoritePropertyApiCallback(callback))
    }

    // endregion: save / unsave

    private fun wrapFavoritePropertyApiCallback(
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?
    ): FavoritePropertyApi.IFavoritePropertyApiCallback {
        // Start events are forwarded unchanged. End events go through
        // handleFavoritePropertyApiResponse, which calls the original callback after any cache
        // update, so on success the cache already holds the new set when the caller sees the
        // response.
        return object : FavoritePropertyApi.IFavoritePropertyApiCallback {
            override fun onApiCallStart(input: FavoritePropertyApiInput?) {
                callback?.onApiCallStart(input)
            }

            override fun onApiCallEnd(
                input: FavoritePropertyApiInput?,
                response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?
            ) {
                handleFavoritePropertyApiResponse(callback, input, response)
            }
        }
    }

    /**
     * Turns a tracked-homes callback into a Boolean one: true when the response is null or carries
     * no error. The start event is ignored.
     */
    internal fun homeTrackerApiCallbackOf(callback: (Boolean) -> Unit): IHomeTrackerApiCallback {
        return object : IHomeTrackerApiCallback {
            override fun onApiCallStart(input: HomeTrackerApi.HomeTrackerApiInput?) {
            }

            override fun onApiCallEnd(
                input: HomeTrackerApi.HomeTrackerApiInput?,
                response: ApiResponse<HomeTrackerContainer, HomeTrackerApi.HomeTrackerApiError>?
            ) {
                callback(response?.error == null)
            }
        }
    }

    private fun MappableItemID.toSavedHomeInput(): SavedHomeInput? =
        toHomeInput { zpid, propertyIdType ->
            SavedHomeInput(propertyId = zpid, propertyIdType = propertyIdType)
        }

    /**
     * The RemoveSavedHomeInput constructor is passed directly as the factory, so its first two
     * parameters receive the id string and the PropertyIdType.
     */
    private fun MappableItemID.toRemoveSavedHomeInput(): RemoveSavedHomeInput? =
        toHomeInput(::RemoveSavedHomeInput)

    /**
     * Homes map to their zpid and buildings to their lotId, each as a string tagged with the
     * matching PropertyIdType. Any other id type gives null, and callers then skip the request.
     */
    private fun <T> MappableItemID.toHomeInput(tFactory: (String, PropertyIdType) -> T): T? =
        when (this) {
            is BuildingMapItemId -> tFactory(lotId.toString(), PropertyIdType.lotId)
            is HomeMapItemId -> tFactory(zpid.toString(), PropertyIdType.zpid)
            else -> null
        }

    /**
     * Every kind of failure is cancelled with the same message, so only apiCallId tells the
     * cancelled transactions apart.
     */
    internal fun telemetryCancelTransaction(apiCallId: String) {
        telemetry.cancelTransaction(
            Telemetry.TransactionCancel(
                apiCallId,
                "Apollo call ended in error, exception, or blank data for $apiCallId"
            )
        )
    }

    // Drops tracked homes without displayable data and reports them
    internal fun logEventAndRemoveForMissingData(trackedHomesList: List<TrackedHome>): List<TrackedHome> {
        val missingDataDetails = ArrayList<String>()
        val validHomes = ArrayList<TrackedHome>()
        for (trackedHome in trackedHomesList) {
            // A home is dropped when its bedrooms, bathrooms and street address are all missing. A
            // building is dropped when both its title and its street address are empty. Entries of
            // any other type are neither kept nor reported.
            when (val home = trackedHome.home) {
                is HomeMapItem -> {
                    val homeInfo: HomeInfo = home.home
                    if (homeInfo.bedrooms == null && homeInfo.bathrooms == null &&
                        homeInfo.streetAddress.isNullOrEmpty()
                    ) {
                        missingDataDetails.add("zpid=" + homeInfo.zpid)
                    } else {
                        validHomes.add(trackedHome)
                    }
                }
                is BuildingMapItem -> {
                    val building: BuildingInfo = home.building
                    if (building.title.isNullOrEmpty() && building.getStreetAddress().isNullOrEmpty()) {
                        missingDataDetails.add("lotId=" + home.id.lotId)
                    } else {
                        validHomes.add(trackedHome)
                    }
                }
            }
        }
        // One event lists every dropped id, for example [zpid=5, lotId=9]. When nothing was
        // dropped, no event is sent.
        if (missingDataDetails.isNotEmpty()) {
            telemetry.logEvent(
                Telemetry.Event(
                    "saved_homes_fetch_missing_data_detected",
                    mapOf("missing_data_details" to missingDataDetails)
                )
            )
        }
        return validHomes
    }
}
