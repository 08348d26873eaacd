/*
 * Declares how CTA data and a referral URL become the button bar.
 */
package com.galvedex.android.rentalhdp.cta.ui

import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.rentalhdp.cta.domain.RentalCtaDomain
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain

/**
 * Builds the CTA button bar of a for-rent HDP.
 */
interface ForRentCtaButtonBarStateBuilder {
    /**
     * Suspends, so callers need a coroutine; instantTourDomain may be null.
     */
    suspend fun build(
        domain: RentalCtaDomain,
        instantTourDomain: RentalHdpInstantTourDomain?,
        referralUrl: String
    ): CtaButtonBarState
}
