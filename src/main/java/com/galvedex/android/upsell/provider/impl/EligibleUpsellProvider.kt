/*
 * Injected class that keeps three UpsellEligibilityChecker dependencies and two fixed private
 * lists of UpsellType.
 */
package com.galvedex.android.upsell.provider.impl

import com.galvedex.android.upsell.provider.pub.UpsellEligibilityChecker
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject

class EligibleUpsellProvider @Inject constructor(
    private val misoUpsellEligibilityCheckerFactory: UpsellEligibilityChecker,
    private val misoShowcaseUpsellEligibilityCheckerFactory: UpsellEligibilityChecker,
    private val misoReentryUpsellEligibilityCheckerFactory: UpsellEligibilityChecker
) {

    private companion object {
        /**
         * Both lists use the same order: MisoReentry first, then MisoShowcase, then Miso. Each
         * entry is its own instance.
         */
        private val OFF_MARKET_UPSELL_LIST: List<UpsellType> = listOf(
            UpsellType.MisoReentry(),
            UpsellType.MisoShowcase(),
            UpsellType.Miso()
        )

        private val OWNER_DASHBOARD_UPSELL_LIST: List<UpsellType> = listOf(
            UpsellType.MisoReentry(),
            UpsellType.MisoShowcase(),
            UpsellType.Miso()
        )
    }
}
