/*
 * Keeps an in-memory HomeInfoContainer of the signed-in user's claimed homes and publishes its
 * state through resultFlow. Claimed zpids come from ClaimedHomesApiDataRepository, either from a
 * subscription to its results or from a direct call in getClaimedHomeInfoContainer. Each non-empty
 * zpid set is resolved through HomeLookupApi inside the application scope. The fresh container is
 * then swapped in under claimedHomeInfoContainerMutex and announced as Success. A single stored
 * Job holds the subscription, so subscribe and unsubscribe must pair around direct fetches to keep
 * refreshes from being triggered twice.
 */
package com.galvedex.android.feature.claimhome.repository

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.concurrency.pub.cancelIfActive
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository.Result
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A repository for the list of claimed homes of a user as a [HomeInfoContainer].
 *
 * This class is responsible for fetching and storing current data via API consumption. It does not,
 * by itself, perform HomeInfo caching.
 *
 * @property claimedHomesApiDataRepository supplies claimed zpids
 * @property homeLookupApi a lookup service used to find detailed home information for a list of zpids
 * @property appCoroutineScope an application-scoped CoroutineScope, in which subscriptions and
 * home lookup requests are launched, so that they complete independently of the caller's scope.
 * @property dispatcherProvider the provider for CoroutineDispatchers
 * @property errorReporter an error reporter for internally-caught exceptions
 * @property loginManager a service capable of interrogating a user's authentication status
 */
