package com.galvedex.android.rentals.bath

import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import javax.inject.Inject

/**
 * The bathroom count of a carousel card from its split counts, by the rule of the rental property
 * card: three-quarter baths count as full baths and quarter baths as half baths, e.g. (2, 0, 1, 0)
 * gives 2.5. Without any split count the decimal total stands.
 */
class CarouselCardBathroomCountDomainBuilder @Inject constructor() {

    fun build(bathroomInfo: BathroomInfo): Double {
        val full = bathroomInfo.bathroomsFull + bathroomInfo.bathroomsThreeQuarter
        val half = bathroomInfo.bathroomsHalf + bathroomInfo.bathroomsOneQuarter
        return if (full == 0 && half == 0) {
            bathroomInfo.bathroomFloat
        } else {
            full + half * 0.5
        }
    }
}
