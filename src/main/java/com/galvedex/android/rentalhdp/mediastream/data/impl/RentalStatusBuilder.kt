package com.galvedex.android.rentalhdp.mediastream.data.impl

import com.galvedex.android.data.HomeInfo

/**
 * The status tag a rental's first media-stream photo carries: what kind of home is for rent.
 */
interface RentalStatusBuilder {
    fun determineHomeString(homeType: HomeInfo.HomeType?, isRoomForRent: Boolean): String
}
