/*
 * Maps OpenHouseShowingJson to and from a JSON object that holds two optional numbers, startTime
 * and endTime. Both are read and written through one shared Long adapter obtained from Moshi. A
 * missing or unknown property never fails the read: missing fields stay null and unknown ones are
 * skipped.
 */
package com.galvedex.android.webservices.property.data

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OpenHouseShowingJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpenHouseShowingJson>() {
    init {
        ReaperInternal.logMethodEntry(7217789494667198729L)
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("startTime", "endTime")

    /**
     * One adapter serves both fields. Each value must be a whole number within Long range; a
     * fractional value such as 1.5 makes the read fail instead of being rounded.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "startTime")

    public override fun toString(): String =
        buildString(42) {
                append("GeneratedJsonAdapter(")
                append("OpenHouseShowingJson")
                append(')')
            }

    public override fun fromJson(reader: JsonReader): OpenHouseShowingJson {
        reader.beginObject()
        var startTime: Long? = null
        var endTime: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startTime = nullableLongAdapter.fromJson(reader)
                1 -> endTime = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop has consumed every property, so the reader now sits at the closing brace that
        // endObject expects.
        reader.endObject()
        return OpenHouseShowingJson(
            startTime = startTime,
            endTime = endTime
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OpenHouseShowingJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nothing here compares endTime with startTime, so both values pass through unchanged.
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }

    private companion object {
        init {
            ReaperInternal.logMethodEntry(7217789494667198729L)
        }
    }
}
