package com.galvedex.android.hdp.rentals.ui.cta

import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.hdp.rentals.domain.bdp.cta.BuildingCtaDomain

/**
 * Given a BuildingCtaDomain model, builds the CtaButtonBarState that will be displayed on the bottom of BDP
 */
interface BdpCtaButtonBarStateBuilder {
    /**
     * Build the CtaButtonBarState.
     *
     * @param domain The BuildingCtaDomain model.
     * @param isPrimaryCta Whether the CTA is the primary one.
     * @param referralUrl The referral URL, if any.
     * @return The resulting CtaButtonBarState containing the CTA buttons that should be displayed at the bottom of BDP
     */
    suspend fun build(
        domain: BuildingCtaDomain,
        isPrimaryCta: Boolean = false,
        referralUrl: String? = null
    ): CtaButtonBarState
}
