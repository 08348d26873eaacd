/*
 * Contract that turns the similar-apartments collection into the nearby-properties collection
 * state, taking the total monthly price feature into account.
 */
package com.galvedex.android.bdp.similarApartments.ui

import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentCollectionDomain
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

/**
 * As a fun interface, it can be implemented with a single lambda.
 */
fun interface BdpSimilarApartmentsStateBuilder {
    /**
     * The feature value is passed with each call rather than held by the builder.
     */
    fun build(
        domain: BdpSimilarApartmentCollectionDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): NearbyPropertiesCollectionState
}
