/*
 * Builds the total-monthly-price label state for a contacted rental by picking a region state and
 * a fees-included flag and passing both to TotalMonthlyPriceLabelStateProvider. Each value prefers
 * the rental's property and falls back to its building, but by different rules, so the two values
 * can come from different sources.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.renterhub.impl.domain.ContactedRental
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import javax.inject.Inject

class DataAreaOneSuffixStateBuilder @Inject constructor() {

    fun build(
        contactedRental: ContactedRental,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): TotalMonthlyPriceLabelState? {
        // Falls back to the building when the property, its address or its state is null, so a
        // property with no address still takes the building's state.
        val state = contactedRental.property?.address?.state ?: contactedRental.building?.address?.state
        // The building is only consulted when there is no property at all
        val property = contactedRental.property
        // A present property's flag is passed as it is, with no fallback to the building's flag.
        val priceIncludesFees = if (property != null) {
            property.priceIncludesRequiredMonthlyFees
        } else {
            contactedRental.building?.priceIncludesRequiredMonthlyFees
        }

        // Either input may be null here; the provider alone decides the returned state, which may
        // be null.
        return TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
            state,
            priceIncludesFees,
            totalMonthlyPriceFeature
        )
    }
}
