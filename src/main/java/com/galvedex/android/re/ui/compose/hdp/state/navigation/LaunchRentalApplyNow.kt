package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Launches the apply now form for rentals
 */
data class LaunchRentalApplyNow(
    val providerListingId: String
) : HdpNavigationState()
