package com.galvedex.android.touring.questionnaire.models

/**
 * The tour questionnaire as loaded for a property: its questions in response order.
 */
data class TourQuestionnaireData(
    val questions: List<TourQuestionnaireModuleData>?,
)
