/*
 * Immutable pairing of a question's string-resource id with the resource id of its error text.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class InvalidQuestion(
    @StringRes val questionId: Int,
    @StringRes val invalidTextResId: Int
)
