package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Opens the original posting of the listing outside the app.
 */
data class OnRentalPostingUrlClick(val url: String) : HdpUserEvent
