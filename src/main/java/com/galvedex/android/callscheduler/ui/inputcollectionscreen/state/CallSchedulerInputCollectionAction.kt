/*
 * Lists the actions the time picker screen sends: initialize with the screen data, pick a day,
 * pick a time slot, and submit.
 */
package com.galvedex.android.callscheduler.ui.inputcollectionscreen.state

import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.DayTimeSlotsSectionViewData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.TimeSlotButtonViewData

/**
 * What the time picker screen asks its view model to do.
 */
sealed class CallSchedulerInputCollectionAction {
    data class OnInit(val data: CallSchedulerState.SelectAPreferredTime) : CallSchedulerInputCollectionAction()

    data class OnDateSelected(val date: DayTimeSlotsSectionViewData) : CallSchedulerInputCollectionAction()

    data class OnTimeSelected(val time: TimeSlotButtonViewData) : CallSchedulerInputCollectionAction()

    /**
     * This is an object because submitting carries no data. The picked day and slot are held in
     * CallSchedulerInputCollectionState.
     */
    object OnSubmit : CallSchedulerInputCollectionAction()
}
