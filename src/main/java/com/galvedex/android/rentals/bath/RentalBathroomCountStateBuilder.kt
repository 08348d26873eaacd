package com.galvedex.android.rentals.bath

import android.app.Application
import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.rentals.bath.impl.R
import javax.inject.Inject

/**
 * The bathroom count of a rental's data chip from its split counts, by the rule of the rental
 * property card: three-quarter baths count as full baths and quarter baths as half baths. Without
 * any split count the decimal total is split into its whole part and, when it has a fraction, one
 * half bath.
 */
class RentalBathroomCountStateBuilder @Inject constructor(
    private val application: Application,
) {

    fun build(bathroomInfo: BathroomInfo): RentalBathroomCountState {
        var full = bathroomInfo.bathroomsFull + bathroomInfo.bathroomsThreeQuarter
        var half = bathroomInfo.bathroomsHalf + bathroomInfo.bathroomsOneQuarter
        if (full == 0 && half == 0) {
            full = bathroomInfo.bathroomFloat.toInt()
            half = if (bathroomInfo.bathroomFloat > full) 1 else 0
        }
        return RentalBathroomCountState(
            fullBaths = full.toString(),
            fullBathText = application.resources.getQuantityString(R.plurals.full_bath, full),
            fullBathAbbrev = application.getString(R.string.full_bath_ab),
            halfBath = half,
            halfBathText = application.resources.getQuantityString(R.plurals.half_bath, half),
            halfBathAbbrev = application.getString(R.string.half_bath_ab),
        )
    }
}
