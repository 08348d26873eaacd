/*
 * Moshi adapter mapping HomeRecommendationItemIDJson to a JSON object with the string keys "type"
 * and "value". fromJson collects both keys in any order and ignores unknown ones. It throws unless
 * each key appears with a non-null string. toJson always writes "type" first, then "value".
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeRecommendationItemIDJsonJsonAdapter(moshi: Moshi):
    JsonAdapter<HomeRecommendationItemIDJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")
    /**
     * A single String adapter reads and writes both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "type"
    )

    override fun fromJson(
        reader: JsonReader,
    ): HomeRecommendationItemIDJson {
        reader.beginObject()

        var type: String? = null
        // Named value_ rather than value; the error calls below report this local name as the
        // property name and "value" as the JSON key.
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                1 ->
                    value_ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "value_",
                            "value",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader in step when the
                    // server adds keys this type does not model.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"type":"x"} the loop ends with value_ still null, so missingProperty throws for
        // "value".
        return HomeRecommendationItemIDJson(
            type = type
                ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                ),
            value = value_
                ?: throw Util.missingProperty(
                    "value_",
                    "value",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HomeRecommendationItemIDJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 50 is the exact length of the result: 21 characters of prefix, 28 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("HomeRecommendationItemIDJson")
        append(')')
    }
}
