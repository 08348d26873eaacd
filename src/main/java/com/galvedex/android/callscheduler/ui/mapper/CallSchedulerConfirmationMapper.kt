/*
 * Turns the response of the schedule-submission mutation into the call scheduler's screen state.
 * The top-level converter checks the response's module variants in a fixed order and hands the
 * chosen one to a private converter: a success module becomes a confirmation screen, a time-picker
 * module becomes a new time-selection screen, and anything else is raised as an exception. Every
 * other function maps one nested fragment into a view-data or text model, filling in defaults
 * where the server leaves a field null.
 */
package com.galvedex.android.callscheduler.ui.mapper

import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.callscheduler.analytics.mapper.convert
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.impl.R
import com.galvedex.android.callscheduler.navigation.CallSchedulerNavAction
import com.galvedex.android.callscheduler.ui.components.CallSchedulerErrorType
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState.AppointmentConfirmed
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState.SelectAPreferredTime
import com.galvedex.android.callscheduler.ui.components.exception.CallSchedulerException
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerImage
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerText
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.CallSchedulerInlineError
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.DayButtonViewData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.DayTimeSlotsSectionViewData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.TimeActionData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.TimeSlotButtonViewData
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.Content1
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.ContentAction1
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.Image1
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.OnCallSchedulerTimePickerFormAndroidModule
import com.galvedex.android.webservices.queries.zggraph.fragment.AndroidButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.AndroidTextFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StoreDataActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TimerPickerFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TimerPickerFormFragment.RetryAlert
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAlertTone
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceGetInTouchActionContactType

/**
 * Checks the three variants in order, so a response carrying both a success and a time-picker
 * module yields the confirmation. For example, a null success module with a present time-picker
 * module returns SelectAPreferredTime. If both are null, the else branch runs and the function
 * throws instead of returning.
 */
@Suppress("LongParameterList")
fun SubmitScheduleMutation.Data.convert(): CallSchedulerState {
    val confirmationData =
        this.submitCallSchedulerAndGetExperience?.onCallAppointmentScheduledSuccessAndroidModule
    val selectTimeData =
        this.submitCallSchedulerAndGetExperience?.onCallSchedulerTimePickerFormAndroidModule
    val errorPageData =
        this.submitCallSchedulerAndGetExperience?.onCallAppointmentScheduleFailureAndroidModule
    return if (confirmationData != null) {
        // The success impression is non-null in this path, so the confirmation always carries an
        // impression event.
        val impression = confirmationData.analyticsLookup.successModuleImpression.analyticClickStreamEventFragment.convert()
        val heading = confirmationData.blocksByName.heading?.androidTextFragment?.convert()
        val image = confirmationData.blocksByName.image?.convert()
        // Each non-null content block is paired with its action by id, and blocks with no usable
        // action are dropped. Three blocks where only one id matches give a one-element list. A
        // null content list gives an empty list.
        val contentNavActions = confirmationData.blocksByName.content?.filterNotNull()?.mapNotNull { content ->
            content.convert(
                confirmationData.actionsLookup.contentActions?.filterNotNull() ?: emptyList(),
            )
        } ?: emptyList()

        // The title falls back to an empty string and its alignment to centered. The image
        // resource is the same local drawable in every case, and the screen's action is always a
        // dismiss event.
        return AppointmentConfirmed(
            impressionEvent = impression,
            title = heading?.text ?: "",
            titleAlign = heading?.attributes?.textAlign ?: TextAlign.Center,
            imageUrl = image,
            leadId = confirmationData.leadID,
            texts = contentNavActions,
            imageRes = R.drawable.bg_calendar_schedule,
            navAction = CallSchedulerNavAction(
                event = CallSchedulerEvent.OnDismiss()
            )
        )
    } else if (selectTimeData != null) {
        // Reached when the server sends the time-picker form back instead of a confirmation, so
        // the user sees a fresh list of slots.
        selectTimeData.convert()
    } else {
        // The failure module may also be null, and then the error mapper receives null heading and
        // null destination. The exception is thrown in either case.
        val heading = errorPageData?.blocksByName
        val actions = errorPageData?.actionsLookup
        throw CallSchedulerException(
            CallSchedulerErrorMapper.Confirmation(heading, actions?.continueButton
                ?.nativeNavigationActionFragment?.nativeDestination)
                .convert(CallSchedulerErrorType.SystemFailsToSchedule)
        )
    }
}

/**
 * Pairs a content block with its action by the text fragment's id. A missing action yields null.
 */
private fun Content1.convert(
    contentActions: List<ContentAction1>,
): CallSchedulerNavAction? {
    // `find` takes the first action with a matching id, so if two actions share an id, the later
    // one is never used.
    val id = this.androidTextFragment.id
    val heading = this.androidTextFragment.convert()
    val actions = contentActions.find { it.id == id }

    return actions
        ?.let { it.contactType.convert(it.contactResource) }
        ?.let { CallSchedulerNavAction(heading.text, it, null, heading.attributes) }
}

/**
 * The operation selects no alignment for a text, so the screen's default applies.
 */
private fun AndroidTextFragment.convert(): CallSchedulerText = CallSchedulerText(text = this.content)

/**
 * Keeps only the button's content, with no alignment or other attributes.
 */
private fun AndroidButtonFragment.convert(): CallSchedulerText = CallSchedulerText(text = this.content)

/**
 * The image's src becomes the URL, and no other image field is carried over.
 */
private fun Image1.convert(): CallSchedulerImage = CallSchedulerImage(url = this.src)

