/*
 * Contract for handling a home details query event, given a name to log it under and an optional
 * page variant.
 */
package com.galvedex.android.forsalehdp.data.detailFetcher

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent

interface ForSaleDetailsFetcherHelper {
    fun onApolloQueryEvent(
        event: HdpRepositoryEvent,
        eventName: String,
        hdpVariant: HdpVariant?
    )
}
