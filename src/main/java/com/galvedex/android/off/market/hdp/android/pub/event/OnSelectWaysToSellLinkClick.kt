/*
 * Home details page user event that carries a link URL plus an optional upsell type, tracking
 * token and CTA type. Only the URL is required.
 */
package com.galvedex.android.off.market.hdp.android.pub.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.off.market.hdp.analytics.pub.ListingTransparencyCtaType
import com.galvedex.android.upsell.provider.pub.data.UpsellType

data class OnSelectWaysToSellLinkClick(
    val url: String,
    val upsellType: UpsellType?,
    val trackingToken: String?,
    val ctaType: ListingTransparencyCtaType?,
): HdpUserEvent
