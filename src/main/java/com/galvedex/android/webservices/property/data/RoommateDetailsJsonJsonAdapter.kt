/*
 * Reads and writes RoommateDetailsJson as a JSON object whose only field is totalCount, held as an
 * optional string. Any other key is skipped, and a missing totalCount leaves the field null.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoommateDetailsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoommateDetailsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount")

    /**
     * Because this is a string adapter, a numeric value in the JSON such as 3 is read as the
     * string "3", and toJson later writes it back quoted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "totalCount")

    /**
     * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RoommateDetailsJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): RoommateDetailsJson {
        var _reader_totalCount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _reader_totalCount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoommateDetailsJson(
            totalCount = _reader_totalCount
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RoommateDetailsJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        nullableStringAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
