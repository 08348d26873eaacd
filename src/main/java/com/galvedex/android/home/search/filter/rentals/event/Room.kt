/*
 * A filter toggle update whose isSelected carries the toggle's new state.
 */
package com.galvedex.android.home.search.filter.rentals.event

import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

data class Room(override val isSelected: Boolean) : HomesFilterUpdate.HomesFilterToggleUpdate
