/*
 * Holds no state and adds an attribution text block to the module list by calling
 * ClimateDataAttributionSpokeText.
 */
package com.galvedex.android.hdp.climatedata.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.climatedata.ui.impl.compose.ClimateDataAttributionSpokeText
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class ClimateDataAttributionTextModule : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onIndexEvent: ((subModuleIndex: Int, filteredIndex: Int) -> Unit)?,
        onModuleExpanded: (propertyIndex: Int) -> Unit,
    ) {
        // Only the event handler and modifier are passed on; the expansion state and the index and
        // expansion callbacks do not reach the text.
        ClimateDataAttributionSpokeText(eventHandler, modifier)
    }
}
