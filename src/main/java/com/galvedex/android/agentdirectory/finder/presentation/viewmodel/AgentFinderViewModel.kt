/*
 * Drives the agent finder screen: the UI sends intents to handleIntent, which routes each one to a
 * private handler that launches coroutines in viewModelScope, calls a use case and writes the
 * outcome into one MutableStateFlow of AgentFinderUiState. One-off events, namely the location
 * permission request and load-more errors, go out on a separate SharedFlow of effects. The landing
 * page is resolved from saved location history, then the device's location, then an empty location
 * text. Searches and load-more read and write the shared pagination fields locationSearched,
 * agentNameSearched, currentPage and accumulatedResults. Start instants are recorded per request
 * so telemetry can report render durations once results arrive.
 */
package com.galvedex.android.agentdirectory.finder.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.agentdirectory.finder.core.AgentFinderHelpers
import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderAnalyticsUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderErrorType
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderErrorType.AGENT_FINDER_LANDING_PAGE_ERROR
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderErrorType.AGENT_FINDER_LOAD_MORE_ERROR
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderErrorType.AGENT_FINDER_SEARCH_ERROR
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderErrorType.GENERAL
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderErrorType.LOCATION_PERMISSION
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderErrorType.LOCATION_SERVICE
import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderTelemetryUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.GetAgentFinderInitialPageUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.LoadMoreAgentsUseCase
import com.galvedex.android.agentdirectory.finder.domain.usecase.SearchAgentsUseCase
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderEffect
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderIntent
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderMode
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderModelState
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderUiState
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResults
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType.AGENT_FINDER_LANDING_PAGE_RETRY
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType.AGENT_FINDER_LOAD_MORE_RETRY
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType.AGENT_FINDER_SEARCH_RESULTS_EMPTY_RETRY
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType.AGENT_FINDER_SEARCH_RETRY
import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchRequest
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.domain.service.LocationService
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAgentFinderSearchHistoryUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAutocompleteResultsUseCase
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchSuggestionSource
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every dependency comes in through the constructor; the view model keeps no reference to Android
 * views, so it survives configuration changes along with its state flow.
 */
