/*
 * Ties a question to a parent question id, the listed parent answers (entries may be null) and
 * their AnswerType.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import androidx.annotation.StringRes

data class HiddenQuestionConfig(
    @StringRes val parentIdResId: Int,
    val requiredParentAnswerResIds: List<Int?>,
    val parentAnswerType: AnswerType
)