private fun OnCallSchedulerTimePickerFormAndroidModule.convert(): SelectAPreferredTime {
    // The fragment's blocks and lookups are read once here and shared by every field built below.
    val module = timerPickerFormFragment
    val content = module.blocksByName
    val ctaAction = module.actionsLookup.ctaButton
    // Only store-data actions are kept. Actions of any other type map to null and are removed by
    // filterNotNull, while the rest keep their server order.
    val timeActionsDate = module.allActions.map {
        it.onZHLExperienceStoreDataAction?.storeDataActionFragment?.convert()
    }.filterNotNull()

    // The button's event is chosen in priority order: a client-payload operation, then a
    // server-payload operation, then OnLeadForm. For example, a CTA action with only a server
    // payload uses that operation. A null CTA action gives OnLeadForm. Missing title, subtitles
    // and day sections become empty values.
    return SelectAPreferredTime(
        impressionEvent = module.analyticsLookup.impression?.analyticClickStreamEventFragment?.convert(),
        title = content.heading?.androidTextFragment?.content ?: "",
        subtitles = content.subheading?.map { it.androidTextFragment.content } ?: emptyList(),
        dayTimeSlots = content.dayTimeSlotsSection?.convert() ?: emptyList(),
        timeData = timeActionsDate,
        inlineError = content.retryAlert?.convert(module.analyticsLookup.retryAlertImpression?.analyticClickStreamEventFragment?.convert()),
        navAction = CallSchedulerNavAction(
            text = content.ctaButton?.androidButtonFragment?.content ?: "",
            event = ctaAction?.onZHLExperienceOperationClientPayloadAction
                ?.operationClientPayloadActionFragment
                ?.operationToPerform
                ?.convert()
                    ?: ctaAction?.onZHLExperienceOperationServerPayloadAction
                ?.operationServerPayloadActionFragment
                ?.operationToPerform
                ?.convert()
                    ?: CallSchedulerEvent.OnLeadForm(),
            analyticsEvent = module.analyticsLookup.ctaButton.analyticClickStreamEventFragment.convert()
        )
    )
}

/**
 * Each section becomes one day button with its time slots, keeping the server's order for both
 * days and slots.
 */
private fun List<TimerPickerFormFragment.DayTimeSlotsSection>.convert(): List<DayTimeSlotsSectionViewData> {
    return this.map {
        DayTimeSlotsSectionViewData(
            dayButton = it.dayButton.convert(),
            timeSlotButtons = it.timeSlotButtons.map { button -> button.convert() }
        )
    }
}

/**
 * Copies the id and both display strings unchanged, so ids stay matched to the server's data.
 */
private fun TimerPickerFormFragment.DayButton.convert(): DayButtonViewData {
    return DayButtonViewData(
        id = id,
        dayOfWeekContent = dayOfWeekContent,
        monthDayContent = monthDayContent
    )
}

/**
 * The slot's id is kept so a selected slot can be linked to its store-data action.
 */
private fun TimerPickerFormFragment.TimeSlotButton.convert(): TimeSlotButtonViewData {
    return TimeSlotButtonViewData(
        id = id,
        content = content
    )
}
/**
 * A missing stored value becomes an empty string, so every TimeActionData has a non-null value.
 */
private fun StoreDataActionFragment.convert(): TimeActionData {
    return TimeActionData(
        id = id,
        value = stringValueToStoreInClient ?: ""
    )
}

/**
 * The retry alert's impression event is passed in by the caller, because it lives in the analytics
 * lookup rather than in the alert itself.
 */
private fun RetryAlert.convert(analyticsEvent: CallSchedulerAnalyticsEvent?): CallSchedulerInlineError {
    // With no title, the content line is used as the title when it is not empty.
    val title = onZHLExperienceAndroidAlert?.title?.androidTextFragment?.content
        ?: onZHLExperienceAndroidAlert?.content?.androidTextFragment?.content?.takeIf { it.isNotEmpty() }

    // A missing alert or configuration makes the alert non-dismissable.
    val isDismissable = this.onZHLExperienceAndroidAlert?.configuration
        ?.onZHLExperienceAndroidAlertConstellation8Configuration
        ?.isDismissable
        ?: false

    // A missing tone, or one that maps to null, falls back to the Warning type.
    val type = this.onZHLExperienceAndroidAlert?.configuration
        ?.onZHLExperienceAndroidAlertConstellation8Configuration
        ?.tone
        ?.convert()
        ?: InlineAlertType.Warning

    // The title is empty when the alert has no title and its content is null or empty.
    return CallSchedulerInlineError(
        title = title ?: "",
        type = type,
        dismissEnabled = isDismissable,
        analyticsImpressionEvent = analyticsEvent
    )
}

/**
 * The alert type of a server tone. The schema's tones the app knows are none, so every tone gives
 * null and the caller's warning applies.
 */
private fun ZHLExperienceAlertTone.convert(): InlineAlertType? = when (this) {
    // Because this `when` is an expression, it must cover every enum constant, so each tone the
    // app learns needs its own branch here.
    ZHLExperienceAlertTone.UNKNOWN__ -> null
}

/**
 * The flow event of a get-in-touch action. The schema's contact types the app knows are none, so
 * every type gives null and the content block is dropped.
 */
private fun ZHLExperienceGetInTouchActionContactType.convert(@Suppress("UNUSED_PARAMETER") resource: String): CallSchedulerEvent? =
    when (this) {
        // The resource is taken but not read, so contact details never reach the resulting event.
        ZHLExperienceGetInTouchActionContactType.UNKNOWN__ -> null
    }
