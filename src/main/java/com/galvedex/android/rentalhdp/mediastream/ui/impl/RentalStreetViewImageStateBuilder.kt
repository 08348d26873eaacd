package com.galvedex.android.rentalhdp.mediastream.ui.impl

import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState

/**
 * Builds the rental listing's street view image state; null when there is no street view image.
 */
interface RentalStreetViewImageStateBuilder {
    fun build(url: String?): StreetViewImageState?
}
