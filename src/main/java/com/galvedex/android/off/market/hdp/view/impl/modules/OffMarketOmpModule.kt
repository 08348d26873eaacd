/*
 * Adapts an OmpV2Domain to the HdpModuleType contract so the off-market OMP section can sit among
 * the other home-details modules. The domain is fixed at construction, and the same domain is
 * rendered each time the framework calls GetComposable.
 */
package com.galvedex.android.off.market.hdp.view.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OmpV2Domain

class OffMarketOmpModule(
    private val ompV2Domain: OmpV2Domain,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        moduleActionHandler: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only the stored domain reaches the content, so the expansion state, event handler,
        // modifier, action handler and expansion callback have no effect on what is drawn here.
        OffMarketOmpContent(ompV2Domain)
    }
}
