package com.galvedex.android.rentalhdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Cancels the requested instant tour without asking again.
 */
data object OnConfirmInstantTourCancel : HdpUserEvent
