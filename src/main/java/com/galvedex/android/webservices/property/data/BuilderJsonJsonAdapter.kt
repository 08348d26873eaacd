/*
 * Converts between BuilderJson and a JSON object with a single optional string key, name, and
 * skips any other key when reading.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class BuilderJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BuilderJson>() {
    /**
     * With a single key, selectName yields only 0 for name or -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "name")

    /**
     * 33 equals the exact length of the result: a 21-character prefix, the 11-character type name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BuilderJson").append(')')
    }

    override fun fromJson(reader: JsonReader): BuilderJson {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name must be consumed before its value; for example, {"id":5}
                    // yields BuilderJson(name = null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BuilderJson(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: BuilderJson?) {
        // A null BuilderJson throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always an object holding only the name key.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
