package com.galvedex.android.hdp.framework.ui.toolbar.state

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnHideHome
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHomeWithTooltip
import javax.inject.Inject

/**
 * The toolbar events that the listing page variants share: the favorite toggle, share, and the
 * hide toggle. Each toggle shows the opposite of the listing's current state.
 */
class DefaultToolbarStateBuilder @Inject constructor() {

    fun getFavoriteMenuItemEvent(domain: PropertyDomain): HdpToolbarEvent =
        if (domain.isFavorite) OnUnfavorite else OnFavorite

    fun getHiddenMenuItemEvent(domain: PropertyDomain): HdpToolbarEvent =
        if (domain.isHidden) OnUnhideHomeWithTooltip else OnHideHome

    fun getCommonIconMenuItemEvents(domain: PropertyDomain): List<HdpToolbarEvent> =
        listOf(getFavoriteMenuItemEvent(domain), OnShare)
}
