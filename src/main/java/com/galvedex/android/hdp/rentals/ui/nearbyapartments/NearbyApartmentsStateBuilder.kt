/*
 * Declares a single-method contract that turns a nearby-apartments domain collection and a
 * total-monthly-price feature setting into a nearby-properties collection state, which may be
 * null.
 */
package com.galvedex.android.hdp.rentals.ui.nearbyapartments

import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

fun interface NearbyApartmentsStateBuilder {
    fun build(
        domain: NearbyApartmentsCollectionDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): NearbyPropertiesCollectionState?
}
