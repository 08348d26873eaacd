/*
 * Renders the costs-and-fees hub module from a loading, success or error result. On success it
 * draws a horizontal row of unit cost cards with a disclaimer text below, both only when the
 * state's isShowPriceData flag is true. The loading branch calls a composable with an empty body,
 * and the error branch draws nothing. None of the framework callbacks are used, and expansionState
 * is ignored too.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.bdp.costsAndFees.ui.impl.compose.BdpUnitCostSummaryCard
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Holds one result fixed at construction, and each composition branches on it again.
 */
class BdpCostsAndFeesHubModule(
    private val stateResult: HdpUiStateResult<BdpCostsAndFeesState>,
) : HdpModuleType {
    /**
     * The caller's modifier reaches only the success column; the loading and error branches drop
     * it.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Picks the layout from the result kind; only Success reads uiState.
        when (stateResult) {
            is HdpUiStateResult.Loading -> BdpUnitCostSummaryHubLoading()

            is HdpUiStateResult.Success -> {
                // When isShowPriceData is false, this column is still emitted with the modifier
                // but has no children.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = modifier,
                ) {
                    // price summary goes here
                    if (stateResult.uiState.isShowPriceData) {
                        // Fills the width and puts spacingXSmall between cards; an empty
                        // floorCostSummaryList gives a row with no items.
                        LazyRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall)
                        ) {
                            // Item ids must be unique within floorCostSummaryList, since LazyRow
                            // rejects duplicate keys. Stable keys keep item state attached to the
                            // right entry when the list changes. Each entry is one unit cost card,
                            // as the hub container draws it.
                            items(stateResult.uiState.floorCostSummaryList, key = { it.id }) {
                                // Each card gets only its summary entry and no event handler from
                                // this module.
                                BdpUnitCostSummaryCard(it)
                            }
                        }
                    }

                    // disclaimer goes here
                    if (stateResult.uiState.isShowPriceData) {
                        // Uses the same flag as the row, so the disclaimer and the price cards are
                        // always shown or hidden together.
                        Text(
                            text = stringResource(R.string.bdp_caf_disclaimer),
                            style = Constellation.textStyle.bodyXS,
                        )
                    }
                }
            }

            is HdpUiStateResult.Error -> {
            }
        }
    }

    /**
     * Empty body, so the loading state draws nothing.
     */
    @Composable
    private fun BdpUnitCostSummaryHubLoading() {
    }

}
