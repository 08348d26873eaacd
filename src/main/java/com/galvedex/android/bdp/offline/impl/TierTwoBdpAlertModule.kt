/*
 * Supplies the Tier 2 offline alert as an HdpModuleType; unlike the Tier 1 module it takes no
 * building name.
 */
package com.galvedex.android.bdp.offline.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Module for Tier 2 Bdp offline alert
 */
class TierTwoBdpAlertModule : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only the modifier is forwarded, so eventHandler and the other callbacks never reach the
        // alert.
        TierTwoBdpAlert(
            modifier = modifier
        )
    }
}
