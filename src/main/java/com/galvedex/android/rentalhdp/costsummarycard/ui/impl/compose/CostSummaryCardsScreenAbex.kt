/*
 * The cost summary cards screen that, when it leaves the costs-and-fees location, tracks the
 * card's experiment event once per change of the experiment flag.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostsAndFeesSharedViewModelStoreOwner
import com.galvedex.android.rentalhdp.costsummarycard.ui.ItemCostRowState
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.CostSummaryCardUiState
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.CostTextBuilder
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.viewmodel.CostSummaryCardViewModel

@Composable
public fun CostSummaryCardsScreen(
    state: CostSummaryCardMapState,
    viewModelFactory: ViewModelProvider.Factory,
    viewModelStoreOwner: CostsAndFeesSharedViewModelStoreOwner,
    costTextBuilder: CostTextBuilder,
    modifier: Modifier = Modifier,
    triggerLocation: String? = null,
    onAction: (String, String) -> Unit = { _, _ -> },
) {
    // Screens using the same store owner share one model, and its uiStateMap is keyed by
    // triggerLocation.
    val model = viewModel<CostSummaryCardViewModel>(
        viewModelStoreOwner,
        factory = viewModelFactory
    )
    val isDataStoreFetchedState = model.dataStoreFetched.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) {
        model.loadDiskData()
    }

    // onDispose runs when this screen leaves composition or when triggerLocation changes, so it
    // reports using the value captured for the previous location.
    DisposableEffect(triggerLocation) {
        onDispose {
            // The experiment event is tracked only for the costs-and-fees location, and only once
            // per flag change, because the flag is cleared after tracking. If the state isn't
            // Content or has no experiment callback, the flag stays set for a later dispose.
            if (triggerLocation == Constants.COSTS_AND_FEES_TRIGGER_LOCATION &&
                model.abexFlagHasChanged) {
                model.uiStateMap.value[triggerLocation]?.let { state ->
                    if (state is CostSummaryCardUiState.Content) {
                        if (state.costSummaryCardNonOverlayState.onAbexExperiment != null) {
                            model.trackAnalytics(
                                state.costSummaryCardNonOverlayState.onAbexExperiment.invoke()
                            )
                            model.abexFlagHasChanged = false
                        }
                    }
                }
            }
        }
    }

    if (!isDataStoreFetchedState.value) {
        CenteredLoadingIndicator()
    } else {
        val uiState = model.uiStateMap.collectAsStateWithLifecycle()
        // A missing entry, including a null triggerLocation, shows the loading indicator.
        val cardState = uiState.value[triggerLocation] ?: CostSummaryCardUiState.Loading
        // Runs once, when this branch first composes after the data store is fetched. Later
        // changes to state or triggerLocation do not re-run it.
        LaunchedEffect(Unit) {
            model.overrideStateWithSavedPrefs(state, triggerLocation)
        }

        when (cardState) {
            is CostSummaryCardUiState.Loading -> CenteredLoadingIndicator()
            is CostSummaryCardUiState.Content -> {
                // Remembered per model so the callback references stay the same across
                // recompositions.
                val onUpdatePrefs: ((ItemCostRowState) -> Unit) = remember(model) { model::updatePrefs }
                val onTrackAnalytics: ((CostsAndFeesAnalyticsEvent) -> Unit) = remember(model) { model::trackAnalytics }
                val onEvent: ((HdpUserEvent) -> Unit) = remember(model) { model::onEvent }
                CostSummaryCards(
                    cardState.data,
                    modifier = modifier,
                    onUpdatePrefs = onUpdatePrefs,
                    onTrackAnalytics = onTrackAnalytics,
                    triggerLocation = triggerLocation,
                    costTextBuilder = costTextBuilder,
                    onAction = onAction,
                    onEvent = onEvent
                )
            }
        }
    }
}
