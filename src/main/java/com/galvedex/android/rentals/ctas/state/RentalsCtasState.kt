/*
 * Bundles the list of CTA entries with the RentalsCtaProvider built alongside them.
 */
package com.galvedex.android.rentals.ctas.state

import com.galvedex.android.rentals.ctas.RentalsCtaProvider

data class RentalsCtasState(
    val ctaStates: List<CtaState>,
    val rentalsCtaProvider: RentalsCtaProvider
)
