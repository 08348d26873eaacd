package com.galvedex.android.rentalhdp.mediastream.ui.impl

import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain

/**
 * Builds the rental listing's map image; null when the listing has no coordinates.
 */
interface RentalHdpMapStateBuilder {
    fun build(domain: MediaMapDomain): MapImageState?
}
