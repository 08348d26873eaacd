/*
 * Footer button setup with string-resource labels. By default only the next button is shown, and
 * its view event is QuestionnaireViewEvent.OnNext, so callers override just what differs.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import androidx.annotation.StringRes

data class FooterButtonConfigurations(
    @StringRes val backButtonTextResId: Int = R.string.miso_questionnaire_footer_back_button,
    @StringRes val nextButtonTextResId: Int = R.string.miso_questionnaire_footer_next_button,
    val showPreviousButton: Boolean = false,
    val showNextButton: Boolean = true,
    val nextButtonViewEvent: QuestionnaireViewEvent = QuestionnaireViewEvent.OnNext,
)
