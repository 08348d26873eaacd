/*
 * ViewModel for the onboarding step where the user picks a location, either by typing a place or
 * by using the device's current position. The UI sends events to onEvent, which handles each one
 * in its own coroutine. Handlers update a state flow through reduce calls, call
 * OnboardingLocationManager to resolve locations, and send dialogs and navigation through a
 * buffered one-shot channel. Typed text goes into _searchQuery, where a debounced pipeline started
 * at init fetches suggestions. Closing the keyboard cancels that pipeline, restarts it, and may
 * commit the typed text as the location.
 */
package com.galvedex.android.onboarding.location.step

import android.location.Location
import androidx.lifecycle.ViewModel
import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.android.util.creator.OnboardingStepTitleCreator
import com.galvedex.android.onboarding.domain.OnboardingSteps
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingLocationManager
import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents
import com.galvedex.android.onboarding.location.step.oneshotevent.LocationNextStep
import com.galvedex.android.onboarding.location.step.oneshotevent.ShowAlertDialog
import com.galvedex.android.onboarding.location.step.oneshotevent.ShowLocationPermissionRationale
import com.galvedex.android.onboarding.search.location.step.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZGeoPoint
import javax.inject.Named
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Opt-in is required because the autocomplete pipeline uses debounce.
 */
