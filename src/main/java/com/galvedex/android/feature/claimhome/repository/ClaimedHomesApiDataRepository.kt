/*
 * Keeps an in-memory list of the logged-in user's claimed homes, fetched with a GraphQL query, and
 * offers claim and unclaim mutations. getClaimedHomeDataList refreshes when forced or when the
 * last successful fetch is older than fifteen minutes. The refresh runs updateClaimHomesData in a
 * single job on the app scope, publishing Loading and then Success or Error on resultFlow. A
 * successful fetch stores the list under a mutex and pushes a map of the claimed homes to
 * claimHomeManager. Login, logout and saved-home callbacks start background refreshes or clear the
 * cache.
 */
package com.galvedex.android.feature.claimhome.repository

import android.app.Activity
import com.apollographql.apollo.exception.DefaultApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.concurrency.pub.cancelIfActive
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.impl.repository.ClaimedHomesHelperImpl
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.ClaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery
import com.galvedex.android.webservices.queries.zggraph.UnclaimHomeMutation
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimSourceType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ClaimedHomesApiDataRepository @Inject constructor(
	private val apolloClient: ZillowApolloClient,
	private val errorReporter: ErrorReporter,
	private val appCoroutineScope: CoroutineScope,
	private val dispatcherProvider: CoroutineDispatcherProvider,
	private val loginManager: LoginManagerInterface,
	private val claimHomeManager: ClaimHomeManagerInterface,
) : LoginManagerInterface.LoginListener, SaveHomeManagerInterface.SavedHomesListener {
	/**
	 * States published on resultFlow: Loading is emitted before every refresh attempt, then
	 * exactly one of Success or Error unless the job is cancelled first.
	 */
	sealed class Result {
		data class Success(val claimedHomeDataList: List<ClaimedHomeData>): Result()

		data class Error(val exception: Exception): Result()

		object Loading: Result()
	}

	companion object {
		/**
		 * Fifteen minutes, which is 900,000 ms.
		 */
		private val REFRESH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15)
	}

	/**
	 * Starting at zero makes the first staleness check after construction true, so the first
	 * logged-in call always fetches.
	 */
	private var lastRefreshTimestamp: Long = 0
	/**
	 * Holds the current refresh so that starting a new one cancels the previous one and at most
	 * one runs at a time.
	 */
	private var refreshJob: Job? = null
	/**
	 * No replay or buffer: collectors that subscribe late miss earlier states, and emit waits for
	 * current subscribers to receive each value.
	 */
	private val _resultFlow = MutableSharedFlow<Result>()
	val resultFlow: SharedFlow<Result> = _resultFlow.asSharedFlow()

	/**
	 * Guards claimedHomeDataList in the suspending read and write paths.
	 */
	private val claimedHomeDataListMutex = Mutex()
	private var claimedHomeDataList: List<ClaimedHomeData> = emptyList()

	private val lastRefreshTimestampMutex = Mutex()

	/**
	 * Typed on Throwable, so it also fits the (Exception) -> Unit handler parameters.
	 */
	private val defaultErrorHandler: (Throwable) -> Unit = { exception ->
		errorReporter.logException(exception)
	}

	private val claimedHomesHelper = ClaimedHomesHelperImpl()

	/**
	 * Registering with both managers routes login, logout and saved-home events to the overrides
	 * at the end of this class.
	 */
	init {
		claimHomeManager.addListener(this)
		loginManager.addListener(this)
	}

	suspend fun getClaimedHomeDataList(
		forceRefresh: Boolean = false,
		errorHandler: (Exception) -> Unit = defaultErrorHandler,
	): List<ClaimedHomeData> {
		// When logged out, the cached list is cleared and returned empty without any network call.
		return if (!loginManager.isUserLoggedIn) {
			ZLog.info("User is not logged in; returning empty claimed home data")
			claimedHomeDataListMutex.withLock {
				claimedHomeDataList = emptyList()
				claimedHomeDataList
			}
		} else {
			// Example: with the last refresh at 1,000,000 ms, a call at 1,800,000 skips the fetch
			// because 1,800,000 is not greater than 1,900,000, while a call at 2,000,000 fetches.
			if (forceRefresh || hasTimeExceededRefreshInterval()) {
				// Suspends until the refresh job joins, so the list read below already reflects
				// the fetch.
				refreshClaimedHomesData(errorHandler)
			}

			claimedHomeDataListMutex.withLock {
				claimedHomeDataList
			}
		}
	}

	private suspend fun hasTimeExceededRefreshInterval(): Boolean {
		return lastRefreshTimestampMutex.withLock {
			System.currentTimeMillis() > lastRefreshTimestamp + REFRESH_INTERVAL_MILLIS
		}
	}

    /**
     * Both failure paths emit Error, call errorHandler and return early. On success the list and
     * the map are parsed from the same response data. The list is replaced, the map is handed to
     * claimHomeManager with LIST, and Success is emitted, all while the list mutex is held.
     */
    internal suspend fun updateClaimHomesData(errorHandler: (Exception) -> Unit) {
        when(val response = apolloClient.query(ListClaimedHomedQuery()).execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                _resultFlow.emit(Result.Error(response.error))
                ZLog.error("There was an issue listing claimed homes + ${response.error.message}")
                errorHandler(response.error)
                return
            }
            is ZillowApolloResponse.Response -> {
                val newList: List<ClaimedHomeData> = claimedHomesHelper.parseListClaimedHomeData(response.response.data as ListClaimedHomedQuery.Data?)
                val newMap = claimedHomesHelper.parseMapClaimedHomeData(response.response.data as ListClaimedHomedQuery.Data?)

                if (response.response.hasErrors() && response.response.errors != null) {
                    ZLog.error("There was an issue listing claimed homes + ${response.response.errors?.first()?.message}")

                    _resultFlow.emit(Result.Error(DefaultApolloException(response.response.errors?.first()?.message)))
                    errorHandler(DefaultApolloException(response.response.errors?.first()?.message))
                    return
                } else {
                    claimedHomeDataListMutex.withLock {
                        claimedHomeDataList = newList
                        claimHomeManager.setClaimedHomesFromServer(newMap, SaveHomeManagerInterface.SavedHomeAction.LIST)
                        _resultFlow.emit(Result.Success(claimedHomeDataList))
                    }
                }
            }
        }

		// Reached only on success, because both error branches return. A failed fetch therefore
		// leaves the timestamp unchanged, and the next call retries.
		lastRefreshTimestampMutex.withLock {
			lastRefreshTimestamp = System.currentTimeMillis()
		}
	}

	@Deprecated("Most use cases call for the suspending getClaimedHomeDataList")
	fun getClaimedHomeDataListSynchronous(): List<ClaimedHomeData> {
		return if (!loginManager.isUserLoggedIn) {
			ZLog.info("User is not logged in; returning empty claimed home data")
			emptyList()
		} else {
			claimedHomeDataList
		}
	}

	private suspend fun refreshClaimedHomesData(
		errorHandler: (Exception) -> Unit
	) {
		// Runs on the IO dispatcher. The job is launched in appCoroutineScope rather than the
		// caller's scope, so cancelling the caller stops only the join and not the fetch.
		withContext(dispatcherProvider.io) {
			refreshJob.cancelIfActive()
			refreshJob = appCoroutineScope.launch {
				_resultFlow.emit(Result.Loading)
				updateClaimHomesData(errorHandler)
			}

			refreshJob?.join()
		}
	}

	/**
	 * Fire-and-forget refresh whose failures are logged through defaultErrorHandler.
	 */
	private fun triggerInternalRefresh() {
		appCoroutineScope.launch {
			refreshClaimedHomesData(defaultErrorHandler)
		}
	}

	/**
	 * True only for a single-id list whose id matches no cached zpid. Example: an id with zpid 5
	 * against cached zpids 3 and 4 gives true; two ids always give false.
	 */
	private fun doesNotContainAddedZpidIn(claimedHomes: List<ClaimedHomeData>, idList: List<MappableItemID>): Boolean {
		if (idList.size != 1) {
			return false
		}
		return claimedHomes.firstOrNull { it.zpid == (idList.getOrNull(0) as? HomeMapItemId)?.zpid } == null
	}

	sealed class ClaimHomeResult {
		object Success : ClaimHomeResult()

		data class Error(
			val exception: Exception
		): ClaimHomeResult()
	}

	suspend fun claimHome(homeToClaim: HomeMapItem): ClaimHomeResult {
		return addClaimedHome(homeToClaim)
	}

	/**
	 * Claims ownership through YOUR_HOME_APP with the zpid as a string. Success is returned once
	 * the follow-up refresh finishes, whatever that refresh's outcome.
	 */
	private suspend fun addClaimedHome(homeToClaim: HomeMapItem) = withContext(dispatcherProvider.io) {
		when (
			val response = apolloClient.mutation(
				ClaimHomeMutation(
					PropertyClaimSourceType.YOUR_HOME_APP,
					PropertyClaimType.OWNERSHIP,
					homeToClaim.zpid.toString()
				)
			).execute()
		) {
			is ZillowApolloResponse.NetworkFailure -> ClaimHomeResult.Error(response.error)
			is ZillowApolloResponse.Response -> {
				if (response.response.hasErrors() && response.response.errors != null) {
					ClaimHomeResult.Error(DefaultApolloException(response.response.errors?.first()?.message))
				} else {
					// Fetches only if the cache is stale; the direct updateClaimHomesData call
					// below always fetches, so a stale cache leads to two fetches. The empty
					// handler below still emits refresh errors on resultFlow.
					getClaimedHomeDataList(errorHandler = {
						errorReporter.logException(it)
					})
					updateClaimHomesData { }
					ClaimHomeResult.Success
				}
			}
		}
	}

	/**
	 * Mirrors addClaimedHome with the unclaim mutation: the same error mapping and the same
	 * two-step refresh after success.
	 */
	suspend fun deleteClaimedHome(home: HomeMapItem): ClaimHomeResult {
		return withContext(dispatcherProvider.io) {
			when (
				val response = apolloClient.mutation(
					UnclaimHomeMutation(
						home.zpid.toString(),
					)
				).execute()
			) {
				is ZillowApolloResponse.NetworkFailure -> ClaimHomeResult.Error(response.error)
				is ZillowApolloResponse.Response -> {
					if (response.response.hasErrors() && response.response.errors != null) {
						ClaimHomeResult.Error(DefaultApolloException(response.response.errors?.first()?.message))
					} else {
						getClaimedHomeDataList(errorHandler = {
							errorReporter.logException(it)
						})
						updateClaimHomesData { }
						ClaimHomeResult.Success
					}
				}
			}
		}
	}

	/**
	 * Refreshes only when the login actually left the user logged in; result and requestCode are
	 * ignored.
	 */
	override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
		if (loginManager.isUserLoggedIn) {
			triggerInternalRefresh()
		}
	}

	/**
	 * The timestamp is not reset, so the next login relies on onLoginEnd rather than staleness to
	 * refetch.
	 */
	override fun onLogoutEnd() {
		refreshJob.cancelIfActive()
		claimedHomeDataList = emptyList()
	}

	override fun onSavedHomesAdded(
		idList: List<MappableItemID>,
		savedHomesType: SaveHomeManagerInterface.SavedHomesType,
		action: SaveHomeManagerInterface.SavedHomeAction
	) {
		// ADD always refreshes. LIST refreshes only when one id arrives that the cached list
		// lacks, which avoids a refresh for a listing that matches what is already cached.
		if (action == SaveHomeManagerInterface.SavedHomeAction.ADD || (action == SaveHomeManagerInterface.SavedHomeAction.LIST && doesNotContainAddedZpidIn(claimedHomeDataList, idList))) {
			triggerInternalRefresh()
		}
	}

	override fun onSavedHomesRemoved(
		idList: List<MappableItemID>,
		savedHomesType: SaveHomeManagerInterface.SavedHomesType,
		action: SaveHomeManagerInterface.SavedHomeAction
	) {
		// Only DELETE removals trigger a refresh.
		if (action == SaveHomeManagerInterface.SavedHomeAction.DELETE) {
			triggerInternalRefresh()
		}
	}

	/**
	 * These remaining listener callbacks are required by the interface and intentionally do
	 * nothing.
	 */
	override fun onSavedHomesServerRequestStart(savedHomesType: SaveHomeManagerInterface.SavedHomesType) {}
	override fun onSavedHomesError(
		savedHomesType: SaveHomeManagerInterface.SavedHomesType,
		action: SaveHomeManagerInterface.SavedHomeAction,
		errorCode: Int
	) {
	}

	override fun onSavedHomesReady(
		savedHomes: MappableItemContainer,
		savedHomesType: SaveHomeManagerInterface.SavedHomesType
	) {
	}
}
