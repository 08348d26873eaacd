/*
 * Keeps an in-memory list of the signed-in user's claimed homes, fetched with a GraphQL list query
 * and refetched when a caller forces it or when more than 15 minutes have passed since the last
 * successful fetch. Claim and unclaim mutations run on the IO dispatcher and, on success, reload
 * the list. Login events and saved-home events also start background refreshes in the app scope,
 * because those callbacks cannot suspend. Refreshes share one job slot guarded by a lock, so a new
 * refresh cancels one still running. Each reload sends its result to the shared flow and passes
 * the map data to the claim-home manager.
 */
package com.galvedex.android.feature.claimhome.impl.repository

import android.app.Activity
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.concurrency.pub.cancelIfActive
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery
import com.galvedex.android.webservices.queries.zggraph.UnclaimHomeMutation
import com.galvedex.android.feature.claimhome.pub.repository.ClaimHomeConstants.CLAIMED_HOME_HEADER
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository.ClaimHomeResult
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository.Result
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesHelper
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesListener
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The init block registers the instance with both the claim-home manager and the login manager, so
 * one object receives login callbacks and saved-home callbacks.
 */
@ContributesBinding(boundType = ClaimedHomesDataRepository::class, scope = AppScope::class)
class ClaimedHomesDataRepositoryImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val appCoroutineScope: CoroutineScope,
    private val apolloClient: ZillowApolloClient,
    private val claimedHomesHelper: ClaimedHomesHelper,
    private val claimHomeManager: ClaimHomeManagerInterface,
    private val errorReporter: ErrorReporter,
    private val timeProvider: TimeProvider,
) : ClaimedHomesDataRepository,
    LoginManagerInterface.LoginListener,
    SavedHomesListener {

    private companion object {
        /**
         * 15 minutes is 900,000 ms, measured from the last successful list update.
         */
        private val REFRESH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15)
    }

    /**
     * Starts at zero, so the first suspending read with a real clock is always stale and fetches.
     * Only the success branch of updateClaimHomesData moves it forward.
     */
    private var lastRefreshTimestamp = 0L
    /**
     * Holds the most recently launched refresh. It is only swapped, and the previous job
     * cancelled, inside refreshJobLock.
     */
    private var refreshJob: Job? = null
    private val refreshJobLock = Any()
    /**
     * No replay and no extra buffer. Results emitted while nothing collects are dropped, and emit
     * suspends until every current subscriber has taken the value.
     */
    private val _resultFlow = MutableSharedFlow<Result>()
    override val resultFlow = _resultFlow.asSharedFlow()

    private val claimedHomeDataListMutex = Mutex()
    /**
     * Always replaced as a whole, never changed in place. The suspending paths read and write it
     * under claimedHomeDataListMutex, but the synchronous getter and onLogoutEnd touch it
     * directly.
     */
    private var claimedHomeDataList: List<ClaimedHomeData> = listOf()

    private val lastRefreshTimestampMutex = Mutex()
    /**
     * Used when a caller passes no handler and for every listener-triggered refresh. It only
     * reports the exception.
     */
    private val defaultErrorHandler = { exception: Throwable -> errorReporter.logException(exception) }

    init {
        claimHomeManager.addListener(this)
        loginManager.addListener(this)
    }

    override suspend fun getClaimedHomeDataList(
        forceRefresh: Boolean,
        errorHandler: ((Exception) -> Unit)?,
    ): List<ClaimedHomeData> {
        // When logged out, the cache is cleared and an empty list is returned without a network
        // call.
        if (!loginManager.isUserLoggedIn) {
            ZLog.info("User is not logged in; returning empty claimed home data")
            claimedHomeDataListMutex.withLock {
                claimedHomeDataList = listOf()
                return claimedHomeDataList
            }
        }

        // Example: if the last refresh was at 1,000,000 ms, the check fails at 1,900,000 and
        // passes at 1,900,001. The refresh joins its job, so the read below sees the new list on
        // success. On failure, the old list is kept.
        if (forceRefresh || hasTimeExceededRefreshInterval()) {
            refreshClaimedHomesData(errorHandler ?: defaultErrorHandler)
        }

        claimedHomeDataListMutex.withLock {
            return claimedHomeDataList
        }
    }

    override suspend fun claimHome(homeToClaim: HomeMapItem): ClaimHomeResult =
        addClaimedHome(homeToClaim)

    override suspend fun deleteClaimedHome(home: HomeMapItem): ClaimHomeResult {
        return withContext(dispatcherProvider.io) {
            // The zpid is sent as a string along with the claimed-home header.
            val result = apolloClient.mutation(
                UnclaimHomeMutation(home.zpid.toString()),
                listOf(CLAIMED_HOME_HEADER),
            ).execute()

            // A network failure returns Error at once, and the list is not reloaded.
            if (result is ZillowApolloResponse.NetworkFailure) {
                return@withContext ClaimHomeResult.Error(result.error)
            }

            // Any response that is not a NetworkFailure is treated as a Response for this
            // mutation.
            result as ZillowApolloResponse.Response<UnclaimHomeMutation.Data>
            // Only the first GraphQL error's message is carried in the Error.
            if (result.response.hasErrors() && result.response.errors != null) {
                return@withContext ClaimHomeResult.Error(
                    DefaultApolloException(
                        result.response.errors!!.first().message
                    )
                )
            } else {
                // This call fetches only if the cache is stale. The direct updateClaimHomesData
                // call below always runs another list query, with its errors ignored. So after an
                // unclaim the cache is reloaded even when it was fresh, and it is fetched twice
                // when it was stale.
                getClaimedHomeDataList(errorHandler = { error: Exception ->
                    errorReporter.logException(error)
                })

                updateClaimHomesData(
                    errorHandler = { exception: Exception -> }
                )

                return@withContext ClaimHomeResult.Success
            }
        }
    }

    /**
     * Uses a strict comparison, so exactly 15 minutes after the last refresh is still fresh.
     */
    private suspend fun hasTimeExceededRefreshInterval(): Boolean {
        lastRefreshTimestampMutex.withLock {
            return timeProvider.currentTimeMillis() > (lastRefreshTimestamp + REFRESH_INTERVAL_MILLIS)
        }
    }

    private suspend fun addClaimedHome(homeToClaim: HomeMapItem): ClaimHomeResult {
        return withContext(dispatcherProvider.io) {
            // The claim is always sent as an OWNERSHIP claim from the YOUR_HOME_APP source.
            val result = apolloClient.mutation(
                ClaimHomeMutation(
                    propertyClaimSourceType = PropertyClaimSourceType.YOUR_HOME_APP,
                    propertyClaimType = PropertyClaimType.OWNERSHIP,
                    zpid = homeToClaim.zpid.toString()
                ),
                listOf(CLAIMED_HOME_HEADER)
            ).execute()

            if (result is ZillowApolloResponse.NetworkFailure) {
                return@withContext ClaimHomeResult.Error(result.error)
            } else if (result is ZillowApolloResponse.Response<ClaimHomeMutation.Data> &&
                result.response.hasErrors() &&
                result.response.errors != null
            ) {
                    // As with unclaiming, only the first error's message is kept. A Response
                    // without errors falls to the success branch.
                    return@withContext ClaimHomeResult.Error(
                        DefaultApolloException(
                            result.response.errors!!.first().message
                        )
                    )
            } else {
                // Same reload sequence as deleteClaimedHome: a staleness-based refresh, then an
                // unconditional list query whose failures are swallowed.
                getClaimedHomeDataList(errorHandler = { error: Exception ->
                    errorReporter.logException(error)
                })

                updateClaimHomesData(
                    errorHandler = { exception: Exception -> }
                )

                return@withContext ClaimHomeResult.Success
            }
        }
    }

    private fun triggerInternalRefresh() {
        // Fire-and-forget. Nothing awaits this job, and failures go only to defaultErrorHandler
        // and the result flow.
        appCoroutineScope.launch {
            refreshClaimedHomesData(
                errorHandler = defaultErrorHandler
            )
        }
    }

    /**
     * Runs in the caller's coroutine and never touches refreshJob. When called directly from claim
     * or unclaim, a later refresh cannot cancel it and onLogoutEnd does not stop it.
     */
    internal suspend fun updateClaimHomesData(errorHandler: (Exception) -> Unit) {
        val result = apolloClient.query(
            ListClaimedHomedQuery(),
            listOf(CLAIMED_HOME_HEADER)
        ).execute()

        // On a network failure, Error is emitted before the handler runs, and the cache and
        // timestamp stay as they were.
        if (result is ZillowApolloResponse.NetworkFailure) {
            _resultFlow.emit(Result.Error(result.error))
            ZLog.error("There was an issue listing claimed homes + ${result.error.message}")
            errorHandler(result.error)
            return
        }

        result as ZillowApolloResponse.Response<ListClaimedHomedQuery.Data>
        // Both parses run on the same response data before the error check. If the response also
        // has errors, both results are discarded, so partial data is never applied.
        val newClaimedHomes = claimedHomesHelper.parseListClaimedHomeData(result.response.data)
        val mapClaimedHomes = claimedHomesHelper.parseMapClaimedHomeData(result.response.data)

        if (result.response.hasErrors() && result.response.errors != null) {
            ZLog.error("There was an issue listing claimed homes + ${result.response.errors!!.first().message}")
            _resultFlow.emit(Result.Error(DefaultApolloException(result.response.errors!!.first().message)))
            errorHandler(DefaultApolloException(result.response.errors!!.first().message))
        } else {
            // The manager update and the success emit both happen while the list mutex is held.
            // Readers in getClaimedHomeDataList wait until every collector has received the new
            // list.
            claimedHomeDataListMutex.withLock {
                claimedHomeDataList = newClaimedHomes

                claimHomeManager.setClaimedHomesFromServer(
                    mapClaimedHomes,
                    SavedHomeAction.LIST
                )

                _resultFlow.emit(Result.Success(claimedHomeDataList = claimedHomeDataList))
            }

            // The timestamp moves only after a successful apply, so a failed fetch leaves the
            // cache stale and the next read retries.
            lastRefreshTimestampMutex.withLock {
                lastRefreshTimestamp = timeProvider.currentTimeMillis()
            }
        }
    }

    private suspend fun refreshClaimedHomesData(errorHandler: (Exception) -> Unit) {
        withContext(dispatcherProvider.io) {
            // The lock covers only the cancel-and-swap. The join runs outside it, so a second
            // caller can replace the job while the first is still waiting.
            val job = synchronized(refreshJobLock) {
                // Any previous refresh is passed to cancelIfActive before the new one is launched.
                // The superseded caller's join then returns without new data.
                refreshJob.cancelIfActive()
                appCoroutineScope.launch { updateClaimHomesData(errorHandler) }.also { refreshJob = it }
            }
            // The job belongs to appCoroutineScope, not to this coroutine. Cancelling the caller
            // abandons the wait, but the fetch keeps running.
            job.join()
        }
    }

    @Deprecated("This function does not follow the updated approach. Use the suspending version")
    override fun getClaimedHomeDataListSynchronous(): List<ClaimedHomeData> {
        // Unlike the suspending version, it neither clears the cache nor refreshes. It returns
        // whatever is cached, read without the mutex.
        if (!loginManager.isUserLoggedIn) {
            ZLog.info("User is not logged in; returning empty claimed home data")
            return listOf()
        }

        return claimedHomeDataList
    }

    // region LoginListener

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // Refreshes only if the user ended up logged in; the result and request codes are not
        // consulted.
        if (loginManager.isUserLoggedIn) {
            triggerInternalRefresh()
        }
    }

    override fun onLogoutEnd() {
        // Cancels the pending refresh first and then empties the cache, without taking the list
        // mutex.
        synchronized(refreshJobLock) { refreshJob.cancelIfActive() }
        claimedHomeDataList = listOf()
    }

    // endregion

    // region SavedHomesListener

    override fun onSavedHomesAdded(
        idList: List<MappableItemID>,
        savedHomesType: SavedHomesType,
        action: SavedHomeAction,
    ) {
        // ADD always refreshes. LIST refreshes only when doesNotContainAddedZpidIn reports a
        // mismatch with the cached list. Every other action is ignored.
        when (action) {
            SavedHomeAction.ADD ->
                triggerInternalRefresh()

            SavedHomeAction.LIST ->
                if (claimedHomeDataList.doesNotContainAddedZpidIn(idList))
                    triggerInternalRefresh()

            else -> {
                // Purposely do nothing
            }
        }
    }

    override fun onSavedHomesError(
        savedHomesType: SavedHomesType,
        action: SavedHomeAction,
        errorCode: Int,
    ) {
        // Errors, readiness and request-start callbacks are deliberately ignored by this
        // repository.
        return
    }

    override fun onSavedHomesReady(
        savedHomes: MappableItemContainer,
        savedHomesType: SavedHomesType,
    ) {
        return
    }

    override fun onSavedHomesRemoved(
        idList: List<MappableItemID>,
        savedHomesType: SavedHomesType,
        action: SavedHomeAction,
    ) {
        // Only DELETE triggers a background refresh. Other removal actions leave the cache as it
        // is.
        when (action) {
            SavedHomeAction.DELETE ->
                triggerInternalRefresh()

            else -> {
                // Purposely do nothing
            }
        }
    }

    override fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType) {
        return
    }

    // endregion
}
