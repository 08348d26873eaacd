/*
 * Adapts a fixed TaxState to the framework's module contract by handing everything to
 * TaxHistorySpoke, forwarding the modifier and callbacks under that composable's own parameter
 * names.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.pricehistory.ui.TaxState

class TaxHistorySpokeModule(private val state: TaxState) : HdpModuleType {
	
	@Composable
	override fun GetComposable(
		expansionState: BottomSheetExpansionBehavior,
		eventHandler: (HdpUserEvent) -> Unit,
		modifier: Modifier,
		onRangeChanged: ((from: Int, to: Int) -> Unit)?,
		onModuleExpanded: (position: Int) -> Unit
	) {
		// The event handler becomes onEvent, the nullable range callback becomes onSpokeVisible,
		// and the expansion callback becomes onChartItemClicked; expansionState is not passed on.
		TaxHistorySpoke(
				state=state
				, modifier = modifier
		
					,onEvent=eventHandler
				, onSpokeVisible = onRangeChanged
				, onChartItemClicked = onModuleExpanded
		)
	}
}
