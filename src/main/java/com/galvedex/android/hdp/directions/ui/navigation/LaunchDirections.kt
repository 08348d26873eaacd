package com.galvedex.android.hdp.directions.ui.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Opens driving directions to the listing in the maps app.
 */
data class LaunchDirections(
    val mappableItem: MappableItem,
) : HdpNavigationState()
