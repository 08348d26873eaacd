/*
 * Turns the time picker query response into the screen state for choosing a preferred call time.
 * If the response has no time picker module, it throws a CallSchedulerException built from the
 * failure module instead. The public convert gathers the heading, subheadings, stored-data
 * actions, day sections, CTA text and analytics. It passes day sections, day buttons, time slot
 * buttons and store-data fragments to the private converters below, which copy fields across one
 * by one.
 */
package com.galvedex.android.callscheduler.ui.mapper

import com.galvedex.android.callscheduler.analytics.mapper.convert
import com.galvedex.android.callscheduler.navigation.CallSchedulerNavAction
import com.galvedex.android.callscheduler.ui.components.CallSchedulerErrorType
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.components.exception.CallSchedulerException
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.DayButtonViewData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.DayTimeSlotsSectionViewData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.TimeActionData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.TimeSlotButtonViewData
import com.galvedex.android.webservices.queries.zggraph.ZhlCallSchedulerTimePickerFormModuleViewQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.StoreDataActionFragment

/**
 * The exception is thrown only when onCallSchedulerTimePickerFormAndroidModule is null. Any other
 * missing field falls back to an empty string, an empty list or a null analytic.
 */
@Throws(CallSchedulerException::class)
internal fun ZhlCallSchedulerTimePickerFormModuleViewQuery.Data.convert(): CallSchedulerState.SelectAPreferredTime {
    val timePickerFormModule = callSchedulerTimePickerFormModule?.onCallSchedulerTimePickerFormAndroidModule
    val callCtaActions = callSchedulerTimePickerFormModule?.onCallSchedulerTimePickerFormAndroidModule?.actionsLookup?.ctaButton
    val actions = timePickerFormModule?.blocksByName
    val title = actions?.heading?.content ?: ""

    // Null entries inside subheading are dropped when the state is built. A missing subheading
    // gives an empty list.
    val subtitle = actions?.subheading?.map {
        it?.content
    } ?: listOf()

    // Entries that are not store-data actions, or whose fragment is null, are skipped. For
    // example, three actions with one store-data action give a single TimeActionData. A missing
    // list gives an empty list.
    val preferredTime = callSchedulerTimePickerFormModule?.onCallSchedulerTimePickerFormAndroidModule?.allActions
        ?.mapNotNull {
            it.onZHLExperienceStoreDataAction?.storeDataActionFragment?.convert()
        }
        ?: emptyList()

    val timePickerSections = callSchedulerTimePickerFormModule?.onCallSchedulerTimePickerFormAndroidModule
        ?.blocksByName
        ?.dayTimeSlotsSection?.convert() ?: emptyList()

    val ctaButtonText = actions?.ctaButton?.content ?: ""

    val timePickerImpressionAnalytic =
        callSchedulerTimePickerFormModule?.onCallSchedulerTimePickerFormAndroidModule?.analyticsLookup?.impression?.analyticClickStreamEventFragment?.convert()

    val timePickerCtaAnalytic =
        callSchedulerTimePickerFormModule?.onCallSchedulerTimePickerFormAndroidModule?.analyticsLookup?.ctaButton?.analyticClickStreamEventFragment?.convert()

    // The client payload operation wins over the server payload operation. If neither yields one,
    // the CTA fires OnLeadForm. The let block always runs because ctaButtonText is never null, so
    // a nav action is built even when the button text is empty.
    val eventAction = ctaButtonText.let {
        val event = callCtaActions?.onZHLExperienceOperationClientPayloadAction?.operationToPerform?.convert()
            ?: callCtaActions?.onZHLExperienceOperationServerPayloadAction?.operationToPerform?.convert()
            ?: CallSchedulerEvent.OnLeadForm()

        CallSchedulerNavAction(
            text = it,
            event = event,
            analyticsEvent = timePickerCtaAnalytic
        )
    }

    // The values computed above are used only on this branch. When the module is missing, they are
    // thrown away and only the failure module is read.
    return timePickerFormModule?.let {
        CallSchedulerState.SelectAPreferredTime(
            title = title,
            impressionEvent = timePickerImpressionAnalytic,
            subtitles = subtitle.filterNotNull(),
            dayTimeSlots = timePickerSections,
            timeData = preferredTime,
            navAction = eventAction
        )
    } ?: run {
        // Without a time picker module, build the error from the failure module instead
        val data = CallSchedulerErrorMapper.Form(
            callSchedulerTimePickerFormModule?.onCallAppointmentScheduleFailureAndroidModule?.callAppointmentScheduleFailureAndroidModuleFragment?.blocksByName,
            action = callSchedulerTimePickerFormModule?.onCallAppointmentScheduleFailureAndroidModule?.callAppointmentScheduleFailureAndroidModuleFragment?.actionsLookup?.continueButton?.nativeNavigationActionFragment?.nativeDestination
        ).convert(CallSchedulerErrorType.FormLoadFailed)
        throw CallSchedulerException(data)
    }
}

/**
 * Keeps the section order from the response, and an empty list maps to an empty list.
 */
private fun List<ZhlCallSchedulerTimePickerFormModuleViewQuery.DayTimeSlotsSection>.convert(): List<DayTimeSlotsSectionViewData> {
    return map { it.convert() }
}

/**
 * Time slot buttons stay in response order under their day button.
 */
private fun ZhlCallSchedulerTimePickerFormModuleViewQuery.DayTimeSlotsSection.convert(): DayTimeSlotsSectionViewData {
    return DayTimeSlotsSectionViewData(
        dayButton = this.dayButton.convert(),
        timeSlotButtons = this.timeSlotButtons.map { it.convert() }
    )
}

private fun ZhlCallSchedulerTimePickerFormModuleViewQuery.DayButton.convert(): DayButtonViewData {
    return DayButtonViewData(
        id = this.id,
        dayOfWeekContent = this.dayOfWeekContent,
        monthDayContent = this.monthDayContent,
    )
}

private fun ZhlCallSchedulerTimePickerFormModuleViewQuery.TimeSlotButton.convert(): TimeSlotButtonViewData {
    return TimeSlotButtonViewData(
        id = this.id,
        content = this.content,
    )
}

/**
 * A null stored value becomes an empty string, so the action is still kept in timeData rather than
 * dropped.
 */
private fun StoreDataActionFragment.convert(): TimeActionData {
    return TimeActionData(
        id = this.id,
        value = this.stringValueToStoreInClient ?: ""
    )
}
