/*
 * Declares how a nearby-apartments collection becomes a NearbyPropertiesCollectionState. The
 * related building and a TotalMonthlyPriceFeature value are passed alongside the collection, and
 * the result is non-nullable.
 */
package com.galvedex.android.bdp.nearbyapartments.ui

import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

public interface BdpNearbyApartmentsStateBuilder {
    public fun build(
        domain: NearbyApartmentsCollectionDomain,
        buildingDomain: BuildingDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): NearbyPropertiesCollectionState
}
