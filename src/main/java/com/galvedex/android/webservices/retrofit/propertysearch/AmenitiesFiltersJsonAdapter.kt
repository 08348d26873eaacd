/*
 * Reads and writes AmenitiesFilters as a JSON object with Moshi. fromJson matches each key against
 * a four-name table and sends the three list fields through one shared list-of-strings adapter.
 * The parking range goes through a range adapter. The object is built once the JSON object ends.
 * No field is required, so an absent key or a JSON null leaves that field null. toJson writes all
 * four keys in a fixed order.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.MinMaxField
import com.galvedex.android.webservices.property.AmenitiesFilters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AmenitiesFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<AmenitiesFilters>() {
    /**
     * Position in this table is the index selectName returns, and the when branches below depend
     * on it: 0 is allowedPets, 1 otherAmenitiesFilters, 2 parkingSpotsRange and 3
     * rentalAmenitiesFilters.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("allowedPets", "otherAmenitiesFilters", "parkingSpotsRange", "rentalAmenitiesFilters")

    /**
     * One adapter serves all three list fields; the allowedPets name passed here is used only in
     * Moshi's error messages.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedPets")

    private val nullableMinMaxFieldOfIntAdapter: JsonAdapter<MinMaxField<Int>?> = moshi.adapter<MinMaxField<Int>?>(Types.newParameterizedType(MinMaxField::class.java, Int::class.javaObjectType), emptySet(), "parkingSpotsRange")

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(AmenitiesFilters): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AmenitiesFilters").append(')')
    }

    override fun fromJson(reader: JsonReader): AmenitiesFilters {
        var allowedPets: List<String>? = null
        var otherAmenitiesFilters: List<String>? = null
        var parkingSpotsRange: MinMaxField<Int>? = null
        var rentalAmenitiesFilters: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"parkingSpotsRange":null,"allowedPets":["a"]} gives index 2 then 0,
            // which leaves allowedPets as [a] and the other three fields null. A repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> allowedPets = nullableListOfStringAdapter.fromJson(reader)
                1 -> otherAmenitiesFilters = nullableListOfStringAdapter.fromJson(reader)
                2 -> parkingSpotsRange = nullableMinMaxFieldOfIntAdapter.fromJson(reader)
                3 -> rentalAmenitiesFilters = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AmenitiesFilters(
                allowedPets = allowedPets,
                otherAmenitiesFilters = otherAmenitiesFilters,
                parkingSpotsRange = parkingSpotsRange,
                rentalAmenitiesFilters = rentalAmenitiesFilters
        )
    }

    override fun toJson(writer: JsonWriter, value: AmenitiesFilters?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowedPets")
        nullableListOfStringAdapter.toJson(writer, value.allowedPets)
        writer.name("otherAmenitiesFilters")
        nullableListOfStringAdapter.toJson(writer, value.otherAmenitiesFilters)
        writer.name("parkingSpotsRange")
        nullableMinMaxFieldOfIntAdapter.toJson(writer, value.parkingSpotsRange)
        writer.name("rentalAmenitiesFilters")
        nullableListOfStringAdapter.toJson(writer, value.rentalAmenitiesFilters)
        writer.endObject()
    }
}
