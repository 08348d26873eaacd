/*
 * Converts MultiStringAnswer to and from a JSON object whose only recognised key is "answers", and
 * hands the set itself to Moshi's Set<String> adapter. Reading collects null errors and throws
 * them together once the object closes. If the key never appears, it falls back to the constructor
 * default. Writing always emits the key.
 */
package com.galvedex.android.miso.questionnaire.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class QuestionnaireAnswer_MultiStringAnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuestionnaireAnswer.MultiStringAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answers")

  private val setOfNullableEAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "answers")

  override fun fromJson(reader: JsonReader): QuestionnaireAnswer.MultiStringAnswer {

    var answers_ = emptySet<String?>()
    reader.beginObject()
    var answers: Set<String>? = null
    // Bit 0 starts set and is cleared once "answers" is read, so -1 means absent and -2
    // (0xfffffffe) means present. If the key repeats, its last value wins.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is recorded as an error message instead of being thrown at once, so the
          // rest of the object is still consumed.
          answers = setOfNullableEAdapter.fromJson(reader) ?: run {
            answers_ = answers_ + Util.unexpectedNull("answers", "answers",
                reader).message
            null
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (answers_.isNotEmpty()) {
      throw JsonDataException(answers_.joinToString("\n"))
    }
    // Reaching here with the bit cleared means the set is non-null, because any null read already
    // caused the throw above.
    return if (mask0 == 0xfffffffe.toInt()) {
      QuestionnaireAnswer.MultiStringAnswer(
        answers = answers!!
      )
    } else {
      // "answers" was absent, so the constructor default applies.
      QuestionnaireAnswer.MultiStringAnswer()
    }
  }

  override fun toJson(writer: JsonWriter, value: QuestionnaireAnswer.MultiStringAnswer?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answers")
    setOfNullableEAdapter.toJson(writer, value.answers)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"QuestionnaireAnswer.MultiStringAnswer"})"
}
