package com.galvedex.android.rentalhdp.buildinglink.ui.impl.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The user tapped the link to the listing's building, identified by [lotId].
 */
data class OnBuildingLinkButtonClick(val lotId: String?) : HdpUserEvent
