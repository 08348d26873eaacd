package com.galvedex.android.messaging.impl.data.repositories.eligibility

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.flowcoordinator.Fetcher
import com.galvedex.android.illuminate.flowcoordinator.FlowCoordinator
import com.galvedex.android.illuminate.flowcoordinator.RefreshStrategy
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.flowcoordinator.forceFetch
import com.galvedex.android.illuminate.flowcoordinator.singleFetcher
import com.galvedex.android.illuminate.flowcoordinator.singleSaver
import com.galvedex.android.illuminate.flowcoordinator.stream
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.illuminate.util.flow.retryWithBackoff
import com.galvedex.android.messaging.impl.data.datasource.eligibility.MessagingEligibilityLocalDataSource
import com.galvedex.android.messaging.impl.data.datasource.eligibility.MessagingEligibilityRemoteDataSource
import com.galvedex.android.messaging.impl.data.model.CoreEligibilityData
import com.galvedex.android.messaging.impl.data.model.EligibilityAndInitialCount
import com.galvedex.android.messaging.impl.data.model.EligibilityState
import com.galvedex.android.messaging.impl.data.model.needsRefresh
import com.galvedex.android.messaging.impl.data.model.toEligibilityState
import com.galvedex.android.messaging.impl.data.repositories.eligibility.config.EligibilityConfigProvider
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.eligibility.EligibilityOverridePolicy
import com.galvedex.android.messaging.pub.model.MessagingContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * Implementation of [MessagingEligibilityRepository] that owns eligibility fetching and reconfiguration.
 *
 * This repository is the single source of truth for messaging eligibility.
 * It reacts to login changes and any eligibility config changes, then:
 * - attempts to load cached eligibility instantly
 * - triggers a network refresh if the config allows
 * - persists the freshest value and exposes a single eligibility stream
 */
