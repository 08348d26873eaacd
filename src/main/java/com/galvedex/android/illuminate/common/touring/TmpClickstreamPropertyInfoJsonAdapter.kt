/*
 * Converts TmpClickstreamPropertyInfo to and from a JSON object that holds a single zpid key. That
 * key maps to a nullable Int through a boxed Integer adapter, obtained from Moshi at construction.
 * fromJson keeps only zpid and skips every other key along with its value. toJson writes the one
 * key back.
 */
package com.galvedex.android.illuminate.common.touring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [TmpClickstreamPropertyInfo].
 */
class TmpClickstreamPropertyInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TmpClickstreamPropertyInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "zpid"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "zpid"
    )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TmpClickstreamPropertyInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TmpClickstreamPropertyInfo {
        reader.beginObject()
        // Stays null if zpid is absent, and a repeated zpid keeps the last value read.
        var zpid: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zpid = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TmpClickstreamPropertyInfo(
            zpid = zpid
        )
    }

    override fun toJson(writer: JsonWriter, value: TmpClickstreamPropertyInfo?) {
        // A null object is rejected here, so null is only handled when this adapter is wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zpid")
        nullableIntAdapter.toJson(writer, value.zpid)
        writer.endObject()
    }
}
