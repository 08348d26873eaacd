/*
 * Holds the text and list values for a unit header, plus the total monthly price label and an
 * optional disclaimer provider; every string field is nullable.
 */
package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.bdp.udp.ui.state.v2.UdpTileState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider

/**
 * priceDisclaimer is private, so callers cannot read it, yet as a constructor property it still
 * counts in equals, hashCode, toString and copy.
 */
data class UdpHubHeaderV2State(
    val tagStateList: List<UdpTagState>,
    val bedBathText: String?,
    val nameText: String?,
    val priceText: String?,
    val tiles: List<UdpTileState>,
    private val priceDisclaimer: String?,
    // Below are related to total monthly price
    val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState,
    val totalMonthlyPriceDisclaimerProvider: TotalMonthlyPriceDisclaimerProvider?,
)
