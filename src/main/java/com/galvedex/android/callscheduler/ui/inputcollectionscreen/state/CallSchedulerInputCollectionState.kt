package com.galvedex.android.callscheduler.ui.inputcollectionscreen.state

import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.DayTimeSlotsSectionViewData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.TimeSlotButtonViewData

/**
 * The time picker screen's state: the screen data and the picked day and time slot.
 */
data class CallSchedulerInputCollectionState(
    val selectedDate: DayTimeSlotsSectionViewData? = null,
    val selectedTime: TimeSlotButtonViewData? = null,
    val data: CallSchedulerState.SelectAPreferredTime? = null,
) {
    /**
     * A day and one of its time slots are picked.
     */
    val isValidDateTime: Boolean
        get() = selectedDate != null && selectedTime != null
}
