/*
 * Plugs the income-restricted banner into the HDP module system. Its composable draws only the
 * shared banner content and ignores every argument it receives, including the modifier and the
 * size and expansion callbacks. triggerObject attaches the module to the unit table spoke trigger.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class IncomeRestrictedBannerHubModule : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        IncomeRestrictedBannerContent()
    }

    /**
     * Used to indicate which trigger a module is attached to.
     */
    override val triggerObject: String get() {
        return "unit_table_spoke"
    }
}
