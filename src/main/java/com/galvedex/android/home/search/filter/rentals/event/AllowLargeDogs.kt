/*
 * A filter toggle update; its enabled flag is passed through as the isSelected value.
 */
package com.galvedex.android.home.search.filter.rentals.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

data class AllowLargeDogs(val enabled: Boolean) : HomesFilterUpdate.HomesFilterToggleUpdate {
    override val isSelected: Boolean get() = enabled
}
