/*
 * Converts between a JSON object and PhoneJson, mapping the keys "number" and "extension" to its
 * two nullable strings. One String adapter taken from the given Moshi instance reads and writes
 * both fields.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PhoneJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier")
class PhoneJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number", "extension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

    /**
     * Capacity 31 is the exact length of the result: 21 characters of prefix, 9 of type name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(").append("PhoneJson").append(')').toString()

    public override fun fromJson(reader: JsonReader): PhoneJson {
        var number: String? = null
        var extension: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "number", 1 is "extension" and -1 is any other key; a repeated key
            // overwrites the earlier value, and an absent key leaves its field null.
            when (reader.selectName(options)) {
                0 -> number = nullableStringAdapter.fromJson(reader)
                1 -> extension = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneJson(number, extension)
    }

    public override fun toJson(writer: JsonWriter, value: PhoneJson?) {
        // A null PhoneJson is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("extension")
        nullableStringAdapter.toJson(writer, value.extension)
        writer.endObject()
    }
}
