package com.galvedex.android.renters.insurance

import androidx.compose.runtime.Composable

/**
 * Draws the renters insurance offer for one rental application; the referral link passes through
 * to the screen.
 */
interface RenterInsuranceContainer {
    @Composable
    fun RenterInsuranceScreen(appId: String, referralUrl: String?)
}
