/*
 * Supplies an HdpModuleType whose composable wraps the ClaimBdpCta call-to-action in a
 * HubContainer, with the caller's modifier applied to the container and the same event handler
 * passed to both.
 */
package com.galvedex.android.bdp.offline.impl

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class ClaimBdpCtaModule : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The container's second argument is null, and expansionState, onSizeChanged and
        // onModuleExpanded go unused here.
        HubContainer(modifier, null, eventHandler) {
            // The bottom padding comes from the Constellation spacing scale, not from the caller's
            // modifier.
            ClaimBdpCta(
                eventHandler,
                Modifier.padding(bottom = Constellation.size.spacing.tighter)
            )
        }
    }
}
