/*
 * Converts ProviderInfoJson to and from a JSON object with three optional string fields: ssid,
 * disclaimer and providerLogo. The constructor gets one string adapter from Moshi, and every field
 * uses it in both directions. fromJson walks the object's keys, matches each by its position in
 * the options table, and builds the object once the closing brace is consumed. toJson writes the
 * same three keys in the same order.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProviderInfoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProviderInfoJson>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for ssid, 1
     * for disclaimer, 2 for providerLogo and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ssid", "disclaimer",
        "providerLogo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "ssid")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProviderInfoJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): ProviderInfoJson {
        var _reader_ssid: String? = null
        var _reader_disclaimer: String? = null
        var _reader_providerLogo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, and a key never seen leaves its field
            // null.
            when (reader.selectName(options)) {
                0 -> _reader_ssid = nullableStringAdapter.fromJson(reader)
                1 -> _reader_disclaimer = nullableStringAdapter.fromJson(reader)
                2 -> _reader_providerLogo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProviderInfoJson(
            ssid = _reader_ssid,
            disclaimer = _reader_disclaimer,
            providerLogo = _reader_providerLogo
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProviderInfoJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssid")
        nullableStringAdapter.toJson(writer, value_.ssid)
        writer.name("disclaimer")
        nullableStringAdapter.toJson(writer, value_.disclaimer)
        writer.name("providerLogo")
        nullableStringAdapter.toJson(writer, value_.providerLogo)
        writer.endObject()
    }
}
