/*
 * Declares the two calls that showcase analytics records through: a clickstream event assembled
 * from an envelope block, a trigger block, a semantic block and details, and a page view for a
 * listing.
 */
package com.galvedex.android.showcase.analytics.internal

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo
import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Sends showcase clickstream events and page views.
 */
interface ShowcaseAnalyticsRecorder {
    /**
     * The agent info and agent profile block enums implement the three block types taken here.
     */
    fun recordEvent(
        envelopeInfo: ShowcaseEnvelopeInfo,
        triggerInfo: ShowcaseClickstreamTriggerInfo,
        semanticInfo: ShowcaseSemanticInfo,
        details: ShowcaseAnalyticsDetails,
    )

    fun recordPageView(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain,
        referralUrl: String?,
    )
}
