/*
 * Maps RegionJson to and from a JSON object holding an optional integer subdivisionId and an
 * optional string groupName. The constructor gets an adapter from Moshi for each field type.
 * fromJson reads keys in any order into local variables and builds RegionJson after endObject,
 * while toJson always writes subdivisionId before groupName.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegionJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subdivisionId", "groupName")

    /**
     * The boxed Integer type from javaObjectType lets a JSON null become a null subdivisionId,
     * where a primitive int could not hold it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "subdivisionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "groupName")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RegionJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): RegionJson {
        var _reader_subdivisionId: Int? = null
        var _reader_groupName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _reader_subdivisionId = nullableIntAdapter.fromJson(reader)
                1 -> _reader_groupName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegionJson(
            subdivisionId = _reader_subdivisionId,
            groupName = _reader_groupName
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RegionJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subdivisionId")
        nullableIntAdapter.toJson(writer, value_.subdivisionId)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.endObject()
    }
}
