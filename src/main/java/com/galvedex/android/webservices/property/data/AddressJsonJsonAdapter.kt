/*
 * Reads and writes AddressJson as a JSON object with Moshi. The four text fields (streetAddress,
 * zipcode, city and state) all go through one nullable String adapter, and buildingId goes through
 * a nullable boxed Long adapter; both adapters are taken from the Moshi instance at construction.
 * fromJson accepts any subset of these names in any order and fills absent or null ones with null.
 * toJson writes all five names in a fixed order.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for [AddressJson].
 */
@StabilityInferred(parameters = 0)
class AddressJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressJson>() {
    /**
     * Names of the JSON properties handled by this adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streetAddress", "zipcode", "city", "state", "buildingId")
    /**
     * Moshi JsonAdapter for the String properties of [AddressJson].
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "streetAddress")
    /**
     * Moshi JsonAdapter for [AddressJson.buildingId].
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "buildingId")

    /**
     * 33 is the length of the result: 21 for the prefix, 11 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AddressJson").append(')')
    }

    /**
     * Convert [reader] to a [AddressJson] instance.
     */
    override fun fromJson(reader: JsonReader): AddressJson {
        reader.beginObject()

        var streetAddressTemp: String? = null
        var zipcodeTemp: String? = null
        var cityTemp: String? = null
        var stateTemp: String? = null
        var buildingIdTemp: Long? = null

        while (reader.hasNext()) {
            // The branch numbers are positions in options, so streetAddress is 0 and buildingId is
            // 4; both lists must change together. A name seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    streetAddressTemp = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    zipcodeTemp = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    cityTemp = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    stateTemp = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // Long::class.javaObjectType selects the boxed Long adapter, so a JSON null
                    // can be read as a null buildingId.
                    buildingIdTemp = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown JSON field: skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AddressJson(
            streetAddress = streetAddressTemp,
            zipcode = zipcodeTemp,
            city = cityTemp,
            state = stateTemp,
            buildingId = buildingIdTemp,
        )
    }

    /**
     * Write value_ as a [AddressJson] to [writer].
     */
    override fun toJson(writer: JsonWriter, value_: AddressJson?) {
        // A null AddressJson is refused here; callers that need to write null must use the
        // nullSafe wrapper named in the message.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("streetAddress")
        nullableStringAdapter.toJson(writer, value_.streetAddress)

        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)

        writer.name("buildingId")
        nullableLongAdapter.toJson(writer, value_.buildingId)

        writer.endObject()
    }
}
