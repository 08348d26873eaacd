/*
 * Reads and writes HomeLookupApi.BuildingInput as a JSON object with the keys "buildingId" and
 * "location", using Moshi. fromJson walks the object key by key and hands each known value to a
 * delegate adapter that was taken from the Moshi instance at construction. It builds the result
 * only after endObject, so both keys must appear and neither may be null. toJson writes the same
 * two keys in a fixed order and nests the location through the LocationInput adapter.
 */
package com.galvedex.android.webservices.api.homelookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeLookupApi_BuildingInputJsonAdapter(moshi: Moshi):
    JsonAdapter<HomeLookupApi.BuildingInput>() {
    /**
     * Index order matters: selectName returns 0 for "buildingId" and 1 for "location", and the
     * when branches in fromJson depend on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buildingId", "location")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        setOf(),
        "buildingId"
    )
    private val locationInputAdapter: JsonAdapter<HomeLookupApi.LocationInput> =
        moshi.adapter(
            HomeLookupApi.LocationInput::class.java,
            setOf(),
            "location"
        )

    override fun fromJson(
        reader: JsonReader,
    ): HomeLookupApi.BuildingInput {
        reader.beginObject()

        var buildingId: Long? = null
        var location: HomeLookupApi.LocationInput? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    buildingId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "buildingId",
                            "buildingId",
                            reader
                        )
                1 ->
                    location = locationInputAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "location",
                            "location",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name and then its whole
                    // value, nested objects included, must be skipped before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty then throws, naming
        // that key; for example {"buildingId":5} fails on "location".
        return HomeLookupApi.BuildingInput(
            buildingId = buildingId
                ?: throw Util.missingProperty(
                    "buildingId",
                    "buildingId",
                    reader
                ),
            location = location
                ?: throw Util.missingProperty(
                    "location",
                    "location",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HomeLookupApi.BuildingInput?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buildingId")
        longAdapter.toJson(writer, value_.buildingId)
        writer.name("location")
        locationInputAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("HomeLookupApi.BuildingInput")
        append(')')
    }
}
