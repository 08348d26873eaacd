/*
 * Supplies a module that draws SellabilityHub from a SellabilityState given when it is built. It
 * also names itself with the constant trigger string "sellability_module".
 */
package com.galvedex.android.hdp.seller.demand.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.seller.demand.impl.ui.SellabilityHub
import com.galvedex.android.hdp.seller.demand.pub.SellabilityState

/**
 * The state is a read-only constructor value, so showing new data takes a new instance.
 */
class SellabilityModuleImpl(
    private val state: SellabilityState,
) : HdpModuleType {
    // constant trigger object for this module
    override val triggerObject: String = "sellability_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        measureComposable: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The same hub is drawn whatever the expansionState, with only state, eventHandler and
        // modifier passed through.
        SellabilityHub(state, eventHandler, modifier)
    }
}
