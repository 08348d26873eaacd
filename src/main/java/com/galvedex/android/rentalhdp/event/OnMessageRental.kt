/*
 * User event asking to message the rental; the location defaults to the sticky call-to-action
 * button.
 */
package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentals.analytics.RentalMessageLocation

data class OnMessageRental(
    val referralUrl: String? = null,
    val location: RentalMessageLocation = RentalMessageLocation.STICKY_CTA_BUTTON
) : HdpUserEvent
