/*
 * Maps OpenHouseShowingJson to and from a JSON object with startTime and endTime, both going
 * through one shared nullable Long adapter. Unknown keys are skipped and absent keys stay null.
 * toJson emits the two names in a fixed order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.OpenHouseShowingJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenHouseShowingJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OpenHouseShowingJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime")

    /**
     * One adapter covers both fields; javaObjectType asks for the boxed Long so that a JSON null
     * is accepted.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    /**
     * Capacity 42 is 21 characters of "GeneratedJsonAdapter(", plus 20 of "OpenHouseShowingJson",
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OpenHouseShowingJson").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenHouseShowingJson? {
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
                    // selectName does not consume an unknown name, so skipName has to run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpenHouseShowingJson(
            startTime = startTime,
            endTime = endTime
        )
    }

    override fun toJson(writer: JsonWriter, value: OpenHouseShowingJson?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }
}
