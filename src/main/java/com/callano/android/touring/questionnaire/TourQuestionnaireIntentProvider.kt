package com.callano.android.touring.questionnaire

import android.content.Intent

/**
 * Builds the intent that opens the tour questionnaire for the given input.
 */
interface TourQuestionnaireIntentProvider {
    fun getLaunchIntent(tourQuestionnaireInputData: TourQuestionnaireInputData): Intent
}
