/*
 * The scheduled-call confirmation with its subheading, CTA content and CTA buttons, each content
 * block and button paired with its click-stream event by id, text and image alignment from their
 * Constellation 8 configurations, and the retry alert with its detail lines and icon.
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
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerAttributes
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerImage
import com.galvedex.android.callscheduler.ui.components.models.CallSchedulerText
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.CallSchedulerInlineError
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.DayButtonViewData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.DayTimeSlotsSectionViewData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.TimeActionData
import com.galvedex.android.callscheduler.ui.inputcollectionscreen.TimeSlotButtonViewData
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.AnalyticsLookup
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.Content1
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.ContentAction1
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.CtaButton
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.CtaButtonsAction
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.CtaContent
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.Image1
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation.OnCallSchedulerTimePickerFormAndroidModule
import com.galvedex.android.webservices.queries.zggraph.fragment.AndroidButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.AndroidTextFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StoreDataActionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TimerPickerFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TimerPickerFormFragment.RetryAlert

/**
 * Picks the first module present, in order: success confirmation, then time picker, then failure.
 * If none matches, it throws, even when no failure module exists.
 */
@Suppress("LongParameterList")
fun SubmitScheduleMutation.Data.convert(): CallSchedulerState {
    val confirmationData =
        this.submitCallSchedulerAndGetExperience?.onCallAppointmentScheduledSuccessAndroidModule
    val selectTimeData =
        this.submitCallSchedulerAndGetExperience?.onCallSchedulerTimePickerFormAndroidModule
    val errorPageData =
        this.submitCallSchedulerAndGetExperience?.onCallAppointmentScheduleFailureAndroidModule
    // The confirmation branch's inner return leaves the function directly with
    // AppointmentConfirmed. The other branches yield the if expression's value.
    return if (confirmationData != null) {
        val impression = confirmationData.analyticsLookup.successModuleImpression.analyticClickStreamEventFragment.convert()
        val heading = confirmationData.blocksByName.heading?.androidTextFragment?.convert()
        val subHead = confirmationData.blocksByName.subhead?.androidTextFragment?.convert()
        val image = confirmationData.blocksByName.image?.convert()
        // Content blocks with no action of the same id, or whose contact type converts to null,
        // are dropped. A missing action list is treated as empty, so every block is dropped then.
        val contentNavActions = confirmationData.blocksByName.content?.mapNotNull { content ->
            content.convert(
                confirmationData.actionsLookup.contentActions ?: emptyList(),
                confirmationData.analyticsLookup
            )
        } ?: emptyList()
        // Unlike content and buttons, every CTA content block is kept, since each needs no action
        // lookup.
        val ctaContent = confirmationData.blocksByName.ctaContent?.map { it.convert() } ?: emptyList()
        // Buttons with no action of the same id, or whose destination converts to null, are
        // dropped.
        val ctaButtonNavActions = confirmationData.blocksByName.ctaButtons?.mapNotNull { ctaButton ->
            ctaButton.convert(
                confirmationData.actionsLookup.ctaButtonsActions ?: emptyList(),
                confirmationData.analyticsLookup
            )
        } ?: emptyList()

        return AppointmentConfirmed(
            impressionAnalytics = impression,
            headingText = heading?.text ?: "",
            headingTextAlign = heading?.attributes?.textAlign ?: TextAlign.Center,
            subheadText = subHead,

            image = image,
            leadId = confirmationData.leadID,
            disclaimerReminder = contentNavActions,
            moveEvents = ctaContent,
            ctaButtons = ctaButtonNavActions,
            imageRes = R.drawable.bg_calendar_schedule,
            callSchedulerNavAction = CallSchedulerNavAction(
                event = CallSchedulerEvent.OnDismiss()
            )
        )
    } else if (selectTimeData != null) {
        selectTimeData.convert()
    } else {
        // Both values may be null when the failure module is absent. The exception is still built
        // from them and thrown.
        val heading = errorPageData?.blocksByName
        val actions = errorPageData?.actionsLookup
        throw CallSchedulerException(
            CallSchedulerErrorMapper.Confirmation(heading, actions?.continueButton
                ?.nativeNavigationActionFragment?.nativeDestination)
                .convert(CallSchedulerErrorType.SystemFailsToSchedule)
        )
    }
}

private enum class AnalyticsType {
    CONTENT,
    CTA_BUTTON,
}
/**
 * Returns the analytics of the first entry whose id matches, or null when the list for that type
 * is absent or nothing matches.
 */
