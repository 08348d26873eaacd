/*
 * Maps the three-field error record to and from a JSON object keyed code, type and message. The
 * integer code goes through a boxed Int adapter, and both strings share one String adapter, all
 * taken from the constructor's Moshi. fromJson fills local variables as keys arrive in any order
 * and builds the object only after the closing brace has been read.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class InstantTourResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<InstantTourResponseError>() {

    /**
     * Positions 0, 1 and 2 select code, type and message respectively.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "type", "message")

    /**
     * javaObjectType requests java.lang.Integer, so a JSON null decodes to null rather than
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("InstantTourResponseError").append(')')
    }

    override fun fromJson(reader: JsonReader): InstantTourResponseError {
        var code: Int? = null
        var type: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown names are skipped along with their values, nested objects included,
                    // so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return InstantTourResponseError(code, type, message)
    }

    override fun toJson(writer: JsonWriter, value_: InstantTourResponseError?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
