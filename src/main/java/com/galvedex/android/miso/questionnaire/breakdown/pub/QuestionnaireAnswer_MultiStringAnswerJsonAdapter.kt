/*
 * Reads and writes a MultiStringAnswer as a JSON object with one "answers" field holding a set of
 * strings. While reading, fromJson records in a bit mask whether "answers" arrived. If it did, the
 * data class constructor is called directly. If not, the synthetic defaults constructor is found
 * by reflection, cached in a volatile field, and left to supply the empty-set default. toJson
 * rejects a null value, and it always writes the field.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class QuestionnaireAnswer_MultiStringAnswerJsonAdapter : JsonAdapter<QuestionnaireAnswer.MultiStringAnswer>
{
    /**
     * Index 0 matches "answers", and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answers")

    private val setOfStringAdapter: JsonAdapter<Set<String>>

    @Volatile
    private var constructorRef: Constructor<QuestionnaireAnswer.MultiStringAnswer>? = null
    
    public constructor(moshi: Moshi)
    {
      this.setOfStringAdapter = moshi.adapter(Types.newParameterizedType(Set::class.java,
          String::class.java), emptySet(), "answers")
    }

    @Suppress("USELESS_CAST")
    public override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("QuestionnaireAnswer.MultiStringAnswer").append(')') }

    public override fun fromJson(reader: JsonReader): QuestionnaireAnswer.MultiStringAnswer {
        var answers0: Set<String>? = null
        // Bit 0 set means "answers" has not been read yet. Starting from all ones, clearing that
        // bit gives 0xfffffffe, which is -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the empty-set
                    // default.
                    answers0 = this.setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers", "answers", reader)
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
        // Example: {"answers":["a"]} leaves the mask at -2 and takes this path, while {} keeps it
        // at -1 and goes on to the defaults constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return QuestionnaireAnswer.MultiStringAnswer(
                answers = answers0!!
            )
        }
        // Some parameters are missing, use the synthetic defaults constructor
        val localConstructor: Constructor<QuestionnaireAnswer.MultiStringAnswer> = this.constructorRef
            ?: QuestionnaireAnswer.MultiStringAnswer::class.java.getDeclaredConstructor(Set::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which parameters to default, and the null fills
        // its marker slot. The constructor is looked up on first need and cached; concurrent first
        // calls may each look it up, which only repeats the same result.
        return localConstructor.newInstance(
            answers0,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: QuestionnaireAnswer.MultiStringAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answers")
        this.setOfStringAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
