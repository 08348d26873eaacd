package com.galvedex.android.miso.questionnaire.view

import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticEventData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents

/***
 * Used for mapping QuestionnaireAnalyticEvent tracking events to a specific analytics class.
 */
interface QuestionnaireAnalyticsMapper {
   /**
    * Overrides inherit this default and cannot redeclare it; omitting eventData builds a new
    * QuestionnaireAnalyticEventData on each call.
    */
   fun handleAnalyticsEvent(
        event: QuestionnaireAnalyticEvents,
        eventData: QuestionnaireAnalyticEventData = QuestionnaireAnalyticEventData()
    )
}
