/*
 * Renders a PropertyCardCollectionState as an HdpModuleType. GetComposable passes the held state
 * straight to PropertyCardCollection, and each card tap reaches the supplied eventHandler as an
 * OnCommunityBuildablePlanClick.
 */
package com.galvedex.android.cdp.ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.cdp.ui.compose.PropertyCardCollection
import com.galvedex.android.cdp.ui.event.OnCommunityBuildablePlanClick
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Data-class equality compares only communityBuildablePlansState, so modules wrapping equal states
 * are equal values.
 */
public data class CommunityBuildablePlansModule(
    private val communityBuildablePlansState: PropertyCardCollectionState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onVisibleRangeChanged: ((startIdx: Int, endIdx: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        PropertyCardCollection(
            modifier = modifier.defaultTestTag(),
            state = communityBuildablePlansState,
            onCardClicked = remember(eventHandler) {
                {
                    // The event carries the zpid of the card the user tapped.
                    eventHandler(OnCommunityBuildablePlanClick(zpid = it))
                }
            },
        )
    }
}
