package com.galvedex.android.survey.services

import com.galvedex.android.webservices.queries.zggraph.CsatSurveyQuery

/**
 * Fetches the app's CSAT survey.
 */
interface SurveyService {
    suspend fun getSurvey(): Result<CsatSurveyQuery.Data>
}
