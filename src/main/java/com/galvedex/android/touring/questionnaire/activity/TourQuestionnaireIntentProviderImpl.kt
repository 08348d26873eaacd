/*
 * Builds the questionnaire's launch intent: it names the activity class by string within the
 * application's package, and wraps the input in start destination data put under one extra.
 */
package com.galvedex.android.touring.questionnaire.activity

import android.app.Application
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import javax.inject.Inject

/**
 * Opens TourQuestionnaireActivity with the input under the "tourFormStartData" extra its base
 * activity reads.
 */
@ContributesBinding(AppScope::class)
class TourQuestionnaireIntentProviderImpl @Inject constructor(
    private val application: Application,
) : TourQuestionnaireIntentProvider {
    /**
     * Each call returns a new explicit intent; if the class name string does not match the
     * activity, the intent cannot start it, and if the key does not match, the activity finds no
     * input.
     */
    override fun getLaunchIntent(tourQuestionnaireInputData: TourQuestionnaireInputData): Intent =
        Intent()
            .setClassName(application, "com.galvedex.android.touring.questionnaire.activity.TourQuestionnaireActivity")
            .putExtra(
                "tourFormStartData",
                TourQuestionnaireActivityStartDestinationData(
                    inputData = tourQuestionnaireInputData,
                ),
            )
}
