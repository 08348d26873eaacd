package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Launches the Share with case manager experience for rentals
 */
data class LaunchRentalShareWithCaseManager(
    val mappableItem: MappableItem
) : HdpNavigationState()
