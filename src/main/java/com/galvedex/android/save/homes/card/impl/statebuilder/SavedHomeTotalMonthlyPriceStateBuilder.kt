/*
 * Chooses the total-monthly-price label state for a saved home card, and only rentals get a label.
 * For a rental, three values go to TotalMonthlyPriceLabelStateProvider: the state code, whether
 * the listing's price already includes required monthly fees, and the current feature from the use
 * case.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SavedHomeTotalMonthlyPriceStateBuilder @Inject constructor(
    private val getTotalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase
) {
    suspend fun build(mappableItem: MappableItem): TotalMonthlyPriceLabelState {
        // Any sale status other than RENTAL returns NONE at once, so the feature use case is never
        // invoked for those items.
        if (mappableItem.saleStatus != SaleStatus.RENTAL) {
            return TotalMonthlyPriceLabelState.NONE
        }

        return TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
            stateCode = mappableItem.stateCode,
            priceIncludesRequiredMonthlyFees = mappableItem.priceIncludesRequiredMonthlyFees(),
            totalMonthlyPriceFeature = getTotalMonthlyPriceFeatureUseCase()
        )
    }

    /**
     * Homes and buildings each carry their own flag. Any other item type is treated as not
     * including the fees.
     */
    private fun MappableItem.priceIncludesRequiredMonthlyFees(): Boolean {
        return if (this is HomeMapItem) {
            home.priceIncludesRequiredMonthlyFees
        } else if (this is BuildingMapItem) {
            building.priceIncludesRequiredMonthlyFees
        } else {
            false
        }
    }
}
