/*
 * Shows the cost summary cards for one trigger location, using a view model tied to the shared
 * store owner so every screen with that owner gets the same instance and state. A spinner shows
 * until `dataStoreFetched` turns true after `loadDiskData`. Then the passed map state goes to
 * `overrideStateWithSavedPrefs`, and the card state for `triggerLocation` is read. Content goes to
 * `CostSummaryCards`, with row clicks, analytics and link clicks sent back to the model and
 * selection changes sent to `onAction`.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.compose

import androidx.compose.runtime.Composable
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
    val model = viewModel<CostSummaryCardViewModel>(
        viewModelStoreOwner,
        factory = viewModelFactory
    )
    val isDataStoreFetchedState = model.dataStoreFetched.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        model.loadDiskData()
    }

    if (!isDataStoreFetchedState.value) {
        CenteredLoadingIndicator()
    } else {
        val uiState = model.uiStateMap.collectAsStateWithLifecycle()
        // A missing entry, such as a null location with no key, falls back to Loading and keeps
        // the spinner showing.
        val cardState = uiState.value[triggerLocation] ?: CostSummaryCardUiState.Loading
        // This effect only enters composition after disk data is fetched. Being keyed on Unit,
        // later changes to `state` or `triggerLocation` are not applied again.
        LaunchedEffect(Unit) {
            model.overrideStateWithSavedPrefs(state, triggerLocation)
        }

        when (cardState) {
            is CostSummaryCardUiState.Loading -> CenteredLoadingIndicator()
            is CostSummaryCardUiState.Content -> {
                // Remembering on `model` keeps the same function references across recompositions.
                val onUpdatePrefs: ((ItemCostRowState) -> Unit) = remember(model) { model::updatePrefs }
                val onTrackAnalytics: ((CostsAndFeesAnalyticsEvent) -> Unit) = remember(model) { model::trackAnalytics }
                val onEvent: ((HdpUserEvent) -> Unit) = remember(model) { model::onEvent }
                CostSummaryCards(
                    cardState.mapState,
                    modifier = modifier,
                    onCostRowClick = onUpdatePrefs,
                    onAnalyticsEvent = onTrackAnalytics,
                    costTextBuilder = costTextBuilder,
                    onSelectionChange = { moveIn, monthly -> onAction(moveIn.orEmpty(), monthly.orEmpty()) },
                    onLinkClick = onEvent
                )
            }
        }
    }
}
