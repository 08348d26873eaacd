/*
 * Picks what the price and tax history hub draws from its wrapped state result: nothing on error,
 * an empty loading composable while loading, and the hub content with padding on success.
 * PriceTaxHistoryContainerModule also reads the public stateResult to choose its starting tab, so
 * a non-success result there falls back to price history.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryState

internal class PriceAndTaxHistoryHubModule(val stateResult: HdpUiStateResult<PriceAndTaxHistoryState>) : HdpModuleType {

    override val triggerObject: String = "price_and_tax_history_hub"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        when (stateResult) {
            is HdpUiStateResult.Error -> {
                // Nothing is shown for the error state.
            }
            is HdpUiStateResult.Loading -> {
                PriceAndTaxHistoryHubLoading()
            }
            is HdpUiStateResult.Success -> {
                // Only this branch uses the caller's modifier, adding the theme's tighter spacing
                // as bottom padding below the hub content.
                PriceAndTaxHistoryHub(
                    state = stateResult.uiState,
                    modifier = modifier.padding(bottom = Constellation.size.spacing.tighter),
                )
            }
        }
    }

    /**
     * Has no body, so the loading branch emits no UI.
     */
    @Composable
    private fun PriceAndTaxHistoryHubLoading() {
        // The loading state renders no content.
    }
}
