package com.galvedex.android.paidbuilderhdp.data.impl

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Creates the Apollo [Query] for fetching the below-the-fold part of the details page.
 */
internal fun fetchBelowTheFoldResponse(item: HomeMapItem, ssid: String?, lotId: String?): Query<*> {
    // includeVaLoanStatus is derived from lotId itself, so it is true exactly when the lot id is
    // present.
    return PaidBuilderHdpHubAndSpokeHdpBelowTheFoldQuery(
        zpid = item.zpid.toString(),
        ssid = Optional.presentIfNotNull(ssid),
        lotId = Optional.presentIfNotNull(lotId),
        includeVaLoanStatus = lotId != null,
    )
}
