/*
 * Converts SatelliteViewFilters to and from a JSON object with three required keys: two strings
 * and one integer. fromJson matches each key to an index in the options table and skips unknown
 * keys. It fails on an explicit null, or on a key still missing when the object ends. toJson
 * writes the three keys in a fixed order and rejects a null value.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SatelliteViewFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<SatelliteViewFilters>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that selectName returns in fromJson, so
     * reordering them means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("satelliteImageSize", "satelliteZoomLevel",
            "streetViewSize")
    /**
     * One string adapter serves both satelliteImageSize and streetViewSize; the name argument only
     * labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "satelliteImageSize")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "satelliteZoomLevel")

    override fun toString(): String =
            buildString(42) {
                append("GeneratedJsonAdapter(").append("SatelliteViewFilters").append(')')
            }

    override fun fromJson(reader: JsonReader): SatelliteViewFilters {
        // The locals start as null so that, after the loop, a key absent from the input can be
        // told apart from one that was read.
        var satelliteImageSize: String? = null
        var satelliteZoomLevel: Int? = null
        var streetViewSize: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, naming the key and the reader path, rather
                // than being reported later as a missing property.
                0 -> satelliteImageSize = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("satelliteImageSize", "satelliteImageSize", reader)
                1 -> satelliteZoomLevel = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("satelliteZoomLevel", "satelliteZoomLevel", reader)
                2 -> streetViewSize = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("streetViewSize", "streetViewSize", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value keeps the reader on the next key;
                    // for example, "extra":[1,2] is passed over entirely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"satelliteImageSize":"a","satelliteZoomLevel":3} ends without
        // streetViewSize, so missingProperty is thrown while the constructor arguments are being
        // built.
        return SatelliteViewFilters(
                satelliteImageSize = satelliteImageSize ?: throw Util.missingProperty("satelliteImageSize",
                        "satelliteImageSize", reader),
                satelliteZoomLevel = satelliteZoomLevel ?: throw Util.missingProperty("satelliteZoomLevel",
                        "satelliteZoomLevel", reader),
                streetViewSize = streetViewSize ?: throw Util.missingProperty("streetViewSize", "streetViewSize",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SatelliteViewFilters?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("satelliteImageSize")
        stringAdapter.toJson(writer, value.satelliteImageSize)
        writer.name("satelliteZoomLevel")
        intAdapter.toJson(writer, value.satelliteZoomLevel)
        writer.name("streetViewSize")
        stringAdapter.toJson(writer, value.streetViewSize)
        writer.endObject()
    }
}
