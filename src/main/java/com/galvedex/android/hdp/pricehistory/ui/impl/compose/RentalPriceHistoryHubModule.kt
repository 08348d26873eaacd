/*
 * Renders the price-history hub module from a loading, error or success result. Loading shows an
 * empty composable and error draws nothing. Success stacks the extra links and then the price
 * records in a full-width column with the design system's default spacing. Of the framework's
 * parameters, only eventHandler and modifier are used.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.ui.PriceState

/**
 * The result is fixed when the module is built, so showing a new state takes a new module
 * instance.
 */
class RentalPriceHistoryHubModule(private val stateResult: HdpUiStateResult<PriceState>) : HdpModuleType {
	@Composable
	override fun GetComposable(
		expansionState: BottomSheetExpansionBehavior,
		eventHandler: (HdpUserEvent) -> Unit,
		modifier: Modifier,
		onRangeChanged: ((from: Int, to: Int) -> Unit)?,
		onModuleExpanded: (position: Int) -> Unit
	) {
		// Binding the result to a local val lets the smart cast expose uiState in the Success
		// branch.
		when (val result = stateResult) {
			is HdpUiStateResult.Loading -> RentalPriceHistoryHubLoading()
			is HdpUiStateResult.Error -> {
			}
			is HdpUiStateResult.Success<PriceState> -> {
				Column(
					modifier = modifier.fillMaxWidth(),
					verticalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.default),
					horizontalAlignment = Alignment.Start
				) {
					// Extra links come first, so they sit above the price history, and only they
					// receive the event handler.
					ExtraLinks(extraLinks = result.uiState.extraLinks, eventHandler = eventHandler)
					PriceHistory(priceRecords = result.uiState.priceRecords)
				}
			}
		}
	}
	
	// Nothing is shown while the module is loading.
	@Composable
	private fun RentalPriceHistoryHubLoading() {
	}
	
}
