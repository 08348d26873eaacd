/*
 * One chip of the rental more-amenities filters: its label, its icon, whether it is selected, and
 * what a click does.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.moreamenities

import androidx.annotation.DrawableRes

data class FilterChipState(
    val label: String,
    @DrawableRes val icon: Int,
    val selected: Boolean,
    val onClick: () -> Unit,
)