@ContributesBinding(scope = AppScope::class)
class RealMessagingEligibilityRepository @Inject constructor(
    private val loginStateRepository: LoginStateRepository,
    private val remoteDataSource: MessagingEligibilityRemoteDataSource,
    private val localDataSource: MessagingEligibilityLocalDataSource,
    private val configProvider: EligibilityConfigProvider,
    internal val features: MessagingFeatures,
    internal val eligibilityOverridePolicy: EligibilityOverridePolicy,
    private val externalScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : MessagingEligibilityRepository {

    /**
     * Context used by fetches until refreshEligibility supplies another; logout restores it.
     */
    companion object {
        private val DEFAULT_MESSAGING_CONTEXT = MessagingContext.GLOBAL
    }

    //capture last used messaging context
    private val currentContext = MutableStateFlow(DEFAULT_MESSAGING_CONTEXT)

    /**
     * runCatching wraps the fetch, so a failed fetch reaches the coordinator as a failed Result
     * instead of throwing.
     */
    private val fetcher: Fetcher<Unit, EligibilityAndInitialCount> = singleFetcher {
        fetchEligibilityWithRetry()
    }

    /**
     * shouldFetch is true only while cached eligibility is Undetermined. Fetched data is saved
     * locally and read back through the local stream.
     */
    private val flowCoordinator = FlowCoordinator(
        fetcher = fetcher,
        saver = singleSaver { _, data -> localDataSource.updateEligibility(data) },
        cacheStream = { localDataSource.eligibilityStream },
        isEmpty = { it.eligibility == CoreEligibilityData.Undetermined },
        dispatcherProvider = dispatcherProvider,
        scope = externalScope
    )

    /**
     * Single canonical eligibility state stream, shared in [externalScope].
     */
    override val eligibilityStateStream: StateFlow<EligibilityState> = createEligibilityStateFlow()
        .stateInDefault(externalScope, EligibilityState.NotLoggedIn)

    // Core eligibility data mapped from the state stream.
    private val eligibilityStream: Flow<CoreEligibilityData> = object : Flow<CoreEligibilityData> {
        // Each EligibilityState is converted to CoreEligibilityData as it arrives. Nothing is
        // filtered or deduplicated here.
        override suspend fun collect(collector: FlowCollector<CoreEligibilityData>) {
            eligibilityStateStream.collect(SpecialMapCollector(collector))
        }
    }


    /* Main Flow Builders **/

    /**
     * Creates the main eligibility state flow that combines login state and config changes.
     * This single flow handles all eligibility decisions.
     */
    private fun createEligibilityStateFlow(): Flow<EligibilityState> {
        // A change in login state or config re-runs the decision. transformLatest cancels the
        // previous inner flow, so an earlier login's stream stops before the new one runs.
        return combine(
            loginStateRepository.loginStateStream.distinctUntilChanged(),
            configProvider.configFlow.distinctUntilChanged(),
            EligibilityStateCombiner()
        )
            .transformLatest(EligibilityStateFlatMapLatest(repository = this))
            .distinctUntilChanged() // Only emit when state actually changes
            .flowOn(dispatcherProvider.default)
    }

    /**
     * Each emission folds eligibility and initialCount into one EligibilityState.
     */
    fun createLoggedInEligibilityFlow(config: EligibilityConfigProvider.Config): Flow<EligibilityState> {
        // Stream from the flow coordinator and map core data to EligibilityState.
        return flowCoordinator
            .stream(determineRefreshStrategy(config))
            .map { streamState ->
                val countAndData = streamState.data
                when {
                    countAndData != null -> countAndData.eligibility.toEligibilityState(countAndData.initialUnreadCount)
                    streamState is StreamState.Error.Full -> EligibilityState.Errored(streamState.error)
                    else -> EligibilityState.Undetermined
                }
            }
    }

    /**
     * The cache is cleared before NotLoggedIn is emitted, so a later login cannot start from the
     * earlier session's eligibility. The context is reset for the same reason.
     */
    fun createLoggedOutFlow(): Flow<EligibilityState> = flow {
        localDataSource.clearEligibility()
        currentContext.update {
            DEFAULT_MESSAGING_CONTEXT
        }
        emit(EligibilityState.NotLoggedIn)
    }

    override suspend fun refreshEligibility(messagingContext: MessagingContext) {
        /**
         * Prevent refresh when logged out: NotLoggedIn must not trigger any network fetch
         * or refresh path. This enforces the repository contract: when login state is
         * not logged in, eligibility is not
         * emitted and no fetches are triggered.
         */
        currentContext.update { messagingContext }
        // The context is stored even while logged out, so the first fetch after login uses it. The
        // initial default state also skips the forced fetch.
        if (eligibilityStateStream.value !is EligibilityState.NotLoggedIn) {
            flowCoordinator.forceFetch()
        }

    }

    /* Fetching Logic **/

    /**
     * Fetches eligibility data from the remote data source with retry logic.
     *
     * Uses EligibilityConfigProvider.Config for unified configuration.
     *
     * @return EligibilityAndInitialCount on success, or error
     */
    private suspend fun fetchEligibilityWithRetry() = runCatching {
        // Config and context are read once when the fetch starts. Later changes apply to the next
        // fetch, not to retries of this one.
        val config = configProvider.configFlow.first()
        val context = currentContext.first()

        // getOrThrow turns a remote failure into an exception that retryWithBackoff can see. Only
        // IOException is retried. Anything else ends the fetch, and runCatching returns it as a
        // failure.
        val upstream = FetchEligibilityMapFlow(
            upstream = flow { emit(remoteDataSource.fetchEligibility(context).getOrThrow()) },
            repository = this,
            context = context
        )
        .retryWithBackoff(
            maxRetries = config.retryAttempts,
            initialDelay = config.initialDelay,
            maxDelay = config.maxDelay,
            backoffFactor = config.retryFactor,
            shouldRetry = { throwable -> throwable is IOException } // Only retry transient issues
        ).flowOn(dispatcherProvider.io)

        // Upstream emits a single value; first() takes it and stops collection.
        upstream.first()
    }

    /**
     * Both strategies emit the cached value first. Without periodic refresh, a refresh also
     * requires state.needsRefresh().
     */
    private fun determineRefreshStrategy(config: EligibilityConfigProvider.Config) =
        if (config.enablePeriodicRefresh) {
            RefreshStrategy.Interval<EligibilityAndInitialCount>(
                interval = config.refreshInterval,
                operationThrottle = RefreshStrategy.DEFAULT_FETCH_THROTTLE,
                autoFetchOnEmpty = true,
                shouldSkipCache = { cached -> shouldSkipCachedEligibility(cached, config.shouldAttemptRefresh) }
            )
        } else {
            RefreshStrategy.Conditional<EligibilityAndInitialCount>(
                shouldRefresh = { state -> state.needsRefresh() && config.shouldAttemptRefresh(state.toEligibilityState()) },
                shouldSkipCache = { cached -> shouldSkipCachedEligibility(cached, config.shouldAttemptRefresh) }
            )
        }

    /**
     * The cache is passed over only while its eligibility is still undetermined and the config
     * allows a refresh attempt for it.
     */
    private fun shouldSkipCachedEligibility(
        cached: EligibilityAndInitialCount?,
        shouldAttemptRefresh: (EligibilityState) -> Boolean
    ): Boolean = cached.needsRefresh() && shouldAttemptRefresh(cached.toEligibilityState())

}
