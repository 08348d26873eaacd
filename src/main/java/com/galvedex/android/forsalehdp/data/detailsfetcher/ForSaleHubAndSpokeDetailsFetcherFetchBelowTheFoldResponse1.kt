/*
 * Builds the below-the-fold details query, deriving the lot flag and the region-type list from its
 * other arguments.
 */
package com.galvedex.android.forsalehdp.data.detailsfetcher

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal fun ForSaleHubAndSpokeDetailsFetcher.buildBelowTheFoldQuery(
    homeMapItem: HomeMapItem,
    searchSessionId: String?,
    lotId: String?,
    includeOfferAdvisorData: Boolean,
    parentRegionId: String,
    regionIdList: List<String>,
): Query<*> {
    // Arguments are positional and must follow the constructor's order; the flag after lotId is
    // true only when lotId is non-null, and the type list has one identical entry per region id,
    // so two ids give two entries.
    return ForSaleHubAndSpokeHdpBelowTheFoldQuery(
        homeMapItem.zpid.toString(),
        Optional.presentIfNotNull(searchSessionId),
        Optional.presentIfNotNull(lotId),
        lotId != null,
        Optional.present(includeOfferAdvisorData),
        parentRegionId,
        regionIdList,
        // One region type entry per region id
        regionIdList
            .map {
                "uc_sfrcondo"
            },
        "uc_sfrcondo",
    )
}
