/*
 * Exposes a PropertyCardCollectionState as an HdpModuleType: GetComposable hands the state to
 * PropertyCardCollection and forwards each card tap to the caller's handler as an
 * OnCommunityAvailHomeClick.
 */
package com.galvedex.android.cdp.ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.cdp.ui.compose.PropertyCardCollection
import com.galvedex.android.cdp.ui.event.OnCommunityAvailHomeClick
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * As a data class, two modules built from equal states compare equal.
 */
public data class CommunityAvailHomesModule(
    private val communityAvailHomesState: PropertyCardCollectionState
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
            state = communityAvailHomesState,
            onCardClicked = remember(eventHandler) {
                {
                    // The event carries the zpid of the card the user tapped.
                    eventHandler(OnCommunityAvailHomeClick(zpid = it))
                }
            },
        )
    }
}
