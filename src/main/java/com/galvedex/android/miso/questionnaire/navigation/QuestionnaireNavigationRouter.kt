package com.galvedex.android.miso.questionnaire.navigation

/**
 * Carries out the questionnaire's navigation events.
 */
interface QuestionnaireNavigationRouter {
    fun navigate(event: QuestionnaireNavigationEvent)
}