private fun findAnalyticsById(
    id: String,
    lookup: AnalyticsLookup,
    type: AnalyticsType
): CallSchedulerAnalyticsEvent? {
    return when (type) {
        AnalyticsType.CONTENT -> {
            lookup.content
                ?.find { it.id == id }
                ?.analyticClickStreamEventFragment
                ?.convert()
        }

        AnalyticsType.CTA_BUTTON -> {
            lookup.ctaButtonInteraction
                ?.find { it.id == id }
                ?.analyticClickStreamEventFragment
                ?.convert()
        }
    }
}

/**
 * Pairs a content block with its action and analytics by the text fragment's id. A missing action
 * yields null, but missing analytics does not.
 */
private fun Content1.convert(
    contentActions: List<ContentAction1>,
    analyticsLookup: AnalyticsLookup,
): CallSchedulerNavAction? {
    val id = this.androidTextFragment.id
    val heading = this.androidTextFragment.convert()
    val actions = contentActions.find { it.id == id }
    val analyticsEvent = findAnalyticsById(id, analyticsLookup, AnalyticsType.CONTENT)

    return actions
        ?.let { it.contactType.convert(it.contactResource) }
        ?.let { CallSchedulerNavAction(heading.text, it, analyticsEvent, heading.attributes) }
}

private fun CtaContent.convert(): CallSchedulerText {
    return this.androidTextFragment.convert()
}

/**
 * Same id pairing as content blocks, using the button fragment's id and the CTA button analytics.
 */
private fun CtaButton.convert(
    ctaButtonsActions: List<CtaButtonsAction>,
    analyticsLookup: AnalyticsLookup,
): CallSchedulerNavAction? {
    val id = this.androidButtonFragment.id
    val button = this.androidButtonFragment.convert()
    val actions = ctaButtonsActions.find { it.id == id }
    val analyticsEvent = findAnalyticsById(id, analyticsLookup, AnalyticsType.CTA_BUTTON)
    return actions
        ?.let { it.nativeDestination.convert() }
        ?.let { CallSchedulerNavAction(button.text, it, analyticsEvent, button.attributes) }
}

private fun AndroidTextFragment.convert(): CallSchedulerText {
    val text = this.content
    // Alignment is null unless the configuration is the Constellation 8 variant with an alignment
    // set.
    val alignment = this.configuration.onZHLExperienceAndroidTextConstellation8Configuration
        ?.textConstellation8ConfigFragment
        ?.alignment
        ?.convertText()

    return CallSchedulerText(
        text = text,
        attributes = CallSchedulerAttributes(
            textAlign = alignment,
        )
    )
}

private fun AndroidButtonFragment.convert(): CallSchedulerText {
    val text = this.content
    val alignment = this.configuration.onZHLExperienceAndroidButtonConstellation8Configuration
        ?.alignment
        ?.convertText()

    return CallSchedulerText(
        text = text,
        attributes = CallSchedulerAttributes(
            textAlign = alignment,
        )
    )
}

private fun Image1.convert(): CallSchedulerImage {
    val image = this.src
    val alignment = this.alignment.convertImage()

    return CallSchedulerImage(
        url = image,
        attributes = CallSchedulerAttributes(
            contentScale = alignment
        )
    )
}

private fun RetryAlert.convert(analyticsEvent: CallSchedulerAnalyticsEvent?): CallSchedulerInlineError {
    // With no title, the first non-empty content line is used as the title. That line also stays
    // in details. For example, content ["", "A", "B"] gives title "A" and details ["A", "B"].
    val title = onZHLExperienceAndroidAlert?.title?.androidTextFragment?.content
        ?: onZHLExperienceAndroidAlert?.content?.firstNotNullOfOrNull {
            it.androidTextFragment?.content?.takeIf { content -> content.isNotEmpty() }
        }

    // Empty and null content lines are skipped, so details may be an empty list.
    val details = onZHLExperienceAndroidAlert?.content?.mapNotNull { content ->
        content.androidTextFragment?.content?.takeIf { it.isNotEmpty() }
    } ?: emptyList()

    val icon =
        this
            .onZHLExperienceAndroidAlert
            ?.icon
            ?.configuration
            ?.onZHLExperienceAndroidIconConstellation8Configuration
            ?.icon
            ?.toIcon()
    // Without the Constellation 8 alert configuration, the alert is not dismissable.
    val isDismissable = this.onZHLExperienceAndroidAlert?.configuration
        ?.onZHLExperienceAndroidAlertConstellation8Configuration
        ?.isDismissable
        ?: false

    // An absent tone, or one that converts to null, falls back to a warning.
    val type = this.onZHLExperienceAndroidAlert?.configuration
        ?.onZHLExperienceAndroidAlertConstellation8Configuration
        ?.tone
        ?.convert()
        ?: InlineAlertType.Warning

    return CallSchedulerInlineError(
        isDismissable = isDismissable,
        alertType = type,
        text = title ?: "",
        details = details,
        icon = icon,
        analyticsEvent = analyticsEvent
    )
}
