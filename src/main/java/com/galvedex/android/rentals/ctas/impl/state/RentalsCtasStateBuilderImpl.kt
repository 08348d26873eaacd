/*
 * Builds CTA UI state from a CTA action-button domain: each recommendation is copied into a
 * CtaState, and the list is paired with a provider from the injected factory. Anvil binds it as
 * the AppScope RentalsCtasStateBuilder.
 */
package com.galvedex.android.rentals.ctas.impl.state

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.ctas.RentalsCtaProviderFactory
import com.galvedex.android.rentals.ctas.domain.RentalsCtaActionButtonDomain
import com.galvedex.android.rentals.ctas.state.CtaState
import com.galvedex.android.rentals.ctas.state.RentalsCtasState
import com.galvedex.android.rentals.ctas.state.RentalsCtasStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalsCtasStateBuilderImpl @Inject constructor(
    private val rentalsCtaProviderFactory: RentalsCtaProviderFactory
) : RentalsCtasStateBuilder {
    override fun build(domain: RentalsCtaActionButtonDomain): RentalsCtasState? {
        // When showCtas is false the result is null. When it is true but ctaRecommendations is
        // empty, a state with an empty list is still returned.
        return if (domain.showCtas) {
            RentalsCtasState(
                domain.ctaRecommendations.map {
                    CtaState(it.displayString, it.drawableResId, it.ctaRecommendationType)
                },
                rentalsCtaProviderFactory.create()
            )
        } else {
            null
        }
    }
}
