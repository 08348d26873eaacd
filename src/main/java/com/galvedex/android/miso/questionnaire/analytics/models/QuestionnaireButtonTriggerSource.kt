package com.galvedex.android.miso.questionnaire.analytics.models

/**
 * The button a questionnaire tap came from, as the interaction source its button event carries.
 */
enum class QuestionnaireButtonTriggerSource(val value: String) {
    BackButton("back_button"),
    NextButton("next_button"),
    ExitButton("exit_button"),
}
