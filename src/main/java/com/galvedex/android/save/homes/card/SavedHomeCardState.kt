/*
 * Holds what one saved home card draws: carousel card state, image URLs and tags, plus three
 * nullable parts, each of whose absence makes the card skip that section.
 */
package com.galvedex.android.save.homes.card

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

data class SavedHomeCardState(
    val homeMapItem: HomeMapItem?,
    val propertyCardState: PropertyCardState,
    val propertyTags: List<String>,
    val propertyImageUrls: List<String>,
    val savedHomeCardListStatus: SavedHomeCardListStatus?,
    val totalMonthlyPriceState: TotalMonthlyPriceLabelState?,
)
