/*
 * Adapts the upsell card to HdpModuleType so it can be placed among other modules. GetComposable
 * passes only the modifier through. Expansion state, the event handler, the size listener and the
 * expansion callback are ignored, so the card reports no events or size.
 */
package com.galvedex.android.hdp.rentals.ui.applicationupsell.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

public class ZillowApplicationUpsellModule : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        moduleSizeListener: ((heightPx: Int, widthPx: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        ZillowApplicationUpsell(modifier)
    }
}
