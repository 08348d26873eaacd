/*
 * Reads and writes SingleBoolAnswer as a JSON object with a required, non-null boolean "answer",
 * using Moshi's boolean adapter for the value. fromJson records either a null-value error or a
 * missing-key error, never both. It throws the message as one JsonDataException after the object
 * is closed. Unknown keys are skipped along with their values.
 */
package com.galvedex.android.miso.questionnaire.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class QuestionnaireAnswer_SingleBoolAnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuestionnaireAnswer.SingleBoolAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "answer")

  override fun fromJson(reader: JsonReader): QuestionnaireAnswer.SingleBoolAnswer {

    var answer_ = emptySet<String?>()
    reader.beginObject()
    var answer: Boolean? = null
    // Separates an explicit JSON null, which is already reported, from a key that never appeared,
    // so the missing-property message is added only in the second case.
    var answerWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          answer = booleanAdapter.fromJson(reader) ?: run {
            answer_ = answer_ + Util.unexpectedNull("answer", "answer", reader).message
            answerWasNull = true
            null
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!answerWasNull && answer == null) {
      answer_ = answer_ + Util.missingProperty("answer", "answer", reader).message
    }
    if (answer_.isNotEmpty()) {
      throw JsonDataException(answer_.joinToString("\n"))
    }
    // Every way of ending with a null answer has thrown above, so the non-null assertion holds
    // here.
    return QuestionnaireAnswer.SingleBoolAnswer(
      answer = answer!!
    )
  }

  /**
   * A null value is rejected here, so callers that need null support must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: QuestionnaireAnswer.SingleBoolAnswer?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    booleanAdapter.toJson(writer, value.answer)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"QuestionnaireAnswer.SingleBoolAnswer"})"
}