@OptIn(FlowPreview::class)
class OnboardingLocationViewModel @VMInject constructor(
    private val titleCreator: OnboardingStepTitleCreator,
    private val onboardingLocationManager: OnboardingLocationManager,
    private val zillowLocationManager: ZillowLocationManager,
    private val logger: Logger,
    private val stringProvider: StringProvider,
    @Named("location") private val locationPermissionChecker: PermissionCheck,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>,
) : ViewModel() {

    /**
     * Holds the running autocomplete collection so stopAutocompleteSearch can cancel it and start
     * a new one.
     */
    private var autocompleteJob: Job? = null
    /**
     * The scope comes from the injected delegate, so every coroutine here runs in whatever scope
     * that delegate supplies.
     */
    private val viewModelScope by viewModelScopeDelegate

    // View state management
    private val _viewState = MutableStateFlow(OnboardingLocationViewState())
    val viewState = _viewState.asStateFlow()
    /**
     * Returns a snapshot, so handlers read the state as it was at the moment of the call.
     */
    val currentViewState: OnboardingLocationViewState get() = _viewState.value

    // UI events
    private val _uiOneShotEvent = Channel<OnboardingOneShotEvents>(Channel.BUFFERED)
    /**
     * Because the channel is exposed with receiveAsFlow, each event is delivered to only one
     * collector and is consumed once.
     */
    internal val uiOneShotEvent = _uiOneShotEvent.receiveAsFlow()

    // Search query state
    private val _searchQuery = MutableStateFlow("")

    /**
     * The title is set first, then the pipeline starts collecting. Its initial empty query is
     * dropped by the length filter.
     */
    init {
        initializeViewState()
        setupSearchAutocomplete()
    }

    private fun initializeViewState() {
        setToolbarTitle()
    }

    private fun setToolbarTitle() {
        val toolbarTitle = titleCreator.create(OnboardingSteps.Location)
        _viewState.reduce(OnboardingLocationStateChange.SetToolbarTitle(toolbarTitle))
    }

    // Event handling
    fun onEvent(event: OnboardingLocationEvents) {
        // Each event runs in a separate coroutine, so two events can interleave wherever their
        // handlers suspend.
        viewModelScope.launch {
            handleEvent(event)
        }
    }

    private suspend fun handleEvent(event: OnboardingLocationEvents) {
        // Next and Skip share one path that only emits LocationNextStep. A permission change just
        // rebuilds the toolbar title.
        when (event) {
            is OnboardingLocationEvents.OnNextClicked,
            OnboardingLocationEvents.OnSkipClicked -> navigateToNextStep()

            is OnboardingLocationEvents.OnCurrentLocationClicked -> handleCurrentLocationRequest()

            is OnboardingLocationEvents.OnLocationPermissionGranted -> setCurrentLocation()

            is OnboardingLocationEvents.OnSearchLocationQuery -> handleSearchQuery(event.query)

            is OnboardingLocationEvents.OnLocationSelected -> finalizeLocationSelection(event.location)

            is OnboardingLocationEvents.OnKeyboardClosed -> handleKeyboardClosed()

            is OnboardingLocationEvents.OnLocationPermissionDenied -> showLocationPermissionDeniedDialog()

            is OnboardingLocationEvents.OnPermissionsChanged -> setToolbarTitle()
        }
    }

    // Search and autocomplete handling
    private fun setupSearchAutocomplete() {
        // If "Sea" and then "Seat" arrive within 300 ms, only "Seat" passes the debounce. A
        // repeated value is skipped, and queries under 3 characters are dropped. After catch logs
        // an error, this collection ends until stopAutocompleteSearch relaunches it.
        autocompleteJob = _searchQuery
            .debounce(SEARCH_DEBOUNCE_TIME_MS)
            .distinctUntilChanged()
            .filter { query -> query.length >= MIN_SEARCH_QUERY_LENGTH }
            .onEach { query -> fetchAutocompleteSuggestions(query) }
            .catch { error -> logger.error(error) }
            .launchIn(viewModelScope)
    }

    private fun handleSearchQuery(query: String) {
        val currentState = currentViewState

        // Clearing suggestions here does not return early, so the short query is still stored
        // below. The pipeline then drops it, which stops a stale longer query from coming out of
        // the debounce.
        if (query.length < MIN_SEARCH_QUERY_LENGTH) {
            _viewState.reduce(OnboardingLocationStateChange.ClearAutocompleteSuggestions)
        }

        // "Current location" is the exact text setCurrentLocation writes. Any other input while
        // that mode is on turns the mode off and discards the typed text.
        if (query != "Current location" && currentState.isUsingCurrentLocation) {
            _viewState.reduce(OnboardingLocationStateChange.DisableCurrentLocation)
            return
        }

        // Skips text that matches the stored query or the selected location's name. This keeps the
        // field from clearing the selection when it echoes that name back.
        if (query != currentState.searchQuery && 
            !currentState.isUsingCurrentLocation &&
            query != currentState.selectedLocation
        ) {
            _viewState.reduceAll(
                OnboardingLocationStateChange.ClearSelectedLocation,
                OnboardingLocationStateChange.UpdateSearchQuery(query)
            )
            _searchQuery.value = query
        }
    }

    private suspend fun handleKeyboardClosed() {
        stopAutocompleteSearch()

        val currentState = currentViewState
        // "Seattle" (7 characters) is committed, but "Sea" (3) is not, because the length must be
        // strictly greater than 3. Whitespace-only text such as four spaces passes the length
        // check but fails isBlank.
        if (!currentState.isUsingCurrentLocation &&
            currentState.searchQuery.length > MIN_KEYBOARD_CLOSE_LOCATION_LENGTH &&
            !currentState.searchQuery.isBlank()
        ) {
            finalizeLocationSelection(currentState.searchQuery)
        }
    }

    /**
     * The query is reset to "" before relaunching, so the new collector's first value is filtered
     * out instead of fetching again.
     */
    private fun stopAutocompleteSearch() {
        autocompleteJob?.cancel()
        _viewState.reduce(OnboardingLocationStateChange.ClearAutocompleteSuggestions)
        _searchQuery.value = ""
        setupSearchAutocomplete()
    }

    private suspend fun fetchAutocompleteSuggestions(query: String) {
        // A Left result, or a null list, becomes an empty result and replaces the suggestions
        // already shown.
        val suggestions = Either.getOrNull(onboardingLocationManager.fetchAutocompleteSuggestions(query)).orEmpty()
        _viewState.reduce(OnboardingLocationStateChange.SetAutocompleteSuggestions(suggestions))
    }

    // Location handling
    private suspend fun handleCurrentLocationRequest() {
        // When a rationale is needed, only the rationale event is sent. A later
        // OnLocationPermissionGranted event calls setCurrentLocation directly.
        if (locationPermissionChecker.shouldRequestPermission) {
            _uiOneShotEvent.send(ShowLocationPermissionRationale)
        } else {
            setCurrentLocation()
        }
    }

    private fun setCurrentLocation() {
        // Skips a second fetch while current-location mode is already on. runCatching covers only
        // what throws synchronously here; the callback's coroutine runs outside it.
        if (!currentViewState.isUsingCurrentLocation) {
            runCatching {
                _viewState.reduce(OnboardingLocationStateChange.UpdateSearchQuery("Current location"))
                
                zillowLocationManager.getCurrentLocationIfPermissionGranted { location: Location ->
                    viewModelScope.launch {
                        setLocationFromCoordinates(ZGeoPoint(location.latitude, location.longitude))
                    }
                }
            }.onFailure { error ->
                logger.error(error)
            }
        }
    }

    /**
     * On Left, the query is cleared so the "Current location" text disappears, and then the error
     * dialog is shown. On Right, the resolved place name becomes the selection.
     */
    private suspend fun setLocationFromCoordinates(geoPoint: ZGeoPoint) {
        val locationResult = onboardingLocationManager.setCurrentLocation(geoPoint)
        when (locationResult) {
            is Either.Left -> {
                val error = locationResult.value
                _viewState.reduce(OnboardingLocationStateChange.ClearSearchQuery)
                showErrorDialog(error.title, error.message)
            }
            is Either.Right -> {
                val locationData = locationResult.value
                _viewState.reduce(OnboardingLocationStateChange.SetSelectedLocation(locationData.name))
            }
        }
    }

    /**
     * Unlike setLocationFromCoordinates, a Left result keeps the typed query in place and only
     * shows the dialog.
     */
    private suspend fun finalizeLocationSelection(query: String) {
        val locationResult = onboardingLocationManager.setLocation(query)
        when (locationResult) {
            is Either.Left -> {
                val error = locationResult.value
                showErrorDialog(error.title, error.message)
            }
            is Either.Right -> {
                val selectedLocation = locationResult.value
                _viewState.reduce(OnboardingLocationStateChange.SetSelectedLocation(selectedLocation.name))
            }
        }
    }

    // Dialog handling
    private suspend fun showLocationPermissionDeniedDialog() {
        showErrorDialog(
            title = stringProvider.getString(R.string.alert_message_dialog_location_permissions_title),
            message = stringProvider.getString(R.string.alert_message_dialog_location_permissions_message)
        )
    }

    /**
     * Suspends if the channel buffer is full, so the calling handler waits until the event can be
     * queued.
     */
    private suspend fun showErrorDialog(title: String, message: String) {
        _uiOneShotEvent.send(
            ShowAlertDialog(
                title,
                message
            )
        )
    }

    // Navigation
    private suspend fun navigateToNextStep() {
        _uiOneShotEvent.send(LocationNextStep)
    }

    /**
     * Both length limits are 3. The search filter keeps queries of 3 or more characters, while
     * keyboard close needs more than 3.
     */
    private companion object {
        private const val SEARCH_DEBOUNCE_TIME_MS = 300L
        private const val MIN_SEARCH_QUERY_LENGTH = 3
        private const val MIN_KEYBOARD_CLOSE_LOCATION_LENGTH = 3
    }
}
