/*
 * Reads and writes SingleIntAnswer, whose "answer" may be null or absent, through Moshi's boxed
 * Integer adapter. Unlike the other answer adapters, fromJson records no errors. A JSON null and a
 * missing key both give answer = null. toJson passes a null answer to the same adapter.
 */
package com.galvedex.android.miso.questionnaire.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class QuestionnaireAnswer_SingleIntAnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuestionnaireAnswer.SingleIntAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts a JSON null; the primitive
   * int adapter would not.
   */
  private val nullableIntAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "answer")

  override fun fromJson(reader: JsonReader): QuestionnaireAnswer.SingleIntAnswer {

    val answer_ = emptySet<String?>()
    reader.beginObject()
    var answer: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and a later null overwrites it too.
          answer = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (answer_.isNotEmpty()) {
      throw JsonDataException(answer_.joinToString("\n"))
    }
    return QuestionnaireAnswer.SingleIntAnswer(
      answer = answer
    )
  }

  override fun toJson(writer: JsonWriter, value: QuestionnaireAnswer.SingleIntAnswer?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    nullableIntAdapter.toJson(writer, value.answer)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"QuestionnaireAnswer.SingleIntAnswer"})"
}
