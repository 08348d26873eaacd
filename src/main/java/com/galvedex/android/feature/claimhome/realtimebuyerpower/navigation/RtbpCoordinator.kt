package com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation

import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpPage

/**
 * Starts the real-time buying power flow on the page the activity was launched for.
 */
class RtbpCoordinator(
    private val navigator: RtbpNavigator,
    private val targetPage: RtbpPage,
) {
    fun start() {
        navigator.navigateTo(targetPage)
    }
}
