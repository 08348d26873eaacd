/*
 * Converts NameData to and from a JSON object with one nullable "name" key. fromJson scans keys
 * through the options table, and toJson writes that key every time, even when the name is null.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NameDataJsonAdapter(moshi: Moshi) : JsonAdapter<NameData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("NameData").append(')')
    }

    override fun fromJson(reader: JsonReader): NameData {
        // Stays null if the object has no "name" key. If the key repeats, the last value read
        // wins.
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields never
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NameData(
            name = name)
    }

    override fun toJson(writer: JsonWriter, value_: NameData?) {
        // Null input is rejected here; callers wanting null output must wrap the adapter with
        // nullSafe().
        if (value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