@ContributesBinding(AppScope::class, boundType = ClaimedHomeInfoRepository::class)
class ClaimedHomeInfoContainerRepository @Inject constructor(
    private val claimedHomesApiDataRepository: ClaimedHomesApiDataRepository,
    internal val homeLookupApi: HomeLookupApi,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val errorReporter: ErrorReporter,
    private val loginManager: LoginManagerInterface,
) : ClaimedHomeInfoRepository {
    /**
     * A job tracking an active API data result Flow subscription, if present.
     */
    private var claimedHomesApiDataResultFlowJob: Job? = null

    /**
     * Starts as None until the first refresh. Internal visibility lets code in the same module
     * emit values directly, while outside clients only see the read-only resultFlow.
     */
    internal val _resultFlow: MutableStateFlow<Result> = MutableStateFlow(Result.None)

    /**
     * A [StateFlow] of [Result] emissions, which clients may observe
     * to receive notifications of, and react to, newly available [ClaimedHomesApiDataRepository] data.
     */
    override val resultFlow: StateFlow<Result> = _resultFlow.asStateFlow()

    /**
     * A Mutex used to protect access to [claimedHomeInfoContainer].
     */
    internal val claimedHomeInfoContainerMutex = Mutex()

    /**
     * A HomeInfo store for claimed Homes that have been recently fetched via API.
     *
     * To access this Container, clients must lock the [claimedHomeInfoContainerMutex].
     *
     * This container does not give any consideration to the state of a User's authentication status.
     * In the context of managing data as a result of [claimedHomesApiDataResultFlow] emissions,
     * signed-in status should be confirmed before populating the container, and
     * signed-out status should be confirmed before clearing or discarding existing data.
     */
    internal var claimedHomeInfoContainer: HomeInfoContainer = HomeInfoContainer()

    /**
     * The default error handler to use if no other error handler has been otherwise provided
     */
    private val defaultErrorHandler: (Throwable) -> Unit = { errorReporter.logException(it) }

    /**
     * An internal flow for [claimedHomesApiDataRepository] emissions.
     */
    private val claimedHomesApiDataResultFlow = claimedHomesApiDataRepository.resultFlow.onEach {
        // When a successful claimed home response is emitted, refresh with new data
        if (it is ClaimedHomesApiDataRepository.Result.Success) {
            // Only Success emissions trigger work; other upstream results are ignored.
            val claimedZpids = it.claimedHomeDataList.setOfZpids()
            // Runs inside the subscription's collector in appCoroutineScope. The refresh joins its
            // lookup job, so the next upstream emission is handled only after this refresh
            // finishes.
            refreshClaimedHomeInfoContainer(claimedZpids, errorHandler = defaultErrorHandler)
        }
    }

    /**
     * Must stay below the claimedHomesApiDataResultFlow declaration, because property initializers
     * and init blocks run in source order. Placed earlier, the flow would not be initialized yet
     * when subscribe runs.
     */
    init {
        // Subscribe to the initial claimedHomesApiDataResultFlow immediately, which auto-updates
        // the repository in response to new data.
        subscribe(claimedHomesApiDataResultFlow)
    }

    override suspend fun getClaimedHomeInfoContainer(forceDownload: Boolean): HomeInfoContainer =
        getClaimedHomeInfoContainer(forceRefresh = forceDownload, errorHandler = defaultErrorHandler)

    /**
     * Fetches claimed HomeInfo data, either from cached results (if any), or from a network API call.
     * @param forceRefresh if true, always forces a new API request at the expense of local data freshness
     * @param errorHandler the (optional) error handler to use if
     * an exception is encountered during request execution or processing.
     * If not otherwise specified, the default error handler
     * will log the error via [ErrorReporter.logException].
     */
    suspend fun getClaimedHomeInfoContainer(
        forceRefresh: Boolean = false,
        errorHandler: (Exception) -> Unit = defaultErrorHandler
    ): HomeInfoContainer {
        // If user is logged in, handle claimed home fetching and emissions
        if (loginManager.isUserLoggedIn) {
            // Unsubscribe during the request, to prevent a race condition where
            // claimed home data can be updated endlessly
            unsubscribe(toUnsubscribe = claimedHomesApiDataResultFlow)

            try {
                // Get the claimed home data
                val claimedHomeData = claimedHomesApiDataRepository
                    .getClaimedHomeDataList(forceRefresh)
                // Zpids just reported by the claimed-homes repository, with duplicates collapsed by
                // the set.
                val empiricalClaimedZpids = claimedHomeData.setOfZpids()
                // Comparison ignores order: stored {1, 2} and fetched {2, 1} are equal, so no lookup
                // runs unless forceRefresh; fetched {1, 2, 3} differs and triggers a refresh.
                val storedClaimedZpids = claimedHomeInfoContainerMutex.withLock { claimedHomeInfoContainer.setOfZpids() }
                if (forceRefresh || storedClaimedZpids != empiricalClaimedZpids) {
                    // The mutex is not held here, because refreshClaimedHomeInfoContainer locks it
                    // itself and Mutex is not reentrant.
                    refreshClaimedHomeInfoContainer(
                        newClaimedZpids = empiricalClaimedZpids,
                        errorHandler = errorHandler
                    )
                }
            } finally {
                // Resubscribe for new ClaimedHomesApiDataRepository emissions
                subscribe(toSubscribe = claimedHomesApiDataResultFlow)
            }
        } else {
            // If user is not logged in, return an empty HomeInfoContainer
            // No need to resubscribe/unsubscribe here
            ZLog.info("User is not logged in; returning empty claimed home info")
            // Signing out is handled here by dropping prior contents, so data from an earlier
            // session is never returned. No Result is emitted on this path.
            return claimedHomeInfoContainerMutex.withLock {
                claimedHomeInfoContainer = HomeInfoContainer()
                claimedHomeInfoContainer
            }
        }

        // Return the HomeInfoContainer
        return claimedHomeInfoContainerMutex.withLock {
            // Returns the same container object that the latest Success carried, not a copy.
            claimedHomeInfoContainer
        }
    }

    /**
     * Refreshes data of the [claimedHomeInfoContainer], and subsequently emits a [Result] notification,
     * either representing a [Result.Success], [Result.Loading], or [Result.Error].
     * @param errorHandler an error handler to invoke in the event of internal error
     */
    private suspend fun refreshClaimedHomeInfoContainer(
        newClaimedZpids: Set<Int>,
        errorHandler: (Exception) -> Unit
    ) {
        // If claimed ZPIDs were returned...
        if (newClaimedZpids.isNotEmpty()) {
            // Fetch updated data from the service
            withContext(dispatcherProvider.io) {
                // HomeInfo creation, including network calls, happen within the application scope;
                // this allows requests to finish even when the contextual coroutine scope becomes canceled
                appCoroutineScope.launch {
                    // Loading is emitted before the network call. Because resultFlow is a
                    // StateFlow, a slow observer may only see the later Success or Error.
                    _resultFlow.emit(Result.Loading)
                    try {
                        // The zpid set is sent as an array; the resulting ordering comes from the
                        // RECENTLY_CHANGED sort order, not from the set's iteration order.
                        val apiResponse = homeLookupApi.callHomeLookupV3Suspend(
                            HomeLookupApi.HomeLookupApiInput(
                                newClaimedZpids.toTypedArray(),
                                // Note: this will cause the ListingIds to be ordered recently changed
                                ServerSortOrder.RECENTLY_CHANGED
                            )
                        )
                        // A null response leaves the container untouched and is reported as an
                        // Error through the catch block below.
                        val propertyInfoContainer = apiResponse.response
                            ?: throw IllegalStateException("Home lookup returned no property data")

                        // The container is built and swapped while holding the lock, so a reader
                        // that also locks never sees a half-filled container.
                        claimedHomeInfoContainerMutex.withLock {
                            // A new container is filled rather than clearing the old one, so a
                            // container already handed out by an earlier Success or return value
                            // keeps its contents.
                            val updatedHomeInfoContainer = HomeInfoContainer()
                            addHomeInfoFromPropertyInfoContainer(updatedHomeInfoContainer, propertyInfoContainer)
                            claimedHomeInfoContainer = updatedHomeInfoContainer
                            // Emitting while still holding the lock keeps the emitted value in
                            // step with the stored container. MutableStateFlow.emit does not
                            // suspend, so the lock is not held across a wait.
                            _resultFlow.emit(Result.Success(claimedHomeInfoContainer))
                        }
                    } catch (e: Exception) {
                        // On failure the previous container stays in place; observers get Error
                        // and then the caller's handler runs.
                        _resultFlow.emit(Result.Error(e))
                        // defaultErrorHandler accepts any Throwable, so it also fits this
                        // Exception parameter.
                        errorHandler(e)
                    }
                }.join()
            }
        } else {
            // If no claimed ZPIDs were returned, default to an empty container of claimed home data
            ZLog.info("No claimed ZPIDs detected; refreshing with empty claimed home info")
            // With no claimed zpids no lookup is made; the result is an immediate empty Success
            // instead of a Loading/Success pair.
            claimedHomeInfoContainerMutex.withLock {
                claimedHomeInfoContainer = HomeInfoContainer()
                _resultFlow.emit(Result.Success(claimedHomeInfoContainer))
            }
        }
    }

    /**
     * Creates and returns a set of zpids for [this] list of [ClaimedHomeData] objects.
     */
    private fun List<ClaimedHomeData>.setOfZpids(): Set<Int> = this.map { it.zpid }.toSet()

    /**
     * Creates and returns a set of zpids for [this] [HomeInfoContainer].
     */
    private fun HomeInfoContainer.setOfZpids(): Set<Int> = this.zpidsInOriginalOrdering.toSet()

    /**
     * Convenience wrapper for subscribing to a [Flow] of [ClaimedHomesApiDataRepository.Result] data.
     * To be used in conjunction with [unsubscribe], which unsubscribes from a [Flow] of
     * [ClaimedHomesApiDataRepository.Result] data.
     */
    private fun subscribe(
        toSubscribe: Flow<ClaimedHomesApiDataRepository.Result>
    ): Flow<ClaimedHomesApiDataRepository.Result> {
        // The existing job is cancelled first, so at most one collector is ever active; without
        // this, each call would add another refresh trigger.
        unsubscribe(toUnsubscribe = toSubscribe)
        // The collection runs in appCoroutineScope, so it outlives any caller's scope and stops
        // only through unsubscribe or cancellation of that scope.
        claimedHomesApiDataResultFlowJob = toSubscribe.launchIn(appCoroutineScope)
        // Hands back the flow it was given, to mirror unsubscribe.
        return toSubscribe
    }

    /**
     * Convenience wrapper for unsubscribing from a [Flow] of [ClaimedHomesApiDataRepository.Result] data.
     * To be used in conjunction with [subscribe], which subscribes to a [Flow] of
     * [ClaimedHomesApiDataRepository.Result] data.
     */
    private fun unsubscribe(
        toUnsubscribe: Flow<ClaimedHomesApiDataRepository.Result>
    ): Flow<ClaimedHomesApiDataRepository.Result> {
        // The argument does not choose what is cancelled; the single stored job is always the one
        // passed to cancelIfActive, whichever flow is named.
        cancelIfActive(claimedHomesApiDataResultFlowJob)
        // Returns the argument unchanged so both wrappers have the same shape.
        return toUnsubscribe
    }

    /**
     * Adds all of the relevant `HomeInfo` associated to [this] [PropertyInfoContainer] to a given [HomeInfoContainer].
     * @param homeInfoContainer the HomeInfoContainer to add `HomeInfo` values to
     */
    internal fun addHomeInfoFromPropertyInfoContainer(
        homeInfoContainer: HomeInfoContainer,
        propertyInfoContainer: PropertyInfoContainer
    ) {
        // Iterates in the response's own order, so the container's ordering follows the server's
        // sort order.
        propertyInfoContainer
            .filter { it.isHome() } // filter out any non-Home property types
            .forEach {
                // Only entries for which isHome() is true reach the container; each is added as a
                // copy of its homeInfo.
                homeInfoContainer.addHome(it.homeInfo?.copy()) // add HomeInfo to the container
            }
    }
}
