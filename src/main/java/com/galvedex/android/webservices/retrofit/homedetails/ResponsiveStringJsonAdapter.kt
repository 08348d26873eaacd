/*
 * Converts ResponsiveString to and from a JSON object with the optional keys fullValue and
 * abbreviatedValue. Reading matches each key against the options table, hands the value to one
 * shared nullable string adapter and ignores other keys. Writing emits both keys in a fixed order.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.galvedex.android.webservices.hdp.core.ResponsiveString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ResponsiveStringJsonAdapter(moshi: Moshi) : JsonAdapter<ResponsiveString>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fullValue",
            "abbreviatedValue")

    /**
     * One adapter serves both fields because both are String?, so a JSON null reads back as null
     * rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "fullValue")

    override fun toString(): String = "GeneratedJsonAdapter(ResponsiveString)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResponsiveString {
        var fullValue: String? = null
        var abbreviatedValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fullValue = nullableStringAdapter.fromJson(reader)
                1 -> abbreviatedValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // skipName before skipValue consumes the unknown key and then its whole value,
                    // nested objects included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its field null, so {} gives ResponsiveString(null,
        // null).
        return ResponsiveString(
                fullValue = fullValue,
                abbreviatedValue = abbreviatedValue
        )
    }

    override fun toJson(writer: JsonWriter, value: ResponsiveString?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullValue")
        nullableStringAdapter.toJson(writer, value.fullValue)
        writer.name("abbreviatedValue")
        nullableStringAdapter.toJson(writer, value.abbreviatedValue)
        writer.endObject()
    }
}
