/*
 * Reads and writes Units as a JSON object with optional beds and price keys. Both keys go through
 * one nullable Int adapter. Absent keys and JSON null leave a field null, and unknown keys are
 * skipped, so no key case throws.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.galvedex.android.webservices.bdp.Units
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Units>() {
    private val options: JsonReader.Options = JsonReader.Options.of("beds",
            "price")

    /**
     * javaObjectType asks for the boxed Integer adapter, which allows null; one instance serves
     * both fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "beds")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Units").append(')')
    }

    /**
     * Example: {"beds":2,"extra":1} gives Units(beds = 2, price = null).
     */
    override fun fromJson(reader: JsonReader): Units {
        var beds: Int? = null
        var price: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> beds = nullableIntAdapter.fromJson(reader)
                1 -> price = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Units(
            beds = beds,
            price = price
        )
    }

    /**
     * Both keys are named on every write, even when their value is null.
     */
    override fun toJson(writer: JsonWriter, value: Units?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beds")
        nullableIntAdapter.toJson(writer, value.beds)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
