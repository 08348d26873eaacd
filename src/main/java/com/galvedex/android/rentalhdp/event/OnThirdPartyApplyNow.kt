package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Opens the third-party application of the listing.
 */
data class OnThirdPartyApplyNow(val providerListingId: String?) : HdpUserEvent
