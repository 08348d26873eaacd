package com.galvedex.android.showcase.module.repository

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.query.issuer.ApolloQueryIssuer
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Loads the showcase page's above-the-fold data through [apolloQueryIssuer], which stores the
 * built property domain; the page can show nothing before this has succeeded.
 */
interface ShowcaseSynchronousDataLoader {
    suspend fun loadData(
        apolloQueryIssuer: ApolloQueryIssuer,
        item: HomeMapItem,
        ssid: String?,
    ): HdpFetchResponse<PropertyDomain>
}
