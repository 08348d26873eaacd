/*
 * Interface that hands questionnaire analytics to an implementation: events with optional data,
 * errors, a tooltip phone number event and a high-value flow signal.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents

/*
Miso Specific Interface
 */

interface QuestionnaireAnalyticsMapper {
    /**
     * The default eventData is built anew on each call that omits it; overrides inherit this
     * default and cannot declare their own.
     */
    fun handleAnalyticsEvent(
        event: QuestionnaireAnalyticEvents,
        eventData: QuestionnaireAnalyticEventData = QuestionnaireAnalyticEventData(),
    )

    fun handleTooltipPhoneNumberEvent()

    fun handleAnalyticsError(
        errorData: QuestionnaireAnalyticErrorData,
    )

    fun handleAnalyticsHighValueFlow()
}
