package com.galvedex.android.miso.questionnaire.analytics

import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.TooltipPhoneNumberAnalyticsData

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

    /**
     * Fires off the analytics view event of the ABAD page
     */
    fun trackAbadView(pageName: String)

    /**
     * Fires off the analytics interaction event of the ABAD page
     */
    fun trackAbadInteraction(pageName: String)

    /**
     * Fires off the analytics event of a tap on a tooltip's phone number
     */
    fun trackTooltipPhoneNumberClicked(data: TooltipPhoneNumberAnalyticsData)

    fun monitorQuestionnaireErrors(errorData: QuestionnaireAnalyticErrorData)

    fun enterDatadogHighValueFlow()
}
