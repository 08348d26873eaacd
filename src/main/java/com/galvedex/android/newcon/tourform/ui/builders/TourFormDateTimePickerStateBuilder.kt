/*
 * Declares the contract that turns a tour variant, a list of tour days and optional pre-selected
 * indices into the date-time picker UI state, which is never null.
 */
package com.galvedex.android.newcon.tourform.ui.builders

import com.galvedex.android.newcon.tourform.data.models.TourDay
import com.galvedex.android.newcon.tourform.domain.TourFormVariant
import com.galvedex.android.newcon.tourform.ui.states.TourFormDateTimePickerSelections
import com.galvedex.android.newcon.tourform.ui.states.TourFormDateTimePickerState

interface TourFormDateTimePickerStateBuilder {
    fun build(
        tourFormVariant: TourFormVariant,
        tourDatesAndTimes: List<TourDay>,
        preSelectedIndices: TourFormDateTimePickerSelections?
    ): TourFormDateTimePickerState
}
