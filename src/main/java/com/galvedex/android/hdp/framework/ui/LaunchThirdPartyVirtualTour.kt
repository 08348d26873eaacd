package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Unlike LaunchVirtualTour, this carries only the tour URL, with no background image or photo
 * URLs.
 */
data class LaunchThirdPartyVirtualTour(
    val mappableItem: MappableItem,
    val tourUrl: String,
    // True if the virtual tour was launched from the media stream button click
    val isFromMediaStreamButtonClick: Boolean,
) : HdpNavigationState()
