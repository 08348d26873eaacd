/*
 * Closed set of text input kinds, so exhaustive when checks need no else branch.
 */
package com.galvedex.android.miso.questionnaire.impl.views

/** Common text input types for screens. */
sealed interface TextInputType {
    data object Text : TextInputType
    data object Number : TextInputType
    data object Email : TextInputType
    data object Phone : TextInputType
}
