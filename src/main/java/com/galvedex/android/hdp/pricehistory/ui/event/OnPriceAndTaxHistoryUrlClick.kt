package com.galvedex.android.hdp.pricehistory.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The user tapped a link of the price and tax history.
 */
data class OnPriceAndTaxHistoryUrlClick(val url: String) : HdpUserEvent
