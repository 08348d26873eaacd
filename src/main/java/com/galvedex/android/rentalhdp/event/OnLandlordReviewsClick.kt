package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Opens the landlord reviews page; url is a path on the web host.
 */
data class OnLandlordReviewsClick(val url: String) : HdpUserEvent
