/*
 * Builds the date-time picker state from a tour variant and a list of tour days. It adds localized
 * labels and projects each day into a date card and a list of formatted slot times. The input list
 * and any pre-selected indices are passed through unchanged.
 */
package com.galvedex.android.newcon.tourform.ui.impl.builders

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.datepicker.DateCardState
import com.galvedex.android.newcon.tourform.data.models.TourDay
import com.galvedex.android.newcon.tourform.domain.TourFormVariant
import com.galvedex.android.newcon.tourform.ui.builders.TourFormDateTimePickerStateBuilder
import com.galvedex.android.newcon.tourform.ui.impl.R
import com.galvedex.android.newcon.tourform.ui.states.TourFormDateTimePickerSelections
import com.galvedex.android.newcon.tourform.ui.states.TourFormDateTimePickerState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TourFormDateTimePickerStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider
) : TourFormDateTimePickerStateBuilder {
    override fun build(
        tourFormVariant: TourFormVariant,
        tourDatesAndTimes: List<TourDay>,
        preSelectedIndices: TourFormDateTimePickerSelections?,
    ): TourFormDateTimePickerState {
        // Only the agent variant hides tour types; every other variant gets the in-person and
        // video-chat labels, in that order.
        val showTourTypes = tourFormVariant != TourFormVariant.AGENT
        val tourTypes = if (showTourTypes) {
            listOf(
                stringProvider.getString(R.string.tour_type_in_person),
                stringProvider.getString(R.string.tour_type_video_chat),
            )
        } else {
            emptyList()
        }
        val getString = stringProvider.getString(R.string.select_a_date_and_time)
        // Both projections keep input order, so index i in the date cards, the time lists and the
        // raw days refers to the same day.
        val dates = tourDatesAndTimes.map { timeSlots ->
            DateCardState(
                dayOfWeekShort = timeSlots.getDayOfWeekShort(),
                monthAndDay = timeSlots.getMonthAndDay()
            )
        }
        // Example: three days with 2, 0 and 4 slots give three date cards and time lists of sizes
        // 2, 0 and 4. An empty input gives empty lists.
        val times = tourDatesAndTimes.map { timeSlots ->
            timeSlots.tourTimeSlots.map { tourTimeSlot -> tourTimeSlot.formattedTime }
        }
        return TourFormDateTimePickerState(
            showTourTypes = showTourTypes,
            tourTypeLabels = tourTypes,
            topLabel = getString,
            tourDatesAndTimes = tourDatesAndTimes,
            dateCardStates = dates,
            timeSlotDisplayData = times,
            preSelectedIndices = preSelectedIndices
        )
    }

}
