/*
 * Carries hub header text for tags, bed and bath, unit availability, price and square footage,
 * plus a total monthly price label and an optional disclaimer provider.
 */
package com.galvedex.android.bdp.udp.ui.state

import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider

data class UdpHubHeaderState(
    val tagStateList: List<UdpTagState>,
    val bedBathText: String?,
    val unitAvailableText: String?,
    val priceText: String?,
    val sqftText: String?,
    private val priceDisclaimer: String?,
    val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState,
    val totalMonthlyPriceDisclaimerProvider: TotalMonthlyPriceDisclaimerProvider?
)
