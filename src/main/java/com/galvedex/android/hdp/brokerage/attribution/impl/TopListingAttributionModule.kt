/*
 * Adapts a TopListingAttributionState into an HdpModuleType so the hosting screen can render it;
 * drawing is delegated to TopListingAttribution with only the state and the caller's modifier.
 */
package com.galvedex.android.hdp.brokerage.attribution.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class TopListingAttributionModule(val state: TopListingAttributionState) : HdpModuleType {
    /**
     * Constant trigger object, the same for every instance whatever state it holds.
     */
    override val triggerObject: String = "quick_view_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onIndexEvent: ((subModuleIndex: Int, filteredIndex: Int) -> Unit)?,
        onModuleExpanded: (propertyIndex: Int) -> Unit,
    ) {
        TopListingAttribution(state, modifier)
    }
}
