/*
 * Reads and writes SingleStringAnswer as a JSON object with a required, non-null string "answer",
 * using Moshi's String adapter for the value. Null and missing values are collected as messages
 * and thrown together in one JsonDataException after endObject, so a malformed object is still
 * fully consumed. Unrecognised keys are skipped along with their values.
 */
package com.galvedex.android.miso.questionnaire.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class QuestionnaireAnswer_SingleStringAnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuestionnaireAnswer.SingleStringAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "answer")

  override fun fromJson(reader: JsonReader): QuestionnaireAnswer.SingleStringAnswer {

    var answer_ = emptySet<String?>()
    reader.beginObject()
    var answer: String? = null
    // Becomes true only after an explicit JSON null. In that case the missing-property check is
    // skipped, because the key was present and has already been reported.
    var answerWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          answer = stringAdapter.fromJson(reader) ?: run {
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
    // For example, {"other":1} skips the unknown key and leaves answer null and answerWasNull
    // false, so the missing-property message is thrown.
    if (!answerWasNull && answer == null) {
      answer_ = answer_ + Util.missingProperty("answer", "answer", reader).message
    }
    if (answer_.isNotEmpty()) {
      throw JsonDataException(answer_.joinToString("\n"))
    }
    return QuestionnaireAnswer.SingleStringAnswer(
      answer = answer!!
    )
  }

  override fun toJson(writer: JsonWriter, value: QuestionnaireAnswer.SingleStringAnswer?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    stringAdapter.toJson(writer, value.answer)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"QuestionnaireAnswer.SingleStringAnswer"})"
}
