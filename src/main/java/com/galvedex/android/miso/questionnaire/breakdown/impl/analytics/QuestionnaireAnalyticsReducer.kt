/*
 * Maps questionnaire view events to analytics calls on QuestionnaireAnalyticsMapper. The back,
 * next and exit tracking events become ButtonTapped data carrying their trigger source. Page-view
 * events become PageDisplay data. A tooltip phone-number click goes to its own mapper method, and
 * every other view event produces no analytics call.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.analytics

import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireButtonTriggerSource
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import javax.inject.Inject

class QuestionnaireAnalyticsReducer @Inject constructor(
    private val analyticsMapper: QuestionnaireAnalyticsMapper
) {
    /**
     * Takes every view event, so callers can pass events through without filtering; the else
     * branch returns without touching the mapper.
     */
    fun reduce(viewEvent: QuestionnaireViewEvent) {
        // Each branch yields an event and data pair. Page views set pageType, and button
        // taps set triggerSource instead.
        val (event, eventData) = when (viewEvent) {
            is QuestionnaireViewEvent.OnTrackBackButton ->
                createButtonEventData(viewEvent.pageType, QuestionnaireButtonTriggerSource.BackButton.value)

            is QuestionnaireViewEvent.OnTrackNextButton ->
                createButtonEventData(viewEvent.pageType, QuestionnaireButtonTriggerSource.NextButton.value)

            is QuestionnaireViewEvent.OnTrackExitButton ->
                createButtonEventData(viewEvent.pageType, QuestionnaireButtonTriggerSource.ExitButton.value)

            is QuestionnaireViewEvent.OnTrackPageView -> Pair(
                QuestionnaireAnalyticEvents.PageDisplay,
                QuestionnaireAnalyticEventData(
                    pageType = viewEvent.pageType.name,
                    pageTypeTriggerName = viewEvent.pageType.triggerName,
                    eventTypeVersionId = viewEvent.pageType.eventTypeVersionId
                )
            )

            is QuestionnaireViewEvent.OnTooltipPhoneNumberClicked -> {
                // The mapper builds this event's data from the configuration store itself, so no
                // pair is created here.
                analyticsMapper.handleTooltipPhoneNumberEvent()
                // Returns early so that handleAnalyticsEvent is not also called for the tooltip
                // click.
                return
            }

            else -> return
        }

        // Reached only by the four branches that produce an event-and-data pair.
        analyticsMapper.handleAnalyticsEvent(event, eventData)
    }

    /**
     * Leaves pageType null, unlike page views; if pageType.triggerName is blank, the mapper's
     * button handler later drops the event.
     */
    private fun createButtonEventData(
        pageType: PageType,
        triggerSource: String
    ): Pair<QuestionnaireAnalyticEvents, QuestionnaireAnalyticEventData> = Pair(
        QuestionnaireAnalyticEvents.ButtonTapped,
        QuestionnaireAnalyticEventData(
            pageTypeTriggerName = pageType.triggerName,
            triggerSource = triggerSource,
            eventTypeVersionId = pageType.eventTypeVersionId
        )
    )
}
