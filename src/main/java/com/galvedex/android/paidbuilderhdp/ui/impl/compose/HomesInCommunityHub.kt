package com.galvedex.android.paidbuilderhdp.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.cdp.ui.compose.PropertyCardCollection
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.nearbyproperties.ui.event.OnPropertyCardClick
import com.galvedex.android.paidbuilderhdp.ui.HomesInCommunityState
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

/**
 * The paid builder page's hub of the community's other homes: the community page's card
 * collection; a tapped card opens its home as the page's other home cards do.
 */
@Composable
fun HomesInCommunityHub(
    state: HomesInCommunityState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    PropertyCardCollection(
        state = state.homes,
        modifier = modifier,
        onCardClicked = remember(eventHandler) {
            { zpid -> eventHandler(OnPropertyCardClick(HomeMapItemId(zpid))) }
        },
    )
}
