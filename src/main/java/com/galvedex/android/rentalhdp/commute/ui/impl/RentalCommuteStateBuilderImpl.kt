/*
 * Relies on the injected CommuterCardStateBuilder for every card; this class only filters out the
 * empty case and keeps the order.
 */
package com.galvedex.android.rentalhdp.commute.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.ui.statebuilder.CommuterCardStateBuilder
import com.galvedex.android.rentalhdp.commute.ui.RentalCommuteState
import com.galvedex.android.rentalhdp.commute.ui.RentalCommuteStateBuilder
import javax.inject.Inject

/**
 * One destination card per commute the renter saved; null when the domain holds no commutes.
 */
@ContributesBinding(AppScope::class)
class RentalCommuteStateBuilderImpl @Inject constructor(
    private val commuterCardStateBuilder: CommuterCardStateBuilder,
) : RentalCommuteStateBuilder {
    override fun build(domain: CommuterDomain): RentalCommuteState? {
        // A null list and an empty list both stop here. Any other list is used as it is, with no
        // filtering of its entries.
        val models = domain.commuterModelList?.takeIf { it.isNotEmpty() } ?: return null
        // map keeps order and size: three models give three cards in the same order.
        return RentalCommuteState(destinations = models.map { commuterCardStateBuilder.build(it) })
    }
}
