/*
 * Converts a map of string keys to QuestionnaireAnswer values into JSON and back, using one Moshi
 * adapter built when the instance is created. Each answer is written as an object carrying a
 * "type" label that names its subtype, and reading uses that label to pick the subtype again.
 */
package com.galvedex.android.miso.questionnaire.domain.impl

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import javax.inject.Inject

class AnswersMapToJsonConverter @Inject constructor() {

    /**
     * Holds the map adapter rather than Moshi itself. An unrecognised "type" label decodes to
     * SingleStringAnswer("default") instead of failing.
     */
    private val moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(QuestionnaireAnswer::class.java, "type")
                .withSubtype(QuestionnaireAnswer.MultiStringAnswer::class.java, "multi-string")
                .withSubtype(QuestionnaireAnswer.SingleBoolAnswer::class.java, "single-bool")
                .withSubtype(QuestionnaireAnswer.SingleIntAnswer::class.java, "single-int")
                .withSubtype(QuestionnaireAnswer.SingleStringAnswer::class.java, "single-string")
                .withDefaultValue(QuestionnaireAnswer.SingleStringAnswer("default"))
        )
        .build().adapter<Map<String, QuestionnaireAnswer>>(Types.newParameterizedType(Map::class.java, String::class.java, QuestionnaireAnswer::class.java))

    fun convertAnswersMapToJson(answersMap: Map<String, QuestionnaireAnswer>): String =
        moshi.toJson(answersMap)

    /**
     * A JSON null literal makes fromJson return null, which becomes an empty map; malformed JSON
     * still throws from Moshi.
     */
    fun convertAnswersJsonToMap(answersJson: String): Map<String, QuestionnaireAnswer> =
        moshi.fromJson(answersJson) ?: emptyMap()
}
