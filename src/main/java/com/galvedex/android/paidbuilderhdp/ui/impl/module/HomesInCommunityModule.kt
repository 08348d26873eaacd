/*
 * Adapts a HomesInCommunityState to the HDP module interface so the hub can be drawn as one
 * module. The state is fixed at construction and handed unchanged to the HomesInCommunityHub
 * composable on every composition.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.paidbuilderhdp.ui.HomesInCommunityState
import com.galvedex.android.paidbuilderhdp.ui.impl.compose.HomesInCommunityHub

/**
 * Wrapper class for the Homes In Community HUB
 */
class HomesInCommunityModule(private val state: HomesInCommunityState) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onIndexChange: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only the state, event handler and modifier reach the hub; the expansion state and the
        // index and expansion callbacks go unused.
        HomesInCommunityHub(state, eventHandler, modifier)
    }
}
