/*
 * Maps nullable photographer data to UI state. The name and website URL are copied as they are,
 * and the domain photoUrl becomes profileUrl. A null input gives null, which leaves the pager
 * without photographer details.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotographerState
import com.galvedex.android.hdp.mediastream.domain.HighResPhotographerDomain
import javax.inject.Inject

class HdpMediaPhotographerStateBuilderImpl @Inject constructor() {
    fun build(photographerDomain: HighResPhotographerDomain?): HdpMediaPhotographerState? {
        return photographerDomain?.let {
            HdpMediaPhotographerState(
                name = photographerDomain.name,
                avatarUrl = photographerDomain.photoUrl,
                websiteUrl = photographerDomain.websiteUrl
            )
        }
    }
}
