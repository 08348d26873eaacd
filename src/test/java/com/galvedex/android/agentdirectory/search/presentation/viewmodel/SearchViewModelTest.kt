/*
 * Exercises SearchViewModel using real use cases over an in-memory LocationRepository, whose
 * autocomplete answers and saved searches the tests set directly. Each intent goes through send,
 * which drains the main looper so launched coroutines finish. Effects are collected from the start
 * on a main-thread scope, and state is read from the view model's state flow. The tests cover
 * typed searches, saving history, clearing the query or only the results, and a device location
 * request made while location is off.
 */
package com.galvedex.android.agentdirectory.search.presentation.viewmodel

import android.location.LocationManager
import android.os.Looper
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderAnalyticsTracker
import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchRequest
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.domain.repository.LocationRepository
import com.galvedex.android.agentdirectory.search.domain.service.LocationService
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAgentFinderSearchHistoryUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAutocompleteResultsUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SaveAgentFinderSearchUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SearchAnalyticsUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SearchTelemetryUseCase
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenEffect
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenIntent
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenModelState
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchSuggestionSource
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryEvent
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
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

/** The agent search's view model: searches the screen starts, the saved history, clearing, and a location that can't be had. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    /**
     * Saved searches are kept in call order as query, type and region id; getRecentSearches
     * filters them by type.
     */
    private val saved = mutableListOf<Triple<String, SearchType, Int?>>()
    /**
     * This holds the autocomplete answers for the next fetch. Tests reassign it between intents,
     * so each fetch sees the list as it is at that moment.
     */
    private var suggestions = listOf<String>()

    private val repository = object : LocationRepository {
        // Each suggestion becomes a region result, with the string in the second position and
        // every trailing optional value null.
        override suspend fun getAutocompleteResults(query: String) = Result.success(
            suggestions.map { AutocompleteQuery.Result("SearchAssistanceRegionResult", it, SearchAssistanceResponseType.REGION, null, null, null, null, null) }
        )

        // History is read back from saved, so a search saved through the view model shows up in
        // later history reads.
        override suspend fun getRecentSearches(type: SearchType) =
            saved.filter { it.second == type }.map { AgentFinderSearchHistoryEntity(it.first, it.second, it.third) }

        // This records exactly what the save use case passed on, which lets the tests check
        // trimming and blank handling.
        override suspend fun saveRecentSearch(query: String, type: SearchType, regionId: Int?) {
            saved += Triple(query, type, regionId)
        }
    }

    /**
     * Both trackers ignore every call.
     */
    private val telemetry = object : AgentFinderTelemetryTracker {
        override fun track(event: AgentFinderTelemetryEvent, attributes: Map<String, Any?>?) = Unit
        override fun logException(throwable: Exception, customData: Map<String, Any>?) = Unit
    }

    private val analytics = object : AgentFinderAnalyticsTracker {
        override fun track(analytics: ZgIlluminateAnalyticsModel, contextualBlock: Clickstream.Builder.() -> Unit) = Unit
    }

    /**
     * SearchTelemetryUseCase is built twice over the same tracker: once inside the autocomplete
     * use case and once for the view model itself.
     */
    private val viewModel = SearchViewModel(
        GetAutocompleteResultsUseCase(repository, SearchTelemetryUseCase(telemetry)),
        LocationService(RuntimeEnvironment.getApplication()),
        SaveAgentFinderSearchUseCase(repository),
        GetAgentFinderSearchHistoryUseCase(repository),
        SearchAnalyticsUseCase(analytics),
        SearchTelemetryUseCase(telemetry),
    )

    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val effects = mutableListOf<SearchScreenEffect>()

    init {
        // Collection begins before any intent, so every effect is recorded in the order it was
        // emitted.
        viewModel.effect.onEach { effects += it }.launchIn(scope)
    }

    @After
    fun tearDown() = scope.cancel()

    private fun send(intent: SearchScreenIntent) {
        viewModel.handleIntent(intent)
        // Idling the main looper lets the intent's coroutines finish before state or effects are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTypedSearchTakesTheFirstSuggestionOrElseTheText() {
        // initialize fixes the search type to LOCATION, which both expected requests carry. The
        // second argument is null, matching the null region id in both requests.
        viewModel.initialize(SearchType.LOCATION, null)
        suggestions = listOf("Seattle, WA", "Seattle Heights, WA")
        // With two suggestions, the search uses the first one, "Seattle, WA", not the typed
        // "seattle".
        send(SearchScreenIntent.SearchWithAutocomplete("seattle"))
        suggestions = emptyList()
        // With no suggestions, the typed text is used as it stands, and the source is still
        // Autocomplete.
        send(SearchScreenIntent.SearchWithAutocomplete("Nowhereville"))

        assertEquals(
            listOf(
                SearchScreenEffect.Search(SearchRequest("Seattle, WA", null, SearchSuggestionSource.Autocomplete, SearchType.LOCATION)),
                SearchScreenEffect.Search(SearchRequest("Nowhereville", null, SearchSuggestionSource.Autocomplete, SearchType.LOCATION)),
            ),
            effects,
        )
    }

    @Test
    fun aSavedSearchIsTrimmedAndClosesTheScreenButABlankOneDoesNothing() {
        // Spaces at both ends are trimmed before saving, so "  Ann Agent " is stored as "Ann
        // Agent". The save emits Dismiss.
        send(SearchScreenIntent.SaveRecentSearch("  Ann Agent ", SearchType.NAME, null))
        // An all-space query trims to empty, so nothing is saved and no second Dismiss is emitted.
        send(SearchScreenIntent.SaveRecentSearch("   ", SearchType.NAME, null))

        assertEquals(listOf(Triple("Ann Agent", SearchType.NAME, null)), saved)
        assertEquals(listOf<SearchScreenEffect>(SearchScreenEffect.Dismiss), effects)
        // After the save the search field is not asked to take focus.
        assertEquals(false, viewModel.state.value.shouldFocusOnSearchField)
    }

    @Test
    fun clearingEmptiesTheQueryAndTheSuggestions() {
        suggestions = listOf("Seattle, WA")
        // UpdateQuery sets the text; fetching the suggestions for it then moves the model to
        // Success.
        send(SearchScreenIntent.UpdateQuery("sea"))
        send(SearchScreenIntent.FetchAutoCompleteLocations("sea"))
        assertEquals(SearchScreenModelState.Success::class, viewModel.state.value.searchScreenModelState::class)

        // ClearQuery resets the text to empty and the model to Idle, and sets
        // shouldFocusOnSearchField to true.
        send(SearchScreenIntent.ClearQuery)
        assertEquals("", viewModel.state.value.query)
        assertEquals(SearchScreenModelState.Idle, viewModel.state.value.searchScreenModelState)
        assertEquals(true, viewModel.state.value.shouldFocusOnSearchField)
    }

    @Test
    fun theOlderSearchScreensIntentsKeepTheReloadFlagAndClearOnlyTheResults() {
        // The flag simply follows the argument: true and then false are each kept as sent.
        send(SearchScreenIntent.ShouldDeleteCurrentSearch(true))
        assertEquals(true, viewModel.state.value.shouldReloadLandingPage)
        send(SearchScreenIntent.ShouldDeleteCurrentSearch(false))
        assertEquals(false, viewModel.state.value.shouldReloadLandingPage)

        suggestions = listOf("Seattle, WA")
        send(SearchScreenIntent.UpdateQuery("sea"))
        send(SearchScreenIntent.FetchAutoCompleteLocations("sea"))
        // ClearResults puts the model back to Idle but keeps the query "sea", unlike ClearQuery.
        send(SearchScreenIntent.ClearResults)
        assertEquals("sea", viewModel.state.value.query)
        assertEquals(SearchScreenModelState.Idle, viewModel.state.value.searchScreenModelState)
    }

    @Test
    fun withLocationOffTheDevicesLocationFails() {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // This is the only test here that turns location off, and it does so before the request.
        // FailedCurrentLocation must then be the only effect.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        send(SearchScreenIntent.RequestDeviceLocation)
        assertEquals(listOf<SearchScreenEffect>(SearchScreenEffect.FailedCurrentLocation), effects)
    }
}
