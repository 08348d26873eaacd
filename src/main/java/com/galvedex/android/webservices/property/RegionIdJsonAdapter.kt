/*
 * Reads and writes RegionId, whose two string fields are both optional. Absent or unknown keys
 * never cause an error: a missing field stays null. Both fields share one String adapter, and
 * toJson always emits the two keys in the same order.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegionIdJsonAdapter(moshi: Moshi) : JsonAdapter<RegionId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regionId", "regionIdType")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "regionId")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RegionId").append(')') }

    override fun fromJson(reader: JsonReader): RegionId {
        var regionId: String? = null
        var regionIdType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There are no null or missing checks afterwards, so a field that never appears is
                // simply null in the result.
                0 -> regionId = nullableStringAdapter.fromJson(reader)

                1 -> regionIdType = nullableStringAdapter.fromJson(reader)

                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value are consumed, keeping the reader
                    // aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegionId(
            regionId = regionId,
            regionIdType = regionIdType
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regionId")
        // A null field goes to the String adapter as null. Whether the key then shows up depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.regionId)
        writer.name("regionIdType")
        nullableStringAdapter.toJson(writer, value_.regionIdType)
        writer.endObject()
    }
}
