/*
 * Four answer shapes share one sealed interface, each a data class with a Moshi-generated adapter;
 * only SingleIntAnswer accepts a null answer, and MultiStringAnswer defaults to an empty set.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import com.squareup.moshi.JsonClass

/**
 * The answers data captured from the questionnaire, serialized as Json
 */
sealed interface QuestionnaireAnswer {
    @JsonClass(generateAdapter = true)
    data class SingleStringAnswer(val answer: String) : QuestionnaireAnswer

    /**
     * Nullable, so a missing or JSON-null answer still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class SingleIntAnswer(val answer: Int?) : QuestionnaireAnswer

    @JsonClass(generateAdapter = true)
    data class SingleBoolAnswer(val answer: Boolean) : QuestionnaireAnswer

    @JsonClass(generateAdapter = true)
    data class MultiStringAnswer(val answers: Set<String> = emptySet()) : QuestionnaireAnswer

}
