package com.galvedex.android.miso.web.questionnaire

import android.app.Activity

/**
 * Opens the seller questionnaire's web version.
 */
interface MisoWebQuestionnaireProvider {
    /**
     * Starts the web questionnaire screen from [activity] on [fallbackUrl].
     */
    fun launch(activity: Activity, fallbackUrl: String?)
}
