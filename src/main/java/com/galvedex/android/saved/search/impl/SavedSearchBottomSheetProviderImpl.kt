/*
 * Supplies the saved-search bottom sheet as a Compose content provider that hosts can inject in
 * place of SavedSearchBottomSheetProvider. The host's state seeds the view model once. The view
 * model's state stream then decides whether a sheet is drawn, and sheet interactions go back to it
 * as events. Its one-shot events are collected only while the sheet is shown, and each is routed
 * to the host's SavedSearchActions. Closing waits for the hide animation before handing control
 * back to the host.
 */
package com.galvedex.android.saved.search.impl

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.saved.search.SavedSearchBottomSheetProvider
import com.galvedex.android.saved.search.impl.presentation.SavedSearchEvents
import com.galvedex.android.saved.search.impl.presentation.SavedSearchOneShotEvents
import com.galvedex.android.saved.search.impl.presentation.SavedSearchViewModel
import com.galvedex.android.saved.search.impl.presentation.SavedSearchViewState
import com.galvedex.android.saved.search.impl.presentation.ui.SaveSearchBottomSheet
import com.galvedex.android.saved.search.presentation.SaveSearchState
import com.galvedex.android.saved.search.presentation.SavedSearchActions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

/**
 * The Anvil binding makes this class the AppScope implementation for injected
 * SavedSearchBottomSheetProvider requests.
 */
@ContributesBinding(AppScope::class)
class SavedSearchBottomSheetProviderImpl @Inject constructor() : SavedSearchBottomSheetProvider {
    @Composable
    override fun Content(
        state: SaveSearchState,
        actions: SavedSearchActions
    ) {
        val vm = tangleViewModel<SavedSearchViewModel>()

        // This scope is tied to the composition, and only the Close path uses it to run the
        // suspending sheet hide.
        val coroutineScope = rememberCoroutineScope()

        @Suppress("Warnings:ModifierMustBeUsed")
        val newState = vm.viewState.collectAsState().value

        when (newState) {
            is SavedSearchViewState.Show -> {
                // Skipping the partially expanded state means the sheet is either fully open or
                // hidden.
                val sheetState = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true
                )

                ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                    StyledModalBottomSheet(
                        onDismissRequest = {
                            vm.onEvent(
                                SavedSearchEvents.OnDismissed
                            )
                        },
                        sheetState = sheetState,
                        dragHandle = null
                    ) {
                        // This shadows the host's state parameter, so the sheet renders the view
                        // model's copy rather than the input passed to Content.
                        val state = newState.state
                        val pushInSavedSearchEnabled = newState.pushInSavedSearchEnabled
                        SaveSearchBottomSheet(
                            state,
                            pushInSavedSearchEnabled,
                            onSaveButtonClick = { vm.onEvent(SavedSearchEvents.OnSaveSearch(newState.state.copy(savedSearchName = it))) },
                            onFilterDescriptionClick = actions.onFilterDescriptionClick,
                            onClose = { vm.onEvent(SavedSearchEvents.OnClose) },
                            onEmailNotificationsToggled = { vm.onEvent(SavedSearchEvents.OnEmailNotificationsToggled(newState)) },
                            onPushNotificationsToggled = { vm.onEvent(SavedSearchEvents.OnPushNotificationsToggled(newState)) }
                        )
                    }

                    // Because the processor sits inside the Show branch, its collection starts on
                    // entering Show and is cancelled when the state becomes None.
                    OneShotEventProcessor(vm.uiOneShotEvent, { event ->
                        processOneShotEvent(event = event, actions = actions, coroutineScope = coroutineScope, state = sheetState)
                    })
                }

            }

            is SavedSearchViewState.None -> {
                // Do nothing.
            }
        }

        // Keyed on Unit, setUp runs once when Content enters composition. Later changes to the
        // state argument do not re-run it.
        LaunchedEffect(Unit) {
            runSheetEffects(vm, state)
        }
    }

    @Composable
    private fun OneShotEventProcessor(
        events: Flow<SavedSearchOneShotEvents>,
        onEvent: suspend (SavedSearchOneShotEvents) -> Unit
    ) {
        // The Unit key keeps a single collector alive across recompositions rather than restarting
        // it.
        LaunchedEffect(Unit) {
            processOneShotEvents(events, onEvent)
        }
    }
}

/**
 * Starts the sheet's view model on [state].
 */
private fun runSheetEffects(vm: SavedSearchViewModel, state: SaveSearchState) {
    vm.setUp(state)
}

/**
 * Hands every one-shot command of [events] to [onEvent], in order.
 */
private suspend fun processOneShotEvents(
    events: Flow<SavedSearchOneShotEvents>,
    onEvent: suspend (SavedSearchOneShotEvents) -> Unit
) {
    // collect handles events one at a time, and it suspends until the flow ends or the effect is
    // cancelled.
    events.collect { onEvent(it) }
}

/**
 * A save goes to the host's onSaveTapped; a close hides the sheet and then hands over to the
 * host's onMainBtnTapped; a dismissal (the sheet is already going away) tells the host it was
 * cancelled and hands over the same way.
 */
private fun processOneShotEvent(
    event: SavedSearchOneShotEvents,
    actions: SavedSearchActions,
    coroutineScope: CoroutineScope,
    state: SheetState,
) {
    when (event) {
        is SavedSearchOneShotEvents.SaveSearch -> actions.onSaveTapped(event.saveEvent)
        // invokeOnCompletion fires however the hide job ends, including cancellation, so
        // onMainBtnTapped still runs if the scope is torn down mid-animation.
        SavedSearchOneShotEvents.Close -> coroutineScope.launch { state.hide() }
            .invokeOnCompletion { actions.onMainBtnTapped() }
        SavedSearchOneShotEvents.Dismiss -> {
            // The cancellation notice reaches the host before the main-button callback.
            actions.onCancelSaveNewSearch()
            actions.onMainBtnTapped()
        }
    }
}
