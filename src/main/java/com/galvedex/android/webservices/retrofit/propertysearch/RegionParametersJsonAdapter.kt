/*
 * Converts RegionParameters to and from a JSON object with four fields, using Moshi. The nested
 * boundaries and regionId objects go to adapters that Moshi supplies for their types, and both
 * string fields share one string adapter. Reading collects known names into nullable locals and
 * skips the rest, then builds the data class. Writing emits all four names in a fixed order.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.RegionId
import com.galvedex.android.webservices.property.RegionBoundaries
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [RegionParameters].
 */
class RegionParametersJsonAdapter(moshi: Moshi): JsonAdapter<RegionParameters>() {
    /**
     * The positions 0 to 3 here must match the branches in fromJson; reordering one without the
     * other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("boundaries", "clipPolygon", "regionId", "regionType")

    private val nullableRegionBoundariesAdapter: JsonAdapter<RegionBoundaries?> = moshi.adapter<RegionBoundaries>(RegionBoundaries::class.java, emptySet(), "boundaries")

    /**
     * This adapter is also used for regionType, even though it is labelled "clipPolygon".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "clipPolygon")

    /**
     * The nested region id object is handed to whatever RegionId adapter the Moshi instance
     * resolves.
     */
    private val nullableRegionIdAdapter: JsonAdapter<RegionId?> = moshi.adapter<RegionId>(RegionId::class.java, emptySet(), "regionId")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RegionParameters").append(')')
    }

    override fun fromJson(reader: JsonReader): RegionParameters {
        var boundaries: RegionBoundaries? = null
        var clipPolygon: String? = null
        var regionId: RegionId? = null
        var regionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            // The nested adapter reads the whole boundaries value, which leaves the reader at the
            // next name of this object.
            0 -> boundaries = this.nullableRegionBoundariesAdapter.fromJson(reader)
            1 -> clipPolygon = this.nullableStringAdapter.fromJson(reader)
            2 -> regionId = this.nullableRegionIdAdapter.fromJson(reader)
            3 -> regionType = this.nullableStringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Any field absent from the JSON stays null, so an empty object {} gives RegionParameters
        // with every field null.
        return RegionParameters(
            boundaries = boundaries,
            clipPolygon = clipPolygon,
            regionId = regionId,
            regionType = regionType
        )
        }

    override fun toJson(writer: JsonWriter, value: RegionParameters?) {
        // A null value is rejected rather than written, so callers must use nullSafe() to allow
        // null.
        if (value == null) {
            throw java.lang.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the order boundaries, clipPolygon, regionId, regionType, and each
        // nested value is delegated to its adapter.
        writer.beginObject()
        writer.name("boundaries")
        this.nullableRegionBoundariesAdapter.toJson(writer, value.boundaries)
        writer.name("clipPolygon")
        this.nullableStringAdapter.toJson(writer, value.clipPolygon)
        writer.name("regionId")
        this.nullableRegionIdAdapter.toJson(writer, value.regionId)
        writer.name("regionType")
        this.nullableStringAdapter.toJson(writer, value.regionType)
        writer.endObject()
    }
}
