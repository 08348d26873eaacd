/*
 * Wraps a BuyAbilitySpokeState as an HDP module whose composable draws BuyAbilityV2Spoke. The
 * state is fixed at construction, so showing a different state needs a new module, such as one
 * from BuyAbilityV2ModuleFactory.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.affordability.ui.BuyAbilitySpokeState
import com.galvedex.android.hdp.affordability.ui.impl.compose.buyability.BuyAbilityV2Spoke
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * [HdpModuleType] that renders the V2 buy-ability spoke for the given [state].
 */
public class BuyAbilityV2Module(
    private val state: BuyAbilitySpokeState,
) : HdpModuleType {

    init {
        ReaperInternal.logMethodEntry(6513042065808900493L)
    }

    /**
     * Stays null, because nothing in this class assigns it and the private setter blocks writes
     * from outside.
     */
    override var triggerObject: String? = null
        private set

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        displayOffsetWithOldOffset: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Only modifier and eventHandler are passed on. The expansion state, the offset callback
        // and the expansion callback are not passed, so this module reports nothing through them.
        BuyAbilityV2Spoke(state, modifier, eventHandler)
    }
}
