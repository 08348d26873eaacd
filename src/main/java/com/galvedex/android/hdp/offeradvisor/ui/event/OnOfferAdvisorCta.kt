package com.galvedex.android.hdp.offeradvisor.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The offer advisor hub's "get advice from an agent" button was tapped.
 */
data object OnOfferAdvisorCta : HdpUserEvent
