package com.galvedex.android.miso.questionnaire.analytics

import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData

interface QuestionnaireAnalytics {

    /**
     * Fires off the Zillow Analytics event with the provided data blocks
     */
    fun trackPageView(
        zpid: Int,
        tParam: String?,
        productSuite: String?,
        buyboxType: String?,
        pageTypeTriggerName: String,
        eventTypeVersionId: String
    )

    /**
     * Fires off the Zillow Analytics event with the provided data blocks
     */
    fun trackButtonInteraction(
        zpid: Int,
        tParam: String?,
        productSuite: String?,
        buyboxType: String?,
        pageTypeTriggerName: String,
        eventTypeVersionId: String,
        buttonTriggerSource: String
    )

    /**
     * The app implementation logs two telemetry events per call: a legacy one named by page type,
     * then the shared Display event.
     */
    fun monitorPageDisplay(eventData: QuestionnaireAnalyticEventData)

    fun monitorLoadTime(eventData: QuestionnaireAnalyticEventData)

    /**
     * eventName may be null or blank; the app implementation then logs nothing.
     */
    fun monitorQuestionnaireEvent(eventName: String?, eventData: QuestionnaireAnalyticEventData)
}
