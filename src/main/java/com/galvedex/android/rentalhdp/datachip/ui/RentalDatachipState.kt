/*
 * Groups the UI state pieces for the rental datachip into one immutable value, mixing optional
 * sub-states, a status list, a loading flag and total-monthly-price label and disclaimer inputs.
 */
package com.galvedex.android.rentalhdp.datachip.ui

import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState
import com.galvedex.android.re.ui.compose.hdp.rentals.state.RentalStatusState
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider

/**
 * Every property has a default (null, an empty list, false or NONE), so a caller sets only the
 * parts it has, and copy() can change one part while keeping the rest.
 */
data class RentalDatachipState(
    val priceAndUnitState: RentalPriceAndUnitState? = null,
    val addressState: AddressState? = null,
    val roomForRentStatus: String? = null,
    val rentalStatusList: List<RentalStatusState> = emptyList(),
    val showLoadingIndicator: Boolean = false,
    val costSummaryCards: CostSummaryCardMapState? = null,
    val tourState: ConfirmedOrRequestedTourState? = null,
    val contactStatus: RentalContactStatusState? = null,
    val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState = TotalMonthlyPriceLabelState.NONE,
    val totalMonthlyPriceDisclaimerProvider: TotalMonthlyPriceDisclaimerProvider? = null
)
