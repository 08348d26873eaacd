/*
 * Declares how carousel and collections domain data are turned into
 * NearbyPropertiesCollectionState for the UI.
 */
package com.galvedex.android.hdp.collections.ui

import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

interface CollectionsStateBuilder {

    /**
     * Builds a single state from a carousel. Callers that omit the last two arguments get a null
     * title and a default-constructed TotalMonthlyPriceFeature.
     */
    fun build(
        domain: HomeCarouselDomain,
        title: String? = null,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature = TotalMonthlyPriceFeature()
    ): NearbyPropertiesCollectionState

    /**
     * Builds a list of states, presumably one per collection, with no title parameter.
     */
    fun build(
        domain: CollectionsDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature = TotalMonthlyPriceFeature()
    ): List<NearbyPropertiesCollectionState>
}
