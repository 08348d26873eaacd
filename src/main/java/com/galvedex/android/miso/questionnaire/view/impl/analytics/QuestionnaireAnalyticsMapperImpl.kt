/*
 * Adds two things to each questionnaire analytics event: the time elapsed since the stored start
 * timestamp, and the stored tParam. It then dispatches the event by type to the analytics emitter.
 * handleAnalyticsEvent is the only public entry point. Button taps and page displays go through
 * private helpers, which read the configuration store again for identifying fields and drop the
 * event when its page trigger name is null or blank. Load events and all other events are
 * forwarded without that check.
 */
package com.galvedex.android.miso.questionnaire.view.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics
import com.galvedex.android.miso.questionnaire.analytics.extensions.TimeStampUtility
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.domain.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.view.QuestionnaireAnalyticsMapper
import javax.inject.Inject

/**
 * Anvil binds this class to the QuestionnaireAnalyticsMapper interface in AppScope, so injecting
 * that interface yields this implementation.
 */
@ContributesBinding(scope = AppScope::class)
class QuestionnaireAnalyticsMapperImpl @Inject constructor(
    private val analyticEmitter: QuestionnaireAnalytics,
    private val configurationStore: QuestionnaireConfigurationStore,
    private val timeStampUtility: TimeStampUtility
) : QuestionnaireAnalyticsMapper {

    /**
     * Handles analytics events for the questionnaire flow by coordinating between the analytics emitter and the configuration store.
     * Updates analytics data with timing information and routes it to appropriate handlers based on event type.
     *
     * @param event The type of questionnaire analytics event to track
     * @param eventData The base analytics data containing page and event information
     */
    override fun handleAnalyticsEvent(
        event: QuestionnaireAnalyticEvents,
        eventData: QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
    ) {
        // copy leaves the caller's eventData as it is and replaces only the elapsed time and
        // tParam. The store is read here twice and again inside the helpers, so it is expected to
        // hold a configuration before any event arrives.
        val updatedEventData = eventData.copy(
            timePassedInMillis = timeStampUtility.timePassedInMillis(
                configurationStore.get().startTimeStamp
            ),
            tParam = configurationStore.get().tParam
        )

        // Every branch receives the enriched copy, never the original eventData.
        when (event) {
            QuestionnaireAnalyticEvents.ButtonTapped -> {
                handleQuestionnaireButtonEvent(event, updatedEventData)
            }
            QuestionnaireAnalyticEvents.PageDisplay -> {
                handleQuestionnaireDisplayEvent(updatedEventData)
            }
            QuestionnaireAnalyticEvents.QuestionnaireLoaded -> {
                analyticEmitter.monitorLoadTime(updatedEventData)
            }
            else -> {
                // Any event without its own branch is reported under its eventName through the
                // generic questionnaire monitor.
                analyticEmitter.monitorQuestionnaireEvent(event.eventName, updatedEventData)
            }
        }
    }

    private fun handleQuestionnaireButtonEvent(
        event: QuestionnaireAnalyticEvents,
        eventData: QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
    ) {
        // A button event whose trigger name is null or blank is neither tracked nor monitored.
        if (!eventData.pageTypeTriggerName.isNullOrBlank()) {
            val configuration = configurationStore.get()
            // Past the guard, pageId is never null. delighterId and questionParam fall back to
            // empty strings when their source fields are null.
            analyticEmitter.trackButtonInteraction(
                zpid = configuration.zpid,
                tParam = configuration.tParam,
                productSuite = configuration.productSuite,
                buyboxType = configuration.buyboxType,
                pageId = eventData.pageTypeTriggerName ?: "",
                delighterId = eventData.eventTypeVersionId ?: "",
                questionParam = eventData.triggerSource ?: ""
            )
            // The generic monitor is called only after the button interaction has been tracked,
            // and only inside the non-blank guard.
            analyticEmitter.monitorQuestionnaireEvent(event.eventName, eventData)
        }
    }

    private fun handleQuestionnaireDisplayEvent(
        eventData: QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
    ) {
        // The same guard as for buttons applies: a display event with a null or blank trigger name
        // is dropped completely.
        if (!eventData.pageTypeTriggerName.isNullOrBlank()) {
            val configuration = configurationStore.get()
            analyticEmitter.trackPageView(
                zpid = configuration.zpid,
                tParam = configuration.tParam,
                productSuite = configuration.productSuite,
                buyboxType = configuration.buyboxType,
                pageId = eventData.pageTypeTriggerName ?: "",
                delighterId = eventData.eventTypeVersionId ?: ""
            )
            // Display monitoring follows the page-view tracking call and receives the enriched
            // event data, not the configuration fields.
            analyticEmitter.monitorPageDisplay(eventData)
        }
    }
}
