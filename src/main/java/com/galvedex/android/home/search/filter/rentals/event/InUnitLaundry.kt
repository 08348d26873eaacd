/*
 * A filter toggle update; its isChecked flag is passed through as the isSelected value.
 */
package com.galvedex.android.home.search.filter.rentals.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

data class InUnitLaundry(val isChecked: Boolean) : HomesFilterUpdate.HomesFilterToggleUpdate {
    override val isSelected: Boolean get() = isChecked
}
