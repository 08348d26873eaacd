/*
 * Drives a location search screen by turning each screen intent into a state update, an analytics
 * call or a coroutine that calls a use case, with results sent out through one state flow and one
 * effect flow. A collector started in init debounces the query held in state and fetches
 * autocomplete suggestions, which are written back only while the query still matches. Picking a
 * suggestion, or resolving the device location to a city name, ends in a Search effect built from
 * the first autocomplete result, and saving a search ends in a Dismiss effect. Use-case failures
 * caught as IOException or IllegalStateException become an Error state plus a telemetry event.
 */
package com.galvedex.android.agentdirectory.search.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.agentdirectory.search.domain.model.search.SearchRequest
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.domain.service.LocationService
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAgentFinderSearchHistoryUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.GetAutocompleteResultsUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SaveAgentFinderSearchUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SearchAnalyticsUseCase
import com.galvedex.android.agentdirectory.search.domain.usecase.SearchErrorType
import com.galvedex.android.agentdirectory.search.domain.usecase.SearchTelemetryUseCase
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenEffect
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenIntent
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenModelState
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenUiState
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchSuggestionSource

import java.io.IOException

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * `SearchViewModel` is responsible for managing the UI logic of the search screen.
 *
 * It exposes a state (`SearchScreenUiState`) to render the current UI,
 * and handles various interactions through the `handleIntent` function.
 *
 * ### Exposed States:
 * - [state]: Emits updates for the search screen UI.
 * - [effect]: Triggers one-time UI effects like dismissal or city search.
 *
 * ### Use Cases:
 * - [getAutocompleteResultsUseCase]: Fetches autocomplete suggestions as the user types.
 * - [saveSearchUseCase]: Caches the chosen location for future use.
 *
 * ### Dependencies:
 * - A [LocationService] for reverse-geocoding the user's current location.
 *
 */
