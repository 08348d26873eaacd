/*
 * Reads and writes ResponsiveString as a JSON object holding two optional strings, fullValue and
 * abbreviatedValue. fromJson matches names by index against the options table and passes each
 * value to one shared String? adapter, and toJson writes both names in the same order. A key that
 * appears twice keeps its last value, and a missing key leaves that field null.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class ResponsiveStringJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponsiveString>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fullValue",
            "abbreviatedValue")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "fullValue")

    /**
     * The capacity is 38, which is 21 for the prefix, 16 for the class name and 1 for the
     * parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ResponsiveString").append(')') }

    override fun fromJson(reader: JsonReader): ResponsiveString {
        var fullValue: String? = null
        var abbreviatedValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    fullValue = this.nullableStringAdapter.fromJson(reader)
                1 ->
                    abbreviatedValue = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsiveString(
            fullValue = fullValue,
            abbreviatedValue = abbreviatedValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponsiveString?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullValue")
        this.nullableStringAdapter.toJson(writer, value_.fullValue)
        writer.name("abbreviatedValue")
        this.nullableStringAdapter.toJson(writer, value_.abbreviatedValue)
        writer.endObject()
    }
}
