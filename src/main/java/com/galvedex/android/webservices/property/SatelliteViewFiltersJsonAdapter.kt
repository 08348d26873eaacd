/*
 * Converts SatelliteViewFilters to and from a JSON object with three keys: satelliteImageSize,
 * satelliteZoomLevel and streetViewSize. All three are required and non-null. fromJson gathers
 * values into nullable locals, skips unknown keys, and builds the object only after the whole JSON
 * object is read. toJson writes the three fields back in the same order.
 */
package com.galvedex.android.webservices.property

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class SatelliteViewFiltersJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<SatelliteViewFilters>() {
    /**
     * The index order here must match the when branches in fromJson, since selectName returns the
     * position of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("satelliteImageSize",
            "satelliteZoomLevel",
            "streetViewSize")

    /**
     * Used for both satelliteImageSize and streetViewSize.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "satelliteImageSize")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "satelliteZoomLevel")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("SatelliteViewFilters").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SatelliteViewFilters {
        var satelliteImageSize: String? = null
        var satelliteZoomLevel: Int? = null
        var streetViewSize: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> satelliteImageSize = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("satelliteImageSize", "satelliteImageSize",
                        reader)
                // A zoom level given as JSON null fails at once with unexpectedNull instead of
                // waiting for the missing-property check.
                1 -> satelliteZoomLevel = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("satelliteZoomLevel", "satelliteZoomLevel",
                        reader)
                2 -> streetViewSize = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("streetViewSize", "streetViewSize", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value of the unknown key, so extra fields in the JSON are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here with missingProperty. For example,
        // {"satelliteImageSize":"x","satelliteZoomLevel":3} throws for streetViewSize.
        return SatelliteViewFilters(
            satelliteImageSize = satelliteImageSize ?:
                    throw Util.missingProperty("satelliteImageSize", "satelliteImageSize", reader),
            satelliteZoomLevel = satelliteZoomLevel ?: throw
                    Util.missingProperty("satelliteZoomLevel", "satelliteZoomLevel", reader),
            streetViewSize = streetViewSize ?: throw Util.missingProperty("streetViewSize",
                    "streetViewSize", reader)
        )
    }

    /**
     * A null SatelliteViewFilters is rejected. Callers that need to write null must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SatelliteViewFilters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("satelliteImageSize")
        stringAdapter.toJson(writer, value_.satelliteImageSize)
        writer.name("satelliteZoomLevel")
        intAdapter.toJson(writer, value_.satelliteZoomLevel)
        writer.name("streetViewSize")
        stringAdapter.toJson(writer, value_.streetViewSize)
        writer.endObject()
    }
}
