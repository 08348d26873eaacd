/*
 * Turns questionnaire analytics events and errors into calls on QuestionnaireAnalytics, enriching
 * each with data read from QuestionnaireConfigurationStore. Event and error data get the time
 * elapsed since the configuration's startTimeStamp plus its tParam before dispatch. Button and
 * page-display events are also reported with zpid, productSuite and buyboxType, and both are
 * dropped entirely when pageTypeTriggerName is null or blank. QuestionnaireAnalyticsReducer
 * reaches this class through the QuestionnaireAnalyticsMapper interface, which Anvil binds to it
 * in AppScope.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics
import com.galvedex.android.miso.questionnaire.analytics.extensions.TimeStampUtility
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.TooltipPhoneNumberAnalyticsData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class QuestionnaireAnalyticsMapperImpl @Inject constructor(
    private val analyticEmitter: QuestionnaireAnalytics,
    private val configurationStore: QuestionnaireConfigurationStore,
    private val timeStampUtility: TimeStampUtility
) : QuestionnaireAnalyticsMapper {

    override fun handleAnalyticsEvent(
        event: QuestionnaireAnalyticEvents,
        eventData: QuestionnaireAnalyticEventData
    ) {
        // Overwrites any questionnaireTimePassed and tParam the caller set; every branch below,
        // including the button and display handlers, receives this updated copy rather than the
        // original.
        val updatedEventData = eventData.copy(
            questionnaireTimePassed = timeStampUtility.timePassedInMillis(
                configurationStore.get().startTimeStamp
            ),
            tParam = configurationStore.get().tParam
        )

        // Only the five listed events get dedicated handling; any other event value reaches
        // monitorQuestionnaireEvent under its eventName, with the updated data.
        when (event) {
            // Both Abad branches pass only eventTypeVersionId, as pageName, with an empty string
            // when it is null; the elapsed time and tParam just added are not forwarded.
            QuestionnaireAnalyticEvents.AbadDisplay ->
                analyticEmitter.trackAbadView(
                    pageName = updatedEventData.eventTypeVersionId ?: ""
                )

            QuestionnaireAnalyticEvents.AbadInteraction ->
                analyticEmitter.trackAbadInteraction(
                    pageName = updatedEventData.eventTypeVersionId ?: ""
                )

            // Button taps go through the guarded handler, which may drop them; they are not sent
            // to the generic monitor directly.
            QuestionnaireAnalyticEvents.ButtonTapped ->
                handleQuestionnaireButtonEvent(event, updatedEventData)

            QuestionnaireAnalyticEvents.PageDisplay ->
                handleQuestionnaireDisplayEvent(updatedEventData)

            // The loaded event goes only to load-time monitoring, not to
            // monitorQuestionnaireEvent.
            QuestionnaireAnalyticEvents.QuestionnaireLoaded ->
                analyticEmitter.monitorLoadTime(updatedEventData)

            else ->
                analyticEmitter.monitorQuestionnaireEvent(
                    event.eventName,
                    updatedEventData
                )
        }
    }

    override fun handleAnalyticsError(errorData: QuestionnaireAnalyticErrorData) {
        // Errors get the same elapsed-time calculation as events, stored in latency rather than
        // questionnaireTimePassed.
        analyticEmitter.monitorQuestionnaireErrors(
            errorData.copy(
                latency = timeStampUtility.timePassedInMillis(
                    configurationStore.get().startTimeStamp
                ),
                tParam = configurationStore.get().tParam
            )
        )
    }

    override fun handleAnalyticsHighValueFlow() {
        // Forwards the call without reading the configuration store.
        analyticEmitter.enterDatadogHighValueFlow()
    }

    override fun handleTooltipPhoneNumberEvent() {
        // Reads the configuration once, so all four fields below come from the same snapshot.
        val configuration = configurationStore.get()
        analyticEmitter.trackTooltipPhoneNumberClicked(
            TooltipPhoneNumberAnalyticsData(
                zpid = configuration.zpid,
                tParam = configuration.tParam,
                productSuite = configuration.productSuite,
                buyBoxType = configuration.buyboxType,
                phoneNumberType = "6"
            )
        )
    }

    private fun handleQuestionnaireButtonEvent(
        event: QuestionnaireAnalyticEvents,
        eventData: QuestionnaireAnalyticEventData
    ) {
        // With a null or blank pageTypeTriggerName, neither the tracking call nor the monitor call
        // runs; a ButtonTapped built from a PageType whose triggerName is "" is therefore silently
        // dropped.
        if (!eventData.pageTypeTriggerName.isNullOrBlank()) {
            val configuration = configurationStore.get()
            // eventTypeVersionId and triggerSource can still be null here; each becomes an empty
            // string.
            analyticEmitter.trackButtonInteraction(
                zpid = configuration.zpid,
                tParam = configuration.tParam,
                productSuite = configuration.productSuite,
                buyboxType = configuration.buyboxType,
                pageTypeTriggerName = eventData.pageTypeTriggerName ?: "",
                eventTypeVersionId = eventData.eventTypeVersionId ?: "",
                buttonTriggerSource = eventData.triggerSource.orEmpty()
            )
            // Runs after trackButtonInteraction and receives the full event data, including
            // questionnaireTimePassed and tParam.
            analyticEmitter.monitorQuestionnaireEvent(
                event.eventName,
                eventData
            )
        }
    }

    private fun handleQuestionnaireDisplayEvent(
        eventData: QuestionnaireAnalyticEventData
    ) {
        // Same guard as for button taps: a blank or missing trigger name suppresses both the page
        // view and the display monitoring.
        if (!eventData.pageTypeTriggerName.isNullOrBlank()) {
            val configuration = configurationStore.get()
            analyticEmitter.trackPageView(
                zpid = configuration.zpid,
                tParam = configuration.tParam,
                productSuite = configuration.productSuite,
                buyboxType = configuration.buyboxType,
                pageTypeTriggerName = eventData.pageTypeTriggerName ?: "",
                eventTypeVersionId = eventData.eventTypeVersionId ?: ""
            )
            // Receives the whole event data, including the pageType name that the reducer sets
            // only for page views.
            analyticEmitter.monitorPageDisplay(eventData)
        }
    }
}
