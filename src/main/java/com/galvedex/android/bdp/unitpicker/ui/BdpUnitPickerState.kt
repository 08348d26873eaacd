/*
 * Holds the immutable data a unit picker screen renders: a title resource, lists of unit chips
 * grouped under string keys, optional availability insights, and the total monthly price and
 * costs-and-fees pieces.
 */
package com.galvedex.android.bdp.unitpicker.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesHubButtonProvider
import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider

/**
 * Every field has a default, so BdpUnitPickerState() is an empty state with no chips, a NONE price
 * label and hasCostsAndFees false; variants are made with copy().
 */
@StabilityInferred(parameters = 0)
data class BdpUnitPickerState(
    val titleResId: Int? = null,
    val floorListingStateMap: Map<String, List<BdpUnitChipDataState>> = emptyMap(),
    val availabilityInsightsState: BdpAvailabilityInsightsState? = null,
    val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState = TotalMonthlyPriceLabelState.NONE,
    val totalMonthlyPriceDisclaimerProvider: TotalMonthlyPriceDisclaimerProvider? = null,
    val costsAndFeesHubButtonProvider: BdpCostsAndFeesHubButtonProvider? = null,
    val hasCostsAndFees: Boolean = false
)
