package com.galvedex.android.rentalhdp.mediastream.ui.impl

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain

/**
 * Builds the rental listing's photo states, the first one tagged with the status text when given.
 */
interface RentalMediaImageStateBuilder {
    fun build(mediaImageDomain: MediaImageDomain, statusText: String?): List<MediaImageState>
}
