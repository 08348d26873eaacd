package com.galvedex.android.rentals.ctas.state

import com.galvedex.android.rentals.ctas.domain.RentalsCtaActionButtonDomain

/**
 * Builds the CTA state of a property card from its CTA domain; null when the CTAs are not shown.
 */
interface RentalsCtasStateBuilder {
    fun build(domain: RentalsCtaActionButtonDomain): RentalsCtasState?
}