class SearchViewModel(
    private val getAutocompleteResultsUseCase: GetAutocompleteResultsUseCase,
    internal val locationService: LocationService,
    private val saveSearchUseCase: SaveAgentFinderSearchUseCase,
    private val getSearchHistoryUseCase: GetAgentFinderSearchHistoryUseCase,
    private val searchAnalyticsUseCase: SearchAnalyticsUseCase,
    private val searchTelemetryUseCase: SearchTelemetryUseCase
) : ViewModel() {

    /**
     * Every write goes through update, so coroutines that finish in any order copy from the latest
     * state rather than overwriting each other's fields.
     */
    private val _state = MutableStateFlow(SearchScreenUiState())
    val state: StateFlow<SearchScreenUiState> = _state.asStateFlow()

    /**
     * With no replay and no extra buffer, emit waits until current collectors take the effect, and
     * an effect emitted while nothing collects is dropped rather than delivered later.
     */
    private val _effect = MutableSharedFlow<SearchScreenEffect>()
    val effect: SharedFlow<SearchScreenEffect> = _effect.asSharedFlow()

    /**
     * Set before the history load starts and cleared only when that load fails, so a failed
     * initialize can be retried.
     */
    private var hasBeenInitialized = false

    /**
     * The collector starts here, so it sees every query change for the life of viewModelScope,
     * including the initial empty one.
     */
    init {
        setupQueryDebounce()
    }

    fun handleIntent(intent: SearchScreenIntent) {
        when (intent) {
            // The debounce collector then sees an empty query and skips fetching, so the screen
            // stays Idle.
            SearchScreenIntent.ClearQuery -> _state.update {
                it.copy(
                    query = "",
                    searchScreenModelState = SearchScreenModelState.Idle,
                    shouldFocusOnSearchField = true
                )
            }

            is SearchScreenIntent.UpdateQuery -> _state.update {
                // An empty query drops old suggestions at once; a non-empty one keeps the current
                // state until the debounced fetch replaces it, e.g. going from "Aus" to "Aust"
                // keeps the "Aus" results for up to 200 ms.
                it.copy(
                    query = intent.query,
                    searchScreenModelState = if (intent.query.isEmpty()) SearchScreenModelState.Idle else it.searchScreenModelState
                )
            }

            is SearchScreenIntent.DismissSearch -> viewModelScope.launch {
                // Launched because emit suspends on the effect flow.
                _effect.emit(
                    SearchScreenEffect.Dismiss
                )
            }

            is SearchScreenIntent.FetchAutoCompleteLocations -> fetchAutocompleteResults(intent.query)
            is SearchScreenIntent.SaveRecentSearch -> saveRecentSearch(
                intent.query,
                intent.type,
                intent.regionId
            )

            is SearchScreenIntent.LoadRecentSearches -> loadRecentSearches(intent.type)
            is SearchScreenIntent.RequestDeviceLocation -> getCurrentLocationData()
            is SearchScreenIntent.SearchWithAutocomplete -> searchWithAutocomplete(intent.query)
            is SearchScreenIntent.TrackSearchQueryChanged -> searchAnalyticsUseCase.trackSearchQueryChanged(
                intent.type,
                intent.query
            )

            is SearchScreenIntent.TrackSearchSuggestionClicked -> searchAnalyticsUseCase.trackSearchSuggestionClicked(
                intent.source,
                intent.text
            )

            is SearchScreenIntent.ShouldDeleteCurrentSearch -> _state.update {
                // Only stores the flag in state for the screen to read.
                it.copy(shouldReloadLandingPage = intent.shouldReloadLandingPage)
            }

            // Clears suggestions or an error but leaves the query and search type as they are.
            SearchScreenIntent.ClearResults -> _state.update {
                it.copy(searchScreenModelState = SearchScreenModelState.Idle)
            }

            is SearchScreenIntent.SetSearchType -> _state.update { it.copy(searchType = intent.type) }
        }
    }

    private fun setupQueryDebounce() {
        viewModelScope.launch {
            // distinctUntilChanged after the debounce keeps changes to other fields, such as
            // searchType, from refetching. For example, typing "d", "de", "den" less than 200 ms
            // apart yields only "den". collectLatest cannot cancel an earlier fetch, because
            // fetchAutocompleteResults launches its own coroutine, so the query check there is
            // what drops stale results.
            state
                .map { it.query }
                // Wait 200 ms after the last keystroke before querying
                .debounce(200L)
                .distinctUntilChanged()
                .collectLatest { query ->
                    if (query.isNotEmpty()) {
                        fetchAutocompleteResults(query)
                    }
                }
        }
    }

    /**
     * Each call runs as an independent coroutine. Suggestions are stored only if the state query
     * still equals this query when the use case returns: a reply for "Den" arriving after the user
     * typed "Denv" is discarded. Errors are reported whatever the current query is.
     */
    private fun fetchAutocompleteResults(query: String) {
        viewModelScope.launch {
            try {
                val suggestions = getAutocompleteResultsUseCase(query)
                // Update only if the query hasn't changed to prevent stale results
                if (_state.value.query == query) {
                    _state.update {
                        it.copy(
                            searchScreenModelState = SearchScreenModelState.Success(
                                suggestions
                            )
                        )
                    }
                }
            } catch (ioe: IOException) {
                handleError(
                    ioe,
                    SearchErrorType.FETCH_AUTOCOMPLETE,
                    "Connection error. Please check your network."
                )
            } catch (se: IllegalStateException) {
                handleError(se, SearchErrorType.FETCH_AUTOCOMPLETE, "An internal error occurred.")
            }
        }
    }

    /**
     * A query that is blank after trimming is ignored with no effect and no error; otherwise the
     * trimmed text is saved, so "  Denver " is stored as "Denver".
     */
    private fun saveRecentSearch(query: String, type: SearchType, regionId: Int?) {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return
        viewModelScope.launch {
            try {
                saveSearchUseCase(trimmed, type, regionId)
                // Focus is cleared and Dismiss emitted only after the save succeeds; on failure
                // the screen stays open showing an Error state.
                _state.update { it.copy(shouldFocusOnSearchField = false) }
                _effect.emit(SearchScreenEffect.Dismiss)
            } catch (ioe: IOException) {
                handleError(
                    ioe,
                    errorType = SearchErrorType.FETCH_SEARCH_BAR,
                    "Save search error"
                )
            } catch (se: IllegalStateException) {
                handleError(
                    se,
                    errorType = SearchErrorType.FETCH_SEARCH_BAR,
                    "Save search error"
                )
            }
        }
    }

    private fun loadRecentSearches(type: SearchType) {
        viewModelScope.launch {
            try {
                val recentSearches = getSearchHistoryUseCase(type)
                // Returning the same state object when the lists are equal leaves the state flow
                // without a new emission.
                _state.update { currentState ->
                    if (currentState.recentSearches != recentSearches) {
                        currentState.copy(recentSearches = recentSearches)
                    } else {
                        currentState
                    }
                }
            } catch (ioe: IOException) {
                handleError(
                    ioe,
                    errorType = SearchErrorType.FETCH_SEARCH_BAR,
                    "Load recent searches error"
                )
            } catch (se: IllegalStateException) {
                handleError(
                    se,
                    errorType = SearchErrorType.FETCH_SEARCH_BAR,
                    "Load recent searches error"
                )
            }
        }
    }

    /**
     * Every failure path here (location disabled, no last known location, a null or empty city
     * name, or a thrown SecurityException, IOException or IllegalStateException) emits
     * FailedCurrentLocation instead of writing an Error state. The success path hands the city
     * name to searchWithAutocomplete, which runs in its own coroutine, so its failures go through
     * handleError instead.
     */
    private fun getCurrentLocationData() {
        viewModelScope.launch {
            try {
                if (!locationService.isLocationEnabled()) {
                    _effect.emit(SearchScreenEffect.FailedCurrentLocation)
                    return@launch
                }

                val location = locationService.getLastLocation()
                if (location == null) {
                    _effect.emit(SearchScreenEffect.FailedCurrentLocation)
                    return@launch
                }

                val cityName = locationService.getCityName(location)
                if (!cityName.isNullOrEmpty()) {
                    // On success the result comes through the Search effect,
                    // not through state.
                    searchWithAutocomplete(cityName)
                } else {
                    _effect.emit(SearchScreenEffect.FailedCurrentLocation)
                }
            } catch (e: SecurityException) {
                _effect.emit(SearchScreenEffect.FailedCurrentLocation)
            } catch (e: IOException) {
                _effect.emit(SearchScreenEffect.FailedCurrentLocation)
            } catch (e: IllegalStateException) {
                _effect.emit(SearchScreenEffect.FailedCurrentLocation)
            }
        }
    }

    /**
     * Initializes recent searches for a given type and optionally preloads an input suggestion in the search field.
     *
     * This function should be called once when the view model is first created.
     *
     * @param searchType The type of search for which recent searches should be fetched.
     * @param searchedText A suggested text to preload into the input field.
     */
    fun initialize(searchType: SearchType, searchedText: String?) {
        // Once the flag is set, further calls return at once, even with a different search type or
        // text.
        if (hasBeenInitialized) return
        hasBeenInitialized = true

        viewModelScope.launch {
            val recentSearches = try {
                getSearchHistoryUseCase(searchType)
            } catch (ioe: IOException) {
                // Clearing the flag lets a later initialize call try the load again.
                hasBeenInitialized = false
                handleError(ioe, SearchErrorType.FETCH_SEARCH_BAR, "Load recent searches error")
                return@launch
            } catch (se: IllegalStateException) {
                hasBeenInitialized = false
                handleError(se, SearchErrorType.FETCH_SEARCH_BAR, "Load recent searches error")
                return@launch
            }
            // A null searchedText becomes an empty query that the debounce collector skips, while
            // a non-empty one triggers an autocomplete fetch about 200 ms after it is written.
            val initialText = searchedText.orEmpty()
            val current = _state.value

            // The check reads a snapshot taken after the history load. If query, type and history
            // already match, nothing is written; otherwise all three are set together and the
            // suggestions are reset to Idle.
            if (current.recentSearches != recentSearches ||
                current.query != initialText ||
                current.searchType != searchType
            ) {
                _state.update {
                    it.copy(
                        query = initialText,
                        searchType = searchType,
                        recentSearches = recentSearches,
                        searchScreenModelState = SearchScreenModelState.Idle
                    )
                }
            }
        }
    }

    /**
     * Not suspending, so it runs inside the caller's coroutine. The Error state replaces any
     * suggestions, and telemetry gets the throwable's message, or an empty string when it has
     * none.
     */
    private fun handleError(error: Throwable?, errorType: SearchErrorType, message: String) {
        _state.update {
            it.copy(searchScreenModelState = SearchScreenModelState.Error(message))
        }
        searchTelemetryUseCase.trackError(errorType, error?.message ?: "")
    }

    /**
     * Unlike fetchAutocompleteResults, success never touches state and the result leaves only as a
     * Search effect. For example, "den" returning [Denver with region 5, ...] emits a request for
     * "Denver" with region 5. An empty result list sends the raw query with no region.
     */
    private fun searchWithAutocomplete(query: String) {
        viewModelScope.launch {
            val suggestions = try {
                getAutocompleteResultsUseCase(query)
            } catch (ioe: IOException) {
                handleError(
                    ioe,
                    SearchErrorType.FETCH_AUTOCOMPLETE,
                    "Connection error. Please check your network."
                )
                return@launch
            } catch (se: IllegalStateException) {
                handleError(se, SearchErrorType.FETCH_AUTOCOMPLETE, "An internal error occurred.")
                return@launch
            }
            if (suggestions.isNotEmpty()) {
                val first = suggestions.first()
                _effect.emit(SearchScreenEffect.Search(autocompleteRequest(first.locationText, first.regionId)))
            } else {
                _effect.emit(SearchScreenEffect.Search(autocompleteRequest(query, null)))
            }
        }
    }

    /**
     * The request is always tagged as an Autocomplete source, and searchType is read from state
     * when the request is built, so a SetSearchType handled during the lookup changes the type
     * that is sent.
     */
    private fun autocompleteRequest(query: String, regionId: Int?) = SearchRequest(
        query = query,
        regionId = regionId,
        source = SearchSuggestionSource.Autocomplete,
        searchType = _state.value.searchType,
    )
}
