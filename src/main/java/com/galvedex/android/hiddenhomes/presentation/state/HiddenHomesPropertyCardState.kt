/*
 * Groups a hidden home's property card content with its zpid, optional image and MLS logo URLs,
 * and an optional monthly-price label.
 */
package com.galvedex.android.hiddenhomes.presentation.state

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState

data class HiddenHomesPropertyCardState(
    val content: PropertyCardState,
    val zpid: Int,
    val imageUrl: String?,
    val mlsLogoUrl: String?,
    val totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState?
)
