/*
 * Immutable move-in filter state: an optional date, its display text and a flag for excluding null
 * dates.
 */
package com.galvedex.android.home.search.filter.rentals.ui.moveindatefilters.state

import java.time.LocalDate

data class MoveInDateFiltersState(
    val moveInDate: LocalDate? = null,
    val moveInDateText: String = "",
    val excludeNullMoveInDates: Boolean = false,
)
