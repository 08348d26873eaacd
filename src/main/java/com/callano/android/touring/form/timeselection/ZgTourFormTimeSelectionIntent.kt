package com.callano.android.touring.form.timeselection

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData

sealed class ZgTourFormTimeSelectionIntent : GtaCoreMviIntent {

    /**
     * Builds the picker from the availability list. [selectedDateTime] is the time the slot holds
     * already (blank or null when the slot is empty); [excludedDateTimes] are the times the other
     * slots hold.
     */
    data class PrepareIntent(
        val selectedDateTime: String?,
        val availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        val excludedDateTimes: List<String>
    ) : ZgTourFormTimeSelectionIntent() {
        val iso8601InitialDateTime: String?
            get() = selectedDateTime?.takeIf { it.isNotBlank() }
    }

    data class DateTimeSelectedIntent(val data: ZgTourDateTimePickerData) : ZgTourFormTimeSelectionIntent()

    object PageViewIntent : ZgTourFormTimeSelectionIntent()

    object SubmitDateTimeIntent : ZgTourFormTimeSelectionIntent()
}
