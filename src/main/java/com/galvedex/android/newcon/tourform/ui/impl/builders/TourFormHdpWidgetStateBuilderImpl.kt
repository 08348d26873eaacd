/*
 * Assembles the widget state for one tour variant. It takes title and description from a provider
 * and expands the day schedules into tour days with the slot generator. It then passes those days
 * to the picker builder and adds a localized call-to-action label. Every output depends only on
 * the variant and the schedules passed in.
 */
package com.galvedex.android.newcon.tourform.ui.impl.builders

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.newcon.tourform.data.helpers.TourTimeSlotGenerator
import com.galvedex.android.newcon.tourform.data.models.TourDaySchedule
import com.galvedex.android.newcon.tourform.domain.TourFormVariant
import com.galvedex.android.newcon.tourform.ui.builders.TourFormDateTimePickerStateBuilder
import com.galvedex.android.newcon.tourform.ui.builders.TourFormHdpWidgetStateBuilder
import com.galvedex.android.newcon.tourform.ui.impl.R
import com.galvedex.android.newcon.tourform.ui.states.TourFormHdpWidgetState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TourFormHdpWidgetStateBuilderImpl @Inject constructor(
    private val tourFormTitleDescriptionProvider: TourFormTitleDescriptionProvider,
    private val tourFormDateTimePickerStateBuilder: TourFormDateTimePickerStateBuilder,
    private val stringProvider: StringProvider,
    private val tourTimeSlotGenerator: TourTimeSlotGenerator,
) : TourFormHdpWidgetStateBuilder {
    override fun build(
        tourFormVariant: TourFormVariant,
        tourSchedules: List<TourDaySchedule>
    ): TourFormHdpWidgetState {
        // The provider returns a destructurable pair, read as title and then description.
        val (title, description) = tourFormTitleDescriptionProvider.getHdpWidgetData(tourFormVariant)

        // The picker works on generated tour days, not on the raw schedules.
        val tourDays = tourTimeSlotGenerator.generateTourDays(tourSchedules)
        // The widget always starts with no pre-selected date or time, since null is passed for the
        // indices.
        val tourFormDateTimePickerState = tourFormDateTimePickerStateBuilder.build(
            tourFormVariant = tourFormVariant,
            tourDatesAndTimes = tourDays,
            preSelectedIndices = null
        )
        return TourFormHdpWidgetState(
            formTitle = title,
            formDescription = description,
            datePickerState = tourFormDateTimePickerState,
            ctaText = stringProvider.getString(R.string.request_this_time),
            tourFormVariant = tourFormVariant
        )
    }

}
