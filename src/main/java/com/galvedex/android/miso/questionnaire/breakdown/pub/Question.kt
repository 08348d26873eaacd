/*
 * Common shape of a questionnaire question: a string-resource id, its validation rules, and an
 * optional HiddenQuestionConfig, null when there is none.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
interface Question {
    @get:StringRes
    val questionIdResId: Int
    val validationRules: List<ValidationRule>
    val hiddenQuestionConfig: HiddenQuestionConfig?
}
