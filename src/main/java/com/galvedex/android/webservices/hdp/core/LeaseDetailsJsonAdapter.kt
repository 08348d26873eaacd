/*
 * Serializes LeaseDetails as a JSON object with a single optional "leaseDescription" string. The
 * string adapter comes from Moshi at construction. fromJson ignores every other key and builds the
 * result after endObject. toJson always writes the key.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

public class LeaseDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeaseDetails>() {
    /**
     * The capacity of 34 is 21 prefix characters, plus 12 for LeaseDetails, plus 1.
     */
    public override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").
            append("LeaseDetails").append(')').toString()

    private val options: JsonReader.Options = JsonReader.Options.of("leaseDescription")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "leaseDescription")

    public override fun fromJson(reader: JsonReader): LeaseDetails {
        reader.beginObject()
        var leaseDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"leaseDescription":null} and {} both produce LeaseDetails(null), and a repeated
                // key keeps its last value.
                0 -> leaseDescription = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
           }
       }
        reader.endObject()
        return LeaseDetails(leaseDescription)
    }

    public override fun toJson(writer: JsonWriter, value_: LeaseDetails?) {
        // Null input throws; callers that may pass null need nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaseDescription")
        nullableStringAdapter.toJson(writer, value_.leaseDescription)
        writer.endObject()
    }
}
