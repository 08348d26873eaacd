/*
 * Converts a RegionId to and from a JSON object with the string fields regionId and regionIdType,
 * using Moshi. Reading walks the object's names, stores each known field in a nullable local and
 * skips unknown names before building the RegionId. Writing emits both names in a fixed order.
 * Both directions share one string adapter taken from the Moshi instance passed to the
 * constructor.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.RegionId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [RegionId].
 */
class RegionIdJsonAdapter(moshi: Moshi): JsonAdapter<RegionId>() {
    /**
     * The order here sets the indices that fromJson switches on: 0 is regionId and 1 is
     * regionIdType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regionId", "regionIdType")

    /**
     * This one nullable string adapter serves both fields, although it is labelled with
     * "regionId".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "regionId")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RegionId").append(')')
    }

    override fun fromJson(reader: JsonReader): RegionId {
        var regionId: String? = null
        var regionIdType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // selectName returns a name's position in options, or -1 for a name not listed; for
          // example, "regionIdType" gives 1.
          when (reader.selectName(this.options)) {
            // If a name appears twice, the later value overwrites the earlier one.
            0 -> regionId = this.nullableStringAdapter.fromJson(reader)
            1 -> regionIdType = this.nullableStringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Fields missing from the JSON stay null, so {"regionId":"x"} gives a RegionId whose
        // regionIdType is null.
        return RegionId(
            regionId = regionId,
            regionIdType = regionIdType
        )
        }

    override fun toJson(writer: JsonWriter, value: RegionId?) {
        // A null RegionId is rejected here, so callers must wrap the adapter in nullSafe() to
        // write one.
        if (value == null) {
            throw java.lang.NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regionId")
        this.nullableStringAdapter.toJson(writer, value.regionId)
        writer.name("regionIdType")
        this.nullableStringAdapter.toJson(writer, value.regionIdType)
        writer.endObject()
    }
}
