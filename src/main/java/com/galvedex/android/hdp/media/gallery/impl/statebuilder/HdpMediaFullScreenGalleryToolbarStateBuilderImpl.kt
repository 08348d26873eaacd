/*
 * Builds the gallery toolbar state: always a back arrow, plus one favorite toggle icon. The
 * ForSaleHubAndSpokeVowHDP variant gets no icons at all.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import javax.inject.Inject

/**
 * HdpMediaFullScreenGalleryToolbarStateBuilder designs the state object the UI will take
 * in to power the full screen gallery toolbar.
 */
class HdpMediaFullScreenGalleryToolbarStateBuilderImpl @Inject constructor() {
    fun build(propertyDomain: PropertyDomain?, showFavoriteToolbarIcon: Boolean = true): HdpToolbarState {
        val hdpVariant = propertyDomain?.hdpVariant
        // The launch configuration can hide the favorite icon.
        val iconData = if (!showFavoriteToolbarIcon || hdpVariant == HdpVariant.ForSaleHubAndSpokeVowHDP) {
            emptyList()
        } else {
            // A null property counts as not favorited, so it shows OnFavorite.
            val isFavorite = propertyDomain?.isFavorite ?: false
            listOf(
                when {
                    // The icon is the opposite of the current state, so a favorited property shows
                    // OnUnfavorite and an unfavorited one shows OnFavorite.
                    isFavorite -> {
                        OnUnfavorite
                    }
                    else -> {
                        OnFavorite
                    }
                }
            )
        }

        return HdpToolbarState(
            iconMenuEvents = iconData,
            backIcon = BackIcon.ARROW
        )
    }
}
