/*
 * Chooses the URL for gallery virtual-tour state, or returns null when no usable URL exists, so
 * the caller adds no tour tab.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.hdp.media.gallery.state.HdpMediaVirtualTourState
import com.galvedex.android.hdp.mediastream.domain.VirtualTourDomain
import javax.inject.Inject

/**
 * HdpMediaGalleryVirtualTourStateBuilder designs the state object the UI will take
 * in to power the gallery virtual tour section.
 */
class HdpMediaGalleryVirtualTourStateBuilderImpl @Inject constructor() {
    fun build(virtualTourDomain: VirtualTourDomain): HdpMediaVirtualTourState? {
        // The domain's own virtualTourUrl takes priority over any third-party tour.
        virtualTourDomain.virtualTourUrl?.let {
            return HdpMediaVirtualTourState(url = it)
        }

        // The third-party URL counts only when the approval flag is true. For example, a null
        // virtualTourUrl with the flag false returns null even if approvedThirdPartyTourUrl is
        // set.
        if (virtualTourDomain.hasApprovedThirdPartyVirtualTour) {
            virtualTourDomain.approvedThirdPartyTourUrl?.let {
                return HdpMediaVirtualTourState(url = it)
            }
        }

        return null
    }
}
