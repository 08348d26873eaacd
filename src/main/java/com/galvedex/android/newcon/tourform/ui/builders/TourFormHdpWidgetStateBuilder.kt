/*
 * Declares the contract that builds the widget state for one tour variant from a list of day
 * schedules.
 */
package com.galvedex.android.newcon.tourform.ui.builders

import com.galvedex.android.newcon.tourform.data.models.TourDaySchedule
import com.galvedex.android.newcon.tourform.domain.TourFormVariant
import com.galvedex.android.newcon.tourform.ui.states.TourFormHdpWidgetState

interface TourFormHdpWidgetStateBuilder {
    fun build(tourFormVariant: TourFormVariant, tourSchedules: List<TourDaySchedule>): TourFormHdpWidgetState
}
