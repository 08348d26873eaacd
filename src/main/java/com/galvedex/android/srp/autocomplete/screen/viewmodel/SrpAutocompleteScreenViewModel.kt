/*
 * Publishes the autocomplete screen state as a read-only StateFlow and routes UI events to
 * dedicated handlers. On creation it collects the repository's domain flow, builds a new state
 * from each emission on the IO dispatcher and publishes the result. Events are logged and passed
 * by type to exactly one handler each. Within this class, state changes only through the
 * repository flow; event handling never writes the state directly.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.home.search.filter.forsale.ListingTypeTabsProvider
import com.galvedex.android.srp.autocomplete.screen.event.SrpAutocompleteScreenEvent
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteScreenState
import com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler.OnJumpBackInImpressionEventHandler
import com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler.OnListingTypeSelectedEventHandler
import com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler.OnSuggestionClickedEventHandler
import com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler.OnSuggestionRemovedEventHandler
import com.galvedex.android.srp.autocomplete.screen.viewmodel.statebuilder.SrpAutocompleteScreenStateBuilder
import com.galvedex.android.util.Logger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tangle.viewmodel.VMInject

class SrpAutocompleteScreenViewModel @VMInject constructor(
    private val listingTypeTabsProvider: ListingTypeTabsProvider,
    private val repository: SrpAutocompleteScreenRepository,
    private val stateBuilder: SrpAutocompleteScreenStateBuilder,
    // Event Handlers
    private val onListingTypeSelectedEventHandler: OnListingTypeSelectedEventHandler,
    private val onSuggestionClickedEventHandler: OnSuggestionClickedEventHandler,
    private val onSuggestionRemovedEventHandler: OnSuggestionRemovedEventHandler,
    private val onJumpBackInImpressionEventHandler: OnJumpBackInImpressionEventHandler,
    private val dispatcher: CoroutineDispatcherProvider,
    private val logger: Logger,
) : ViewModel() {
    /**
     * Starts as the all-default state, with no categories and no tab, until the first repository
     * emission has been built.
     */
    private val _state = MutableStateFlow(SrpAutocompleteScreenState())
    /**
     * Read-only view of _state for the UI; only this class writes to it.
     */
    val state: StateFlow<SrpAutocompleteScreenState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels a build still in progress when a newer suggestion list
            // arrives, so a slow older build can never overwrite a newer state.
            repository.domainFlow.collectLatest { suggestions ->
                _state.value = withContext(dispatcher.io) {
                    stateBuilder.build(suggestions)
                }
            }
        }
    }

    /**
     * Returns the injected provider unchanged, for callers that need the listing-type tabs
     * directly.
     */
    fun getListingTypeTabsProvider() = listingTypeTabsProvider
    fun onEvent(event: SrpAutocompleteScreenEvent) {
        // Logs only the event's class name, not its contents.
        logger.debug("Handling an ${event::class.java.simpleName} event")
        // Each event type maps to exactly one handler, which is called synchronously on the
        // caller's thread.
        when (event) {
            is SrpAutocompleteScreenEvent.OnListingTypeTabSelected ->
                onListingTypeSelectedEventHandler.onEvent(event)

            is SrpAutocompleteScreenEvent.OnSuggestionClicked ->
                onSuggestionClickedEventHandler.onEvent(event)

            is SrpAutocompleteScreenEvent.OnSuggestionRemoved ->
                onSuggestionRemovedEventHandler.onEvent(event)

            is SrpAutocompleteScreenEvent.OnJumpBackInImpression ->
                onJumpBackInImpressionEventHandler.onEvent(event)
        }
    }
}
