/*
 * Gathers a required title with optional unit selector items, dropdown and cost summary card
 * providers, and monthly and move-in titles; every field except the title defaults to an empty
 * list or null.
 */
package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProvider
import com.galvedex.android.bdp.costsAndFees.ui.state.UnitSelectorState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProvider

data class UdpCostsAndFeesState(
    val title: String,
    val unitSelectorStateList: List<UnitSelectorState.UnitSelectorItemState> = emptyList(),
    val dropDownProvider: BdpCostsAndFeesDropDownProvider? = null,
    val costSummaryCardProvider: CostSummaryCardContentProvider? = null,
    val monthlyTitle: String? = null,
    val moveInTitle: String? = null,
)
