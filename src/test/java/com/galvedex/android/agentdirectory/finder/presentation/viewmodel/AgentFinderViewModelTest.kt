/*
 * Drives AgentFinderViewModel through its intents, using real use cases over fake repositories and
 * trackers. It runs under Robolectric, so LocationService and the main looper are real Android
 * objects. Every finder request fails, so the landing page can only end in the Error state. Both
 * location providers are switched off in init. Effects are collected from the view model's effect
 * flow on a main-thread scope. After each intent the main looper is drained, so launched
 * coroutines finish before any assertion runs.
 */
package com.galvedex.android.agentdirectory.finder.presentation.viewmodel

import android.location.LocationManager
import android.os.Looper
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderAnalyticsTracker
import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderAnalyticsUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderTelemetryUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.GetAgentFinderInitialPageUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.LoadMoreAgentsUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.SearchAgentsUseCase
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderEffect
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderIntent
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderModelState
import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.domain.repository.LocationRepository
import com.galvedex.android.agentdirectory.search.domain.service.LocationService
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAgentFinderSearchHistoryUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAutocompleteResultsUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SearchTelemetryUseCase
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryEvent
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryTracker
import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateRoute
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The agent finder's location check, which the first finder screen sends when its landing page failed. */
@RunWith(RobolectricTestRunner::class)
class AgentFinderViewModelTest {

    /**
     * Only requests flagged as landing-page loads are counted, so the test can tell how often the
     * landing page was reloaded.
     */
    private var landingPageRequests = 0

    /**
     * Every request fails with an IOException, which is what leaves the model state as Error after
     * each load.
     */
    private val finderRepository = object : AgentFinderRepository {
        override suspend fun getAgentFinderData(
            input: AgentDirectoryFinderPageInput,
            isLandingPage: Boolean,
        ): Result<AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay> {
            if (isLandingPage) landingPageRequests++
            return Result.failure(IOException("offline"))
        }

        // Searching plays no part in these tests; a call would throw and fail the test.
        override suspend fun searchAgentsByParameters(input: AgentDirectoryFinderPageInput) =
            throw UnsupportedOperationException()
    }

    /**
     * Autocomplete and history are empty and saving does nothing, so search history cannot change
     * what the finder shows.
     */
    private val locationRepository = object : LocationRepository {
        override suspend fun getAutocompleteResults(query: String) = Result.success(emptyList<Nothing>())
        override suspend fun getRecentSearches(type: SearchType) = emptyList<AgentFinderSearchHistoryEntity>()
        override suspend fun saveRecentSearch(query: String, type: SearchType, regionId: Int?) = Unit
    }

    /**
     * Both trackers discard every call; they are here only because the use cases need them.
     */
    private val telemetry = object : AgentFinderTelemetryTracker {
        override fun track(event: AgentFinderTelemetryEvent, attributes: Map<String, Any?>?) = Unit
        override fun logException(throwable: Exception, customData: Map<String, Any>?) = Unit
    }

    private val analytics = object : AgentFinderAnalyticsTracker {
        override fun track(analytics: ZgIlluminateAnalyticsModel, contextualBlock: Clickstream.Builder.() -> Unit) = Unit
    }

    /**
     * Real use cases wrap the fakes, so the test also covers how they turn intents into repository
     * calls and results into state.
     */
    private val viewModel = AgentFinderViewModel(
        GetAgentFinderInitialPageUseCase(finderRepository),
        SearchAgentsUseCase(finderRepository),
        LoadMoreAgentsUseCase(finderRepository),
        LocationService(RuntimeEnvironment.getApplication()),
        AgentFinderAnalyticsUseCase(analytics),
        GetAgentFinderSearchHistoryUseCase(locationRepository),
        GetAutocompleteResultsUseCase(locationRepository, SearchTelemetryUseCase(telemetry)),
        AgentFinderTelemetryUseCase(telemetry),
        object : TimeProvider {
            // The clock always returns 0, so time does not move during a test.
            override fun currentTimeMillis() = 0L
        },
        object : ZgIlluminateExternalRouteProvider {
            // Navigation requests are dropped; no test checks routing.
            override fun routeTo(destination: ZgIlluminateRoute) = Unit
        },
    )

    /**
     * Main.immediate runs on the main looper, the same one send drains, so effects are recorded
     * before send returns.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val effects = mutableListOf<AgentFinderEffect>()

    init {
        // Collection starts before any intent is sent, so an effect emitted by the first intent is
        // not missed.
        viewModel.effect.onEach { effects += it }.launchIn(scope)
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // With both the GPS and network providers disabled, the location manager reports no
        // enabled provider for every test in this class.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
    }

    /**
     * Cancelling the scope stops the effect collector, so it does not outlive the test.
     */
    @After
    fun tearDown() = scope.cancel()

    /**
     * Every interaction goes through this helper, so state and effects have settled by the time it
     * returns.
     */
    private fun send(intent: AgentFinderIntent) {
        viewModel.handleIntent(intent)
        // Idling runs everything queued on the main looper, including coroutines that the intent
        // launched.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLocationCheckAsksForAMissingPermissionAndReloadsTheLandingPageEitherWay() {
        // The first check has no location permission, so it emits RequestLocationPermission. It
        // still loads the landing page once, and that load fails into Error.
        send(AgentFinderIntent.CheckLocationEnabled)
        assertEquals(listOf<AgentFinderEffect>(AgentFinderEffect.RequestLocationPermission), effects)
        assertEquals(1, landingPageRequests)
        assertEquals(AgentFinderModelState.Error::class, viewModel.uiState.value.agentFinderModelState::class)

        // The permission result and the next check together add two landing-page loads, taking the
        // count from 1 to 3. The effect list stays at one entry, so the check does not ask for
        // permission again after the result.
        send(AgentFinderIntent.LocationPermissionResult(true))
        send(AgentFinderIntent.CheckLocationEnabled)
        assertEquals(listOf<AgentFinderEffect>(AgentFinderEffect.RequestLocationPermission), effects)
        assertEquals(3, landingPageRequests)
    }
}
