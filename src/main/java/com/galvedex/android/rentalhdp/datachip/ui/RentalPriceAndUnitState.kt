/*
 * Pairs optional price and unit display state, and both default to null, so an empty instance
 * carries neither.
 */
package com.galvedex.android.rentalhdp.datachip.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState

@StabilityInferred(parameters = 0)
data class RentalPriceAndUnitState(
    val priceInfoState: PriceInfoState? = null,
    val unitInfoState: RentalUnitInfoState? = null
)
