/*
 * Converts RegionType to and from a JSON object with the keys regionTypeId and regionTypeString,
 * delegating each value to a nullable Moshi adapter. Reading matches keys by their index in a
 * prebuilt options list and ignores unknown keys. Writing emits both names in a fixed order.
 */
package com.galvedex.android.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see RegionType
 */
class RegionTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regionTypeId",
            "regionTypeString")

    /**
     * The boxed Integer class is used so that a JSON null reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "regionTypeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "regionTypeString")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RegionType").append(')') }

    override fun fromJson(reader: JsonReader): RegionType {
        var regionTypeId: Int? = null

        var regionTypeString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key; an unknown
            // key is skipped along with its value so parsing continues.
            when (reader.selectName(options)) {
                0 -> regionTypeId = nullableIntAdapter.fromJson(reader)
                1 -> regionTypeString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its field null, and a repeated key keeps its last value.
        return RegionType(
                regionTypeId,
                regionTypeString
                )
    }

    override fun toJson(writer: JsonWriter, value_: RegionType?) {
        // Null is rejected here, so callers that must write null wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regionTypeId")
        nullableIntAdapter.toJson(writer, value_.regionTypeId)
        writer.name("regionTypeString")
        nullableStringAdapter.toJson(writer, value_.regionTypeString)
        writer.endObject()
    }
}
