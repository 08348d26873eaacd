/*
 * Converts ZMAApi.MetadataJson to and from a JSON object with two string fields, "encodedZuid" and
 * "loginState". A single nullable String adapter obtained from Moshi serves both fields, and the
 * index from selectName chooses which one is assigned. Missing keys leave their field null,
 * unknown keys are skipped, and writing emits both names in a fixed order.
 */
package com.galvedex.android.webservices.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi.MetadataJson

@StabilityInferred(parameters = 0)
class ZMAApi_MetadataJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataJson>() {

    /**
     * selectName returns 0 for "encodedZuid" and 1 for "loginState", matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("encodedZuid", "loginState")
    /**
     * The same adapter is reused for both string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "encodedZuid")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ZMAApi.MetadataJson)"
    }

    /**
     * A repeated key overwrites its earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): MetadataJson {
        var encodedZuid: String? = null
        var loginState: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> encodedZuid = nullableStringAdapter.fromJson(reader)
                1 -> loginState = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"loginState":"x"} this returns encodedZuid null and loginState "x".
        return MetadataJson(
            encodedZuid = encodedZuid,
            loginState = loginState
        )
    }

    /**
     * Null input throws; nullable writes need nullSafe around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: MetadataJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("encodedZuid")
        nullableStringAdapter.toJson(writer, value_.encodedZuid)
        writer.name("loginState")
        nullableStringAdapter.toJson(writer, value_.loginState)
        writer.endObject()
    }
}
