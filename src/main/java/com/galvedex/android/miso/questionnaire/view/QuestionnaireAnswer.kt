/*
 * Holds the four answer shapes a questionnaire answer can take. Each is a small data class that
 * Moshi turns into a one-field JSON object through its matching adapter.
 */
package com.galvedex.android.miso.questionnaire.view

import com.squareup.moshi.JsonClass

object QuestionnaireAnswer {

    @JsonClass(generateAdapter = true)
    data class MultiStringAnswer(
        val answers: Set<String> = setOf(),
    )

    @JsonClass(generateAdapter = true)
    data class SingleBoolAnswer(
        val answer: Boolean
    )

    @JsonClass(generateAdapter = true)
    data class SingleIntAnswer(
        val answer: Int?,
    )

    @JsonClass(generateAdapter = true)
    data class SingleStringAnswer(
        val answer: String
    )
}
