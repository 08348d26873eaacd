/*
 * Builds the climate data query for one listing, keyed only by its zpid as a string; nothing is
 * sent here.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo.api.Query
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal suspend fun ForSaleHubAndSpokeDetailsFetcher.fetchClimateResponse(
    item: HomeMapItem
): Query<ClimateDataQuery.Data> {
    return ClimateDataQuery(zpid = item.zpid.toString())
}
