package com.galvedex.android.rentalhdp.costsummarycard.ui.impl

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A click on one of the rental links under the cost cards.
 */
data class OnRentalLinkClick(val url: String) : HdpUserEvent
