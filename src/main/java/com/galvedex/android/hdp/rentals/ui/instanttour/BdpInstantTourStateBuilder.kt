package com.galvedex.android.hdp.rentals.ui.instanttour

import com.galvedex.android.hdp.rentals.domain.bdp.instanttour.BuildingInstantTourDomain
import java.text.ParseException
import java.util.Date

/**
 * Builds the building page's instant tour state from the renter's booked tour.
 */
interface BdpInstantTourStateBuilder {
    fun build(domain: BuildingInstantTourDomain): RentalInstantTourState

    /**
     * Parses the tour's ISO start instant; a null or malformed one throws [ParseException].
     */
    @Throws(ParseException::class)
    fun getInstantTourStartDate(startTime: String?): Date
}
