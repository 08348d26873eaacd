/*
 * Contract for tracking the page view of a for-sale home details page.
 */
package com.galvedex.android.forsalehdp.data.usecase

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface ForSaleHdpAnalyticsUseCase {

    fun trackPageView(
        homeMapItem: HomeMapItem?,
        propertyDomain: PropertyDomain?,
        propertyTags: List<String>?,
        referralUrl: String?,
    )
}
