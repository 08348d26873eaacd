/*
 * Reads and writes a SingleIntAnswer as a JSON object with one "answer" field, using the boxed Int
 * adapter. The parameter has no default, so no mask or reflective constructor is needed. A missing
 * field and a JSON null both end up as answer = null. Unknown fields are skipped, and toJson
 * rejects a null wrapper value.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class QuestionnaireAnswer_SingleIntAnswerJsonAdapter : JsonAdapter<QuestionnaireAnswer.SingleIntAnswer>
{
    private val options: JsonReader.Options = JsonReader.Options.of("answer")

    private val nullableIntAdapter: JsonAdapter<Int?>
    
    public constructor(moshi: Moshi)
    {
      // javaObjectType asks Moshi for the boxed Integer adapter, which tolerates JSON null.
      this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "answer")
    }

    @Suppress("USELESS_CAST")
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("QuestionnaireAnswer.SingleIntAnswer").append(')')
        }

    public override fun fromJson(reader: JsonReader): QuestionnaireAnswer.SingleIntAnswer {
        var answer0: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If "answer" appears more than once, the last value read wins.
                0 -> answer0 = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} and {"answer":null} both give SingleIntAnswer(null), and {"answer":3} gives
        // SingleIntAnswer(3).
        return QuestionnaireAnswer.SingleIntAnswer(
            answer = answer0
        )
    }

    public override fun toJson(writer: JsonWriter, value_: QuestionnaireAnswer.SingleIntAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        this.nullableIntAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }
}
