/*
 * An immutable snapshot of four independent pet filter choices, all unselected by default.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.pets.state

data class PetsFilterState(
    val allowsSmallDogs: Boolean = false,
    val allowsLargeDogs: Boolean = false,
    val allowsCats: Boolean = false,
    val noPetsAllowed: Boolean = false,
)
