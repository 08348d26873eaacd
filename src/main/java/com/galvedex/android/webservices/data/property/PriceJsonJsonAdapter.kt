/*
 * Converts PriceJson to and from a JSON object using Moshi. fromJson matches each key against the
 * options table, passes its value to one of three delegate adapters, and builds PriceJson once the
 * object ends. toJson writes the same five names in a fixed order. The delegates are built once
 * from the Moshi instance and shared by both directions, and the Int adapter serves three fields.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier", "UnusedImport", "unused")
class PriceJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PriceJson>() {
    /**
     * A name's index in this list is the branch number that selectName returns in fromJson, so
     * reordering these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "changedDate", "suffix",
            "priceChange", "pricePerSquareFoot")

    /**
     * The boxed Integer type lets JSON null map to a null Int; this adapter is shared by value,
     * priceChange and pricePerSquareFoot.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "value")

    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "changedDate")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "suffix")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("PriceJson").append(')')
        }

    override fun fromJson(reader: JsonReader): PriceJson {
        // Keys missing from the input leave these null, so an absent key and an explicit null give
        // the same field.
        var value: Int? = null
        var changedDate: Long? = null
        var suffix: String? = null
        var priceChange: Int? = null
        var pricePerSquareFoot: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"value":5,"extra":1}, "value" selects branch 0 and "extra" returns -1, so its
            // name and value are skipped.
            when (reader.selectName(options)) {
                0 -> value = nullableIntAdapter.fromJson(reader)
                1 -> changedDate = nullableLongAdapter.fromJson(reader)
                2 -> suffix = nullableStringAdapter.fromJson(reader)
                3 -> priceChange = nullableIntAdapter.fromJson(reader)
                4 -> pricePerSquareFoot = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceJson(
            value = value,
            changedDate = changedDate,
            suffix = suffix,
            priceChange = priceChange,
            pricePerSquareFoot = pricePerSquareFoot
        )
    }

    override fun toJson(writer: JsonWriter, value: PriceJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)

        writer.name("changedDate")
        nullableLongAdapter.toJson(writer, value.changedDate)

        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value.suffix)

        writer.name("priceChange")
        nullableIntAdapter.toJson(writer, value.priceChange)

        writer.name("pricePerSquareFoot")
        nullableIntAdapter.toJson(writer, value.pricePerSquareFoot)

        writer.endObject()
    }
}
