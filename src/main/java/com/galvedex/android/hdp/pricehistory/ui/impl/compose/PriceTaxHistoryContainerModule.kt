package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryState
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryTab
import com.galvedex.android.hdp.pricehistory.ui.event.OnPriceTaxHistoryButtonClick

/**
 * Container spoke that manages both price and tax history under a single spoke destination.
 *
 * The container keeps the active tab in state saved via [rememberSaveable].
 *
 * An inline [HdpUserEvent] interceptor keeps the tab state in sync:
 * - It updates the active tab when the price/tax history button is tapped, before forwarding
 *   the event up.
 * - It rewrites an [OnOpenSpoke] event for [destination] so that it targets the spoke module
 *   of the active tab.
 */
internal class PriceTaxHistoryContainerModule(
    override val spokeModuleState: HdpSpokeModuleState,
    private val destination: String,
) : HdpSpokeModuleType {

    private val hdpSpokeModule = HdpSpokeModule(spokeModuleState)

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Derive the tab from the hub's state; rememberSaveable keeps the selected tab
        // across config changes.
        val initialTab = extractInitialTab()
        // No keys are passed, so initialTab is used only on first composition. Later hub state
        // changes never reset a tab the user picked.
        val activeTabState = rememberSaveable { mutableStateOf(initialTab) }

        hdpSpokeModule.GetComposable(
            expansionState = expansionState,
            eventHandler = { event ->
                when (event) {
                    is OnPriceTaxHistoryButtonClick -> {
                        // The tab is set before forwarding so that an OnOpenSpoke that follows
                        // from this click targets the newly chosen tab.
                        activeTabState.value = toTab(event)
                        eventHandler(event)
                    }

                    is OnOpenSpoke -> {
                        // Only opens of this container's own destination are rewritten. Events for
                        // other spokes pass through unchanged.
                        if (event.destination == destination) {
                            // This keeps destination and showConnectionsCtas but replaces
                            // startModuleIdentifier with the active tab's module.
                            eventHandler(
                                OnOpenSpoke(
                                    destination = destination,
                                    showConnectionsCtas = event.showConnectionsCtas,
                                    startModuleIdentifier = toSpokeModuleIdentifier(activeTabState.value),
                                )
                            )
                        } else {
                            eventHandler(event)
                        }
                    }

                    else -> eventHandler(event)
                }
            },
            modifier = modifier,
            onScroll = onPositionChanged,
            onModuleExpanded = onModuleExpanded,
        )
    }

    /**
     * Reads the initial tab from the hub module's loaded [PriceAndTaxHistoryState],
     * falling back to [PriceAndTaxHistoryTab.PriceHistory].
     */
    private fun extractInitialTab(): PriceAndTaxHistoryTab {
        // Falls back to price history when the hub is another module type or its state is Loading
        // or Error.
        val hubModule = spokeModuleState.hubModule as? PriceAndTaxHistoryHubModule
            ?: return PriceAndTaxHistoryTab.PriceHistory
        val uiState = (hubModule.stateResult as? HdpUiStateResult.Success)?.uiState
            ?: return PriceAndTaxHistoryTab.PriceHistory
        return uiState.hubState.initialTab
    }

    /**
     * Only the exact string "button_tax" selects tax history. Any other button type, unknown ones
     * included, means price history.
     */
    private fun toTab(event: OnPriceTaxHistoryButtonClick) = when (event.buttonType) {
        "button_tax" -> PriceAndTaxHistoryTab.TaxHistory
        else -> PriceAndTaxHistoryTab.PriceHistory
    }

    /**
     * This relies on tab names matching module identifiers: TaxHistory gives
     * "TaxHistorySpokeModule", so renaming a tab changes the target.
     */
    private fun toSpokeModuleIdentifier(tab: PriceAndTaxHistoryTab) = "${tab.name}SpokeModule"
}
