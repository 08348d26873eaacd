/*
 * Turns the JSON of a Places details response into a GooglePlaceResponse and back with Moshi.
 * fromJson reads the object key by key and matches each name against a two-entry option table. It
 * hands the place to the GooglePlace adapter and the message to a nullable String adapter, and
 * builds the response only after the closing brace. toJson writes the same two keys in the same
 * order.
 */
package com.galvedex.android.hdp.commuter.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GooglePlaceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePlaceResponse>() {
    /**
     * The position in this table picks the branch in fromJson: 0 is result and 1 is error_message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "error_message")

    private val googlePlaceAdapter: JsonAdapter<GooglePlace> =
        moshi.adapter(GooglePlace::class.java, emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GooglePlaceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GooglePlaceResponse {
        reader.beginObject()
        var result: GooglePlace? = null
        var errorMessage: String? = null
        while (reader.hasNext()) {
            // Any other name gives -1 and its value is skipped, so extra fields are ignored; a key
            // that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for result fails here at once; a missing result key fails only after
                // the whole object is read.
                0 -> result = googlePlaceAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("result", "result", reader)
                1 -> errorMessage = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // result is required even when error_message is present, so a reply without a result key
        // throws instead of returning only the message.
        return GooglePlaceResponse(
                result = result ?: throw Util.missingProperty("result", "result", reader),
                errorMessage = errorMessage
            )
    }

    override fun toJson(writer: JsonWriter, value_: GooglePlaceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        googlePlaceAdapter.toJson(writer, value_.result)
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }
}
