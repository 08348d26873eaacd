/*
 * Reads and writes AdsParamJson, a key and value pair of strings, with Moshi. Both properties use
 * the one nullable String adapter, and fromJson fills a missing or null key or value with null
 * rather than failing, so an empty object {} yields a pair of nulls.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for [AdsParamJson].
 */
@StabilityInferred(parameters = 0)
class AdsParamJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdsParamJson>() {
    /**
     * Names of the JSON properties handled by this adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    /**
     * Moshi JsonAdapter for [AdsParamJson.key] and [AdsParamJson.value].
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * 34 is the length of the result: 21 for the prefix, 12 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AdsParamJson").append(')')
    }

    /**
     * Convert [reader] to a [AdsParamJson] instance.
     */
    override fun fromJson(reader: JsonReader): AdsParamJson {
        reader.beginObject()

        var keyTemp: String? = null
        var valueTemp: String? = null

        while (reader.hasNext()) {
            // Index 0 is key and 1 is value, following the order in options. Unknown names are
            // skipped, and a repeated name keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    keyTemp = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    valueTemp = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown JSON field: skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AdsParamJson(
            key = keyTemp,
            value = valueTemp,
        )
    }

    /**
     * Write value_ as a [AdsParamJson] to [writer].
     */
    override fun toJson(writer: JsonWriter, value_: AdsParamJson?) {
        // Key is written before value. A null AdsParamJson itself is refused, unlike null fields
        // inside it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}
