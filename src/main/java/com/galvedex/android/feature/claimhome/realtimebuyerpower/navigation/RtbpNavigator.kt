package com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation

import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpPage

/**
 * Shows the pages of the real-time buying power flow.
 */
interface RtbpNavigator {
    fun navigateTo(page: RtbpPage)
}
