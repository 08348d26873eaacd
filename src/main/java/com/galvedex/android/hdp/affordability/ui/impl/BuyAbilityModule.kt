/*
 * Wraps a fixed BuyAbilitySpokeState as a module. Its composable hands that state, the caller's
 * modifier and the event handler straight to BuyAbilitySpoke.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.affordability.ui.BuyAbilitySpokeState
import com.galvedex.android.hdp.affordability.ui.impl.compose.buyability.BuyAbilitySpoke
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class BuyAbilityModule(
    private val state: BuyAbilitySpokeState
) : HdpModuleType {

    /**
     * Because the type is Nothing?, this module can only ever report null here.
     */
    override val triggerObject: Nothing? = null

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleAction: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        BuyAbilitySpoke(state, modifier, eventHandler)
    }
}
