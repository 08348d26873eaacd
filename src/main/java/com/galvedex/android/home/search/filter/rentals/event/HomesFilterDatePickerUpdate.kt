package com.galvedex.android.home.search.filter.rentals.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

/**
 * A date chosen in a filter date picker, as epoch milliseconds; null clears it.
 */
interface HomesFilterDatePickerUpdate : HomesFilterUpdate {
    val inputDate: Long?

    data class MoveInDate(override val inputDate: Long?) : HomesFilterDatePickerUpdate
}
