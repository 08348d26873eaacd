package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Asks the renter to confirm cancelling the requested instant tour; the texts fill the dialog.
 */
data class OnCancelInstantTourRequest(
    val title: String,
    val message: String,
    val confirmButtonText: String,
    val cancelButtonText: String,
) : HdpUserEvent
