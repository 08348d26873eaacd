package com.galvedex.android.copilot.voyager.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.galvedex.android.copilot.voyager.data.action.RawJsonString
import java.io.IOException

/**
 * Reads any JSON value and returns its string form; writes a String back
 * as a JSON string value, or null.
 */
class RawJsonStringAdapter {
    /**
     * Numbers decode as Double, so 1 reads back as "1.0". A JSON null becomes the string "null".
     */
    @FromJson
    @RawJsonString
    @Throws(IOException::class)
    fun fromJson(reader: JsonReader): String = reader.readJsonValue().toString()

    @ToJson
    @Throws(IOException::class)
    fun toJson(
        writer: JsonWriter,
        @RawJsonString value: String?,
    ) {
        if (value != null) {
            // The value is written as a quoted JSON string, not spliced in as raw JSON.
            writer.value(value)
        } else {
            writer.nullValue()
        }
    }
}
