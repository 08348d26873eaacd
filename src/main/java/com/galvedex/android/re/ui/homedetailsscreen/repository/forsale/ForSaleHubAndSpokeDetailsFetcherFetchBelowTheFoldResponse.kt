/*
 * Builds the below-the-fold Apollo query for one listing from positional arguments, so the
 * argument order must match the generated constructor's parameter order exactly.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

internal suspend fun ForSaleHubAndSpokeDetailsFetcher.fetchBelowTheFoldResponse(
    item: HomeMapItem,
    ssid: String?,
    includePersonalizedPaymentData: Boolean,
    lotId: String?,
    includeOfferAdvisorData: Boolean,
    parentRegionId: String,
    regionIdList: List<String>
): Query<ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data> {
    // The lot flag is true exactly when lotId is sent. The region type list always matches
    // regionIdList in length, e.g. two ids yield two copies of the fixed literal.
    return ForSaleHubAndSpokeHdpBelowTheFoldQuery(
        item.zpid.toString(),
        Optional.presentIfNotNull(ssid),
        Optional.present(
            toPersonalizedPaymentSplitTreatment(
                includePersonalizedPaymentData
            )
        ),
        Optional.presentIfNotNull(lotId),
        lotId != null,
        Optional.present(includeOfferAdvisorData),
        parentRegionId,
        regionIdList,
        // one region type per requested region id
        regionIdList.map { "uc_sfrcondo" },
        "uc_sfrcondo"
    )
}
