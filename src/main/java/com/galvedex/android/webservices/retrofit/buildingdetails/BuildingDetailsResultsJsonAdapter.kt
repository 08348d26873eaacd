/*
 * Reads and writes the top-level building-details response as a JSON object with "data" and
 * "errors" keys. The data value is handed to the BuildingInfoDetail adapter, and errors is read as
 * a string; any other key is skipped. Missing keys leave the matching property null.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.galvedex.android.webservices.bdp.BuildingDetailsResults
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BuildingDetailsResultsJsonAdapter(moshi: Moshi) : JsonAdapter<BuildingDetailsResults>() {

    /**
     * Index 0 is "data" and index 1 is "errors", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

    private val nullableBuildingInfoDetailAdapter: JsonAdapter<BuildingInfoDetail?> =
        moshi.adapter(BuildingInfoDetail::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "errors")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BuildingDetailsResults" + ')'.toString()
    }

    /**
     * Never fails because a key is absent. An empty object {} yields BuildingDetailsResults(null,
     * null).
     */
    override fun fromJson(reader: JsonReader): BuildingDetailsResults {
        var data: BuildingInfoDetail? = null
        var errors: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableBuildingInfoDetailAdapter.fromJson(reader)
                1 -> errors = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return BuildingDetailsResults(data, errors)
    }

    /**
     * Writes both keys every time. Whether a null value's key appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BuildingDetailsResults?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableBuildingInfoDetailAdapter.toJson(writer, value.data)

        writer.name("errors")
        nullableStringAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
