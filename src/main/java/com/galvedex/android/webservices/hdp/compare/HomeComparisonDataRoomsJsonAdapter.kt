/*
 * Converts between JSON objects and HomeComparisonDataRooms values that hold two nullable strings,
 * roomType and level, using one shared String adapter. Names other than these two are skipped on
 * read, and writing emits both names in a fixed order.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class HomeComparisonDataRoomsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeComparisonDataRooms>() {
    /**
     * "roomType" is index 0 and "level" is index 1, which match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("roomType", "level")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "roomType")

    /**
     * 45 = 21 characters for the prefix, 23 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("HomeComparisonDataRooms").append(')') }

    /**
     * An empty object, or one with only unknown names, yields both properties null. A repeated
     * name keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): HomeComparisonDataRooms {
        var roomType: String? = null
        var level: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> roomType = nullableStringAdapter.fromJson(reader)
                1 -> level = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeComparisonDataRooms(
            roomType = roomType,
            level = level
        )
    }

    /**
     * Refuses null in the same way as the facts adapter, so use nullSafe() where a room may be
     * absent.
     */
    public override fun toJson(writer: JsonWriter, value_: HomeComparisonDataRooms?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("roomType")
        nullableStringAdapter.toJson(writer, value_.roomType)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value_.level)
        writer.endObject()
    }
}
