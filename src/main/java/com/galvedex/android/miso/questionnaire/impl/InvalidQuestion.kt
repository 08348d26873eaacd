/*
 * Pairs a question id with a string resource for its invalid-state text.
 */
package com.galvedex.android.miso.questionnaire.impl

import androidx.annotation.StringRes

data class InvalidQuestion(
    val questionId: Int,
    @StringRes val invalidTextResId: Int
)
