/*
 * Data-class toggle update for homes filters carrying only the new selected state, so two events
 * with equal state compare equal.
 */
package com.galvedex.android.home.search.filter.rentals.event

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate

@StabilityInferred(parameters = 1)
data class AcceptsHousingConnector(
    override val isSelected: Boolean
) : HomesFilterUpdate.HomesFilterToggleUpdate
