/*
 * Reads and writes RegionParameters, whose five fields are all optional. Nested values are handled
 * by adapters that Moshi looks up when this adapter is built. Each nested adapter therefore
 * decides how a boundaries object or a region id is checked, even though the field itself may be
 * null. fromJson never throws for missing keys, and toJson writes all five keys in a fixed order.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RegionParametersJsonAdapter(moshi: Moshi) : JsonAdapter<RegionParameters>() {
    /**
     * Index positions 0..4 here must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("boundaries", "clipPolygon",
        "regionId", "regionIds", "regionType")

    /**
     * This adapter is looked up once, in the constructor, and reused for every call.
     */
    private val nullableRegionBoundariesAdapter: JsonAdapter<RegionBoundaries?> =
        moshi.adapter(RegionBoundaries::class.java, emptySet(), "boundaries")

    /**
     * Shared by clipPolygon and regionType, the two String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "clipPolygon")

    private val nullableRegionIdAdapter: JsonAdapter<RegionId?> = moshi.adapter(RegionId::class.java,
        emptySet(), "regionId")

    /**
     * List<RegionId> loses its element type at runtime, so the parameterized type is built
     * explicitly. Without it Moshi would not know to read each element as a RegionId.
     */
    private val nullableListOfRegionIdAdapter: JsonAdapter<List<RegionId>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RegionId::class.java),
            emptySet(), "regionIds")

    /**
     * 38 = "GeneratedJsonAdapter(" (21) + "RegionParameters" (16) + ")" (1).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RegionParameters").append(')') }

    override fun fromJson(reader: JsonReader): RegionParameters {
        var boundaries: RegionBoundaries? = null
        var clipPolygon: String? = null
        var regionId: RegionId? = null
        var regionIds: List<RegionId>? = null
        var regionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> boundaries = nullableRegionBoundariesAdapter.fromJson(reader)

                1 -> clipPolygon = nullableStringAdapter.fromJson(reader)

                2 -> regionId = nullableRegionIdAdapter.fromJson(reader)

                // Each element goes through the RegionId adapter, so a list of objects with
                // missing fields still parses, with those fields left null.
                3 -> regionIds = nullableListOfRegionIdAdapter.fromJson(reader)

                4 -> regionType = nullableStringAdapter.fromJson(reader)

                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the loop positioned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field checks are made: an empty JSON object yields RegionParameters with all
        // five fields null.
        return RegionParameters(
            boundaries = boundaries,
            clipPolygon = clipPolygon,
            regionId = regionId,
            regionIds = regionIds,
            regionType = regionType
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionParameters?) {
        if (value_ == null) {
            // Null input throws instead of writing JSON null; wrap the adapter with nullSafe()
            // when the value may be absent.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key order is fixed regardless of the order in which the keys were read.
        writer.name("boundaries")
        nullableRegionBoundariesAdapter.toJson(writer, value_.boundaries)
        writer.name("clipPolygon")
        nullableStringAdapter.toJson(writer, value_.clipPolygon)
        writer.name("regionId")
        nullableRegionIdAdapter.toJson(writer, value_.regionId)
        writer.name("regionIds")
        nullableListOfRegionIdAdapter.toJson(writer, value_.regionIds)
        writer.name("regionType")
        nullableStringAdapter.toJson(writer, value_.regionType)
        writer.endObject()
    }
}