class AgentFinderViewModel(
    // Use Cases
    private val getAgentFinderInitialPageUseCase: GetAgentFinderInitialPageUseCase,
    private val searchAgentsUseCase: SearchAgentsUseCase,
    private val loadMoreAgentsUseCase: LoadMoreAgentsUseCase,
    private val locationService: LocationService,
    private val agentFinderAnalyticsUseCase: AgentFinderAnalyticsUseCase,
    private val getSearchHistoryUseCase: GetAgentFinderSearchHistoryUseCase,
    private val getAutocompleteResultsUseCase: GetAutocompleteResultsUseCase,
    private val agentFinderTelemetryUseCase: AgentFinderTelemetryUseCase,
    // Miscellaneous
    private val timeProvider: TimeProvider,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider
) : ViewModel() {

    /**
     * Stays false until a LocationPermissionResult intent arrives, so it decides whether
     * checkLocationEnabled emits a permission request and whether the device location can be used.
     */
    private var isLocationPermissionGranted: Boolean = false
    /**
     * These three instants are overwritten at the start of each request and never cleared; a null
     * start makes durationInSecondsSince report 0.0.
     */
    private var landingPageStartTime: Instant? = null
    private var searchResultsStartTime: Instant? = null
    private var loadMoreResultsStartTime: Instant? = null

    /**
     * Single source of truth for the screen; every write goes through update with copy, so
     * concurrent coroutines never lose each other's field changes.
     */
    private val _uiState = MutableStateFlow(AgentFinderUiState())
    val uiState: StateFlow<AgentFinderUiState> = _uiState

    /**
     * Created with default arguments, so there is no replay and no buffer: an effect emitted while
     * nothing collects is dropped, and emit suspends until current collectors take it.
     */
    private val _effect = MutableSharedFlow<AgentFinderEffect>()
    val effect: SharedFlow<AgentFinderEffect> = _effect.asSharedFlow()

    /**
     * Main intent handler for ViewModel pattern.
     * Routes all user interactions and events through this single entry point.
     */
    fun handleIntent(intent: AgentFinderIntent) {
        // Impression indexes are shifted to one-based here, while AgentCardClicked passes its
        // index through unchanged; SetSearching is the only intent written straight to state.
        when (intent) {
            is AgentFinderIntent.SearchRequested -> onSearchRequested(intent.searchRequest)
            is AgentFinderIntent.LocationPermissionResult -> handleLocationPermissionResult(intent.isGranted)
            is AgentFinderIntent.LoadMore -> onLoadMoreRequested()
            is AgentFinderIntent.ResourceCardButtonClicked -> onResourceCardButtonClicked(intent)
            is AgentFinderIntent.AgentCardClicked -> onAgentCardClicked(intent)
            is AgentFinderIntent.TrackAgentCardImpression -> onAgentCardImpression(
                intent.index + 1,
                intent.agentDirectoryFinderSearchResultsCard
            )
            is AgentFinderIntent.ExecuteRetry -> executeRetry(intent.retryType)
            is AgentFinderIntent.ClearQuery -> clearQuery(intent.searchType)
            is AgentFinderIntent.BackFromSearch -> backFromSearch()
            is AgentFinderIntent.CheckLocationEnabled -> checkLocationEnabled()
            is AgentFinderIntent.SetSearching -> _uiState.update { it.copy(isSearching = intent.isSearching) }
        }
    }

    /**
     * Handles the result of a location permission request.
     */
    private fun handleLocationPermissionResult(isGranted: Boolean) {
        // The flag is stored regardless, but the landing page is only resolved again while no
        // initial load has succeeded, so granting permission later does not replace a loaded page.
        isLocationPermissionGranted = isGranted

        if (!_uiState.value.initialRequestLoadedSuccessfully) {
            resolveLocationForLandingPage()
        }
    }

    /**
     * Asks for the location permission while it is not granted (the screen asks at most once a
     * session), then loads the landing page with the location known now; a permission granted
     * later loads it again while it has not loaded yet.
     */
    private fun checkLocationEnabled() {
        if (!isLocationPermissionGranted) {
            // Emitted in its own coroutine so a suspended emit never delays the landing page
            // resolution that follows.
            viewModelScope.launch { _effect.emit(AgentFinderEffect.RequestLocationPermission) }
        }
        resolveLocationForLandingPage()
    }

    /**
     * Order matters: a saved location history entry wins even when device location is available,
     * then the device location, then an empty text left to the use case. A failing history lookup
     * becomes null through runCatching and falls through to the next branch. Example: history
     * holds "Austin, TX", so loadAgentFinderModel("Austin, TX") runs without touching the location
     * service.
     */
    private fun resolveLocationForLandingPage() {
        viewModelScope.launch {
            val searchHistory = runCatching { loadSearchHistory() }.getOrNull()
            when {
                searchHistory != null -> loadAgentFinderModel(searchHistory.queryText)
                shouldFetchCurrentLocation() -> fetchCurrentLocation()
                else -> loadAgentFinderModel()
            }
        }
    }

    /**
     * Only location-type history is read, and only its first entry; no entries yields null.
     */
    private suspend fun loadSearchHistory(): AgentFinderSearchHistoryEntity? =
        getSearchHistoryUseCase(SearchType.LOCATION).firstOrNull()

    private fun fetchCurrentLocation() {
        // Loading is shown before the slow location lookups begin, which is why the later
        // loadAgentFinderModel calls pass setLoading = false instead of resetting state a second
        // time.
        setLandingPageLoading()
        viewModelScope.launch {
            // Each step is wrapped in runCatching, so a missing last location, a failed geocode or
            // a null city name all collapse into an empty string.
            val cityName = runCatching { locationService.getLastLocation() }
                .getOrNull()
                ?.let { location ->
                    runCatching { locationService.getCityName(location) }.getOrNull()
                }
                .orEmpty()
            if (cityName.isEmpty()) {
                loadAgentFinderModel(setLoading = false)
                return@launch
            }

            // The first autocomplete suggestion's locationText replaces the raw city name; an
            // empty list or a failed call keeps the city name itself.
            val autocompleteResults =
                runCatching { getAutocompleteResultsUseCase(cityName) }.getOrDefault(emptyList())
            val locationText =
                if (autocompleteResults.isNotEmpty()) autocompleteResults.first().locationText else cityName
            loadAgentFinderModel(locationText, setLoading = false)
        }
    }

    /**
     * Both the granted permission and the enabled location setting are required.
     */
    private fun shouldFetchCurrentLocation(): Boolean =
        isLocationPermissionGranted && AgentFinderHelpers.isLocationEnabled(locationService)

    fun loadAgentFinderModel(locationText: String = "", setLoading: Boolean = true) {
        // The start time is taken before the loading state so the landing render duration covers
        // the whole request.
        landingPageStartTime = timeProvider.now()
        // Captured before launching, so the value reflects state at call time even if another load
        // finishes first.
        val isInitialRequest = !_uiState.value.initialRequestLoadedSuccessfully
        if (setLoading) setLandingPageLoading()
        viewModelScope.launch {
            // runUseCase returns a nullable Result; when it returns null both chained handlers are
            // skipped, and an explicit failure Result is sent to handleError with its own fallback
            // text.
            AgentFinderHelpers.runUseCase(
                errorType = AGENT_FINDER_LANDING_PAGE_ERROR,
                fallbackMessage = "Failed to call use case",
                errorHandler = ::handleError,
                block = { getAgentFinderInitialPageUseCase(locationText) }
            )?.onSuccess { model ->
                val finalLocationText = model.agentDirectorySearchBar?.searchedLocationText?.takeIf {
                    // A non-blank location text echoed by the response takes priority over the
                    // requested one; with a request of "" and a response of "Denver, CO", the
                    // search bar state becomes "Denver, CO".
                    it.isNotBlank()
                } ?: locationText
                // Search text and the initial-load flag are set before onInitialPageLoaded
                // replaces the model, and render telemetry runs last so its duration includes the
                // state update.
                updateSearchText(SearchType.LOCATION, finalLocationText)
                if (isInitialRequest) {
                    _uiState.update { state -> state.copy(initialRequestLoadedSuccessfully = true) }
                }
                onInitialPageLoaded(model)
                onTrackAgentFinderScreenRendered(AgentFinderMode.LANDING_PAGE)
            }?.onFailure { error ->
                handleError(AGENT_FINDER_LANDING_PAGE_ERROR, error, "Use case failed internally")
            }
        }
    }

    /**
     * Handles errors based on error type, updating state appropriately for each error type.
     *
     * @param errorType The type of error that occurred
     * @param error The throwable that caused the error, can be null
     * @param fallbackMessage The message to use if error or error.message is null
     */
    private fun handleError(errorType: AgentFinderErrorType, error: Throwable?, fallbackMessage: String?) {
        // Update state based on error type - specific handling for different error types
        when (errorType) {
            // The displayed message is the throwable's message, else the fallback, which itself
            // may be null.
            AGENT_FINDER_LANDING_PAGE_ERROR -> {
                _uiState.update { state ->
                    state.copy(agentFinderModelState = AgentFinderModelState.Error(error?.message ?: fallbackMessage))
                }
            }
            // setSearchLoading already cleared the results, so a failed search shows
            // search-results mode with an empty list and serverFailedOnSearch set.
            AGENT_FINDER_SEARCH_ERROR -> {
                _uiState.update { state ->
                    state.copy(
                        isLoadingSearch = false,
                        serverFailedOnSearch = true,
                        mode = AgentFinderMode.SEARCH_RESULTS
                    )
                }
            }
            // Clearing isLoadingMore is what lets a later retry pass the guard in loadMoreAgents.
            // The message falls back twice, ending at a fixed default, so the effect always
            // carries text.
            AGENT_FINDER_LOAD_MORE_ERROR -> {
                _uiState.update { state -> state.copy(isLoadingMore = false) }
                val errorMessage = error?.message ?: fallbackMessage ?: "Error loading more results"
                viewModelScope.launch {
                    _effect.emit(AgentFinderEffect.LoadMoreError(errorMessage))
                }
                // Track error in telemetry
                agentFinderTelemetryUseCase.trackError(AGENT_FINDER_LOAD_MORE_ERROR, errorMessage)
                // Returning here skips the shared trackError call below, so a load-more error is
                // tracked once, with the resolved message instead of an empty string.
                return
            }
            // These types change no state; they only reach the telemetry call below.
            LOCATION_PERMISSION, LOCATION_SERVICE, GENERAL -> {
                // Note: LOCATION_* type just currently emits telemetry events
            }
        }

        // Track error in telemetry
        agentFinderTelemetryUseCase.trackError(errorType, error?.message ?: "")
    }

    private fun loadMoreAgents() {
        val current = _uiState.value
        // Prevents two page requests at once; the flag is set before launching, so a second
        // LoadMore in the same frame returns here.
        if (current.isLoadingMore) return

        // currentPage is only advanced on success, so with currentPage 2 a failed request for page
        // 3 leaves it at 2 and a retry asks for page 3 again.
        val nextPage = current.currentPage + 1
        // Blank search texts are sent as null rather than as empty strings.
        val locationSearched = current.locationSearched.takeIf { it.isNotBlank() }
        val nameSearched = current.agentNameSearched.takeIf { it.isNotBlank() }
        _uiState.update { state -> state.copy(isLoadingMore = true) }

        viewModelScope.launch {
            AgentFinderHelpers.runUseCase(
                errorType = AGENT_FINDER_LOAD_MORE_ERROR,
                fallbackMessage = "Failed to call use case",
                errorHandler = ::handleError,
                block = { loadMoreAgentsUseCase.loadMoreAgents(locationSearched, nameSearched, nextPage, false) }
            )?.onSuccess { searchResults ->
                onMoreResultsLoaded(searchResults, nextPage)
            }?.onFailure { error ->
                handleError(AGENT_FINDER_LOAD_MORE_ERROR, error, "Use case failed internally")
            }
        }
    }

    private fun onInitialPageLoaded(model: AgentFinderModel) {
        // Pagination restarts from the page the response reports, or 1 when it gives none, and the
        // accumulated list is replaced rather than appended.
        val results = AgentFinderHelpers.extractResults(model.searchResults?.results)
        // Get actual page number from API response, default to 1 if not available
        val actualPage = model.searchResults?.currentPage ?: 1
        _uiState.update { state ->
            state.copy(
                agentFinderModelState = AgentFinderModelState.Success(model),
                isLoadingMore = false,
                currentPage = actualPage,
                accumulatedResults = results,
                scrollSessionId = state.scrollSessionId + 1,
                mode = AgentFinderMode.LANDING_PAGE
            )
        }
        // Impression tracking is cleared on each landing page load.
        onTrackLandingPageLoaded()
    }

    private fun onMoreResultsLoaded(searchResults: AgentDirectoryFinderSearchResults, nextPage: Int) {
        val newResults = AgentFinderHelpers.extractResults(searchResults.results)
        // Pages are appended: 20 accumulated cards plus 10 new ones gives 30, and currentPage
        // becomes the requested page.
        _uiState.update { state ->
            state.copy(
                isLoadingMore = false,
                currentPage = nextPage,
                accumulatedResults = state.accumulatedResults + newResults
            )
        }
        // Retries do not reset loadMoreResultsStartTime, so after a retry the duration runs from
        // the original LoadMore intent.
        val durationInSeconds = timeProvider.durationInSecondsSince(loadMoreResultsStartTime)
        agentFinderTelemetryUseCase.trackLoadMoreSearchResultsRendered(durationInSeconds)
    }

    private fun onSearchResultsLoaded(
        searchResults: AgentDirectoryFinderSearchResults,
        searchRequest: SearchRequest
    ) {
        val newResults = AgentFinderHelpers.extractResults(searchResults.results)
        // The search results are copied into the model only when it is already Success; an Error
        // or Loading model is kept as is while mode still switches to search results.
        _uiState.update { state ->
            val newModelState = when (val current = state.agentFinderModelState) {
                is AgentFinderModelState.Success -> AgentFinderModelState.Success(
                    current.model.copy(searchResults = searchResults)
                )
                else -> current
            }
            // currentPage is not touched here; setSearchLoading already reset it to 1 for the new
            // search.
            state.copy(
                agentFinderModelState = newModelState,
                isLoadingSearch = false,
                accumulatedResults = newResults,
                mode = AgentFinderMode.SEARCH_RESULTS
            )
        }
        onTrackSRPLoaded(searchRequest.searchType, searchRequest.source)
    }

    private fun setLandingPageLoading() {
        // Resets the model and pagination only; mode, search flags and scrollSessionId stay as
        // they were.
        _uiState.update {
            it.copy(
                agentFinderModelState = AgentFinderModelState.Loading,
                currentPage = 1,
                accumulatedResults = emptyList()
            )
        }
    }

    private fun setSearchLoading() {
        // Clears the results and the previous failure flag but leaves agentFinderModelState, so
        // the landing model survives a search.
        _uiState.update { state ->
            state.copy(
                isLoadingSearch = true,
                currentPage = 1,
                accumulatedResults = emptyList(),
                serverFailedOnSearch = false,
                scrollSessionId = state.scrollSessionId + 1
            )
        }
    }

    private fun updateSearchText(searchType: SearchType, text: String) {
        when (searchType) {
            SearchType.LOCATION -> _uiState.update { it.copy(locationSearched = text) }
            SearchType.NAME -> _uiState.update { it.copy(agentNameSearched = text) }
        }
    }

    /**
     * Landing retry reruns the full resolution, history first, instead of reusing the last
     * location; the empty-results retry does nothing.
     */
    private fun executeRetry(retryType: AgentFinderRetryType) {
        when (retryType) {
            AGENT_FINDER_LANDING_PAGE_RETRY -> resolveLocationForLandingPage()
            AGENT_FINDER_SEARCH_RETRY -> retrySearchResults()
            AGENT_FINDER_SEARCH_RESULTS_EMPTY_RETRY -> {}
            AGENT_FINDER_LOAD_MORE_RETRY -> retryLoadMoreError()
        }
    }

    private fun searchAgents(searchRequest: SearchRequest) {
        val searchType = searchRequest.searchType
        val query = searchRequest.query
        // Only the field matching the request type is overwritten, with a null query stored as "".
        updateSearchText(searchType, query ?: "")

        // Both texts are then read back from state, so a new query is combined with the other
        // stored text: stored location "Austin, TX" plus a name request "Lee" searches both.
        val state = _uiState.value
        val location = state.locationSearched.takeIf { it.isNotBlank() }
        val name = state.agentNameSearched.takeIf { it.isNotBlank() }
        performSearch(location, name, searchRequest)
    }

    private fun onSearchRequested(searchRequest: SearchRequest) {
        // The start time is set before the search so search render telemetry measures from the
        // request.
        searchResultsStartTime = timeProvider.now()
        searchAgents(searchRequest)
    }

    private fun onLoadMoreRequested() {
        loadMoreResultsStartTime = timeProvider.now()
        loadMoreAgents()
        // The click is tracked even when loadMoreAgents returned early because a page was already
        // loading.
        agentFinderAnalyticsUseCase.trackViewMoreClicked()
    }

    private fun onTrackLandingPageLoaded() {
        agentFinderAnalyticsUseCase.trackLandingPageLoaded()
        agentFinderAnalyticsUseCase.clearImpressions()
    }

    private fun onTrackSRPLoaded(searchType: SearchType, source: SearchSuggestionSource) {
        agentFinderAnalyticsUseCase.trackSRPLoaded(searchType, source)
    }

    /**
     * Each mode measures from its own start instant; a mode whose request never started reports
     * 0.0.
     */
    private fun onTrackAgentFinderScreenRendered(mode: AgentFinderMode) {
        when (mode) {
            AgentFinderMode.LANDING_PAGE -> {
                val durationInSeconds = timeProvider.durationInSecondsSince(landingPageStartTime)
                agentFinderTelemetryUseCase.trackLandingPageRendered(durationInSeconds)
            }

            AgentFinderMode.SEARCH_RESULTS -> {
                val durationInSeconds = timeProvider.durationInSecondsSince(searchResultsStartTime)
                agentFinderTelemetryUseCase.trackSearchResultsRendered(durationInSeconds)
            }
        }

    }

    private fun onResourceCardButtonClicked(intent: AgentFinderIntent.ResourceCardButtonClicked) {
        agentFinderAnalyticsUseCase.trackResourceCardButtonClicked(
            componentType = intent.componentType,
            buttonType = intent.buttonType
        )
        // Analytics are recorded before navigation begins.
        navigateToUrl(intent.url)
    }

    private fun onAgentCardClicked(intent: AgentFinderIntent.AgentCardClicked) {
        agentFinderAnalyticsUseCase.trackAgentCardClicked(
            index = intent.index,
            agentDirectoryFinderProfileCardModel = intent.agentDirectoryFinderSearchResultsCard
        )
        // Profile cards and PLC cards keep their link under different fields, so the target URL is
        // picked per card type.
        when (val card = intent.agentDirectoryFinderSearchResultsCard) {
            is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel ->
                navigateToUrl(card.cardActionLink)
            is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel ->
                navigateToUrl(card.actionLink)
        }
    }

    private fun onAgentCardImpression(index: Int, card: AgentDirectoryFinderSearchResultsCard?) {
        // A null card is ignored and produces no impression event.
        card?.let {
            agentFinderAnalyticsUseCase.trackAgentCardImpression(index = index, agentDirectoryFinderSearchResultsCard = it)
        }
    }

    private fun performSearch(location: String?, name: String?, searchRequest: SearchRequest) {
        viewModelScope.launch {
            // setSearchLoading runs inside the coroutine, which viewModelScope starts immediately
            // on the main thread, so loading shows before the request is made.
            setSearchLoading()
            AgentFinderHelpers.runUseCase(
                errorType = AGENT_FINDER_SEARCH_ERROR,
                fallbackMessage = "Failed to call use case",
                errorHandler = ::handleError,
                block = { searchAgentsUseCase.searchAgents(location, name) }
            )?.onSuccess { searchResults ->
                onSearchResultsLoaded(searchResults, searchRequest)
                onTrackAgentFinderScreenRendered(AgentFinderMode.SEARCH_RESULTS)
            }?.onFailure { error ->
                handleError(AGENT_FINDER_SEARCH_ERROR, error, "Use case failed internally")
            }
        }
    }

    private fun navigateToUrl(url: String) {
        // Every outbound link opens in the in-app browser.
        externalRouteProvider.routeTo(ZgIlluminateExternalRoute.UriExternalRoute(url, useInAppBrowser = true))
    }

    private fun retrySearchResults() {
        val state = _uiState.value
        val location = state.locationSearched.takeIf { it.isNotBlank() }
        val name = state.agentNameSearched.takeIf { it.isNotBlank() }

        // The rebuilt request is always typed LOCATION with an Autocomplete source, so search
        // analytics report those values whatever the original search was, and
        // searchResultsStartTime keeps its last value.
        performSearch(
            location = location, name = name,
            searchRequest = SearchRequest(
                query = state.locationSearched,
                source = SearchSuggestionSource.Autocomplete,
                searchType = SearchType.LOCATION
            )
        )
    }

    private fun retryLoadMoreError() {
        // Same guard as in loadMoreAgents.
        if (_uiState.value.isLoadingMore) return
        loadMoreAgents()
    }

    private fun clearQuery(searchType: SearchType) {
        // Only the stored text is cleared; no search or reload starts.
        updateSearchText(searchType, "")
    }

    private fun backFromSearch() {
        val locationSearchedText = uiState.value.locationSearched
        val nameSearchedText = uiState.value.agentNameSearched
        // Uses isNotEmpty, so whitespace-only text reruns the search, where retrySearchResults
        // then sends it as null.
        if (locationSearchedText.isNotEmpty() || nameSearchedText.isNotEmpty()) {
            retrySearchResults()
        } else {
            resolveLocationForLandingPage()
        }
    }

    private fun TimeProvider.durationInSecondsSince(startTime: Instant?): Double {
        // Millisecond precision converted to seconds: a start 2,500 ms before now yields 2.5.
        return startTime?.let { Duration.between(it, now()).toMillis() / 1_000.0 } ?: 0.0
    }

    private companion object
}
