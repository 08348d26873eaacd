/*
 * Builds the climate data query for a map item, keyed by its zpid converted to a string.
 */
package com.galvedex.android.forsalehdp.data.detailsfetcher

import com.apollographql.apollo.api.Query
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal fun ForSaleHubAndSpokeDetailsFetcher.buildClimateQuery(
    homeMapItem: HomeMapItem,
): Query<*> {
    return ClimateDataQuery(
        propertyId = homeMapItem.zpid.toString(),
    )
}
