/*
 * Converts PhoneJson to and from a JSON object with number and extension. Both are read and
 * written as nullable strings through one shared adapter from Moshi. Unknown properties are
 * skipped, and absent ones stay null.
 */
package com.galvedex.android.webservices.property.data

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PhoneJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneJson>() {
    init {
        ReaperInternal.logMethodEntry(-2499725570032013126L)
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("number", "extension")

    /**
     * Both fields share this adapter. The strings pass through unchanged, with no formatting or
     * validation of the number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "number")

    public override fun toString(): String =
        buildString(31) {
                append("GeneratedJsonAdapter(")
                append("PhoneJson")
                append(')')
            }

    public override fun fromJson(reader: JsonReader): PhoneJson {
        reader.beginObject()
        var number: String? = null
        var extension: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> number = nullableStringAdapter.fromJson(reader)
                1 -> extension = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneJson(
            number = number,
            extension = extension
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PhoneJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A PhoneJson with both fields null still produces an object. With serializeNulls off,
        // that object is written as {}.
        writer.beginObject()
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("extension")
        nullableStringAdapter.toJson(writer, value_.extension)
        writer.endObject()
    }

    private companion object {
        init {
            ReaperInternal.logMethodEntry(-2499725570032013126L)
        }
    }
}
