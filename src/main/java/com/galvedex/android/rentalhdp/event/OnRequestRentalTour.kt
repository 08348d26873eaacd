/*
 * User event requesting a rental tour, with an optional referral URL.
 */
package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnRequestRentalTour(val referralUrl: String? = null) : HdpUserEvent
