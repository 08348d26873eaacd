package com.galvedex.android.paidbuilder.data.usecase

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Tracks the paid builder listing page's page view.
 */
interface PaidBuilderHdpAnalyticsUseCase {
    /**
     * Sends the page view with the listing's sticky parameters, property block and tags; nothing is
     * sent without the listing or its domain.
     */
    fun trackPageView(homeMapItem: HomeMapItem?, propertyDomain: PropertyDomain?, propertyTags: List<String>?, referralUrl: String?)
}
