/*
 * Reads and writes a building input as a JSON object with a required buildingId and a required
 * location, delegating each field to an adapter obtained from the supplied Moshi. Parsing fails on
 * a null or absent field, while unknown names are skipped.
 */
package com.galvedex.android.webservices.hdp.lookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeLookupApi_BuildingInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeLookupApi.BuildingInput>() {
    /**
     * Index order here matches the when branches in fromJson: 0 is buildingId and 1 is location.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buildingId", "location")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "buildingId")

    private val locationInputAdapter: JsonAdapter<HomeLookupApi.LocationInput> = moshi.adapter(HomeLookupApi.LocationInput::class.java, emptySet(), "location")

    override fun toString(): String = "GeneratedJsonAdapter(HomeLookupApi.BuildingInput)"

    override fun fromJson(reader: JsonReader): HomeLookupApi.BuildingInput {
        var buildingId: Long? = null
        var location: HomeLookupApi.LocationInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than leaving the field unset.
                0 -> buildingId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "buildingId",
                        "buildingId",
                        reader,
                    )
                1 -> location =
                    locationInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "location",
                        "location",
                        reader,
                    )
                -1 -> {
                    // Unknown names and their values, including nested objects, are skipped so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared throws here; for example {"buildingId": 5} parses the id and
        // then fails on the missing location.
        return HomeLookupApi.BuildingInput(
            buildingId = buildingId ?: throw Util.missingProperty("buildingId", "buildingId", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeLookupApi.BuildingInput?) {
        // Null input is rejected, so callers that need null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buildingId")
        longAdapter.toJson(writer, value_.buildingId)
        writer.name("location")
        locationInputAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
