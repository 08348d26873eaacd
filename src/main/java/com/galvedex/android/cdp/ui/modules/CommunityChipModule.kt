/*
 * Renders a CommunityChipState through CommunityChip as an HdpModuleType, and reports a tap on the
 * chip's map action by sending an OnMapViewEvent to the supplied handler.
 */
package com.galvedex.android.cdp.ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.cdp.ui.compose.CommunityChip
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityChipState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent

/**
 * Equality of this data class rests on communityChipState alone.
 */
public data class CommunityChipModule(
    private val communityChipState: CommunityChipState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onVisibleRangeChanged: ((startIdx: Int, endIdx: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        CommunityChip(
            modifier = modifier.defaultTestTag(),
            state = communityChipState,
            onMapClicked = remember(eventHandler) { { eventHandler(OnMapViewEvent()) } }
        )
    }

}
