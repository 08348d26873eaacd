/*
 * Converts AddressMetadataJson to and from a JSON object using Moshi. Reading walks the object's
 * keys once and matches each key to a slot in the options list. The value is decoded with the
 * nullable adapter for that field's type, and any unmatched key is skipped along with its value. A
 * field whose key never appears stays null. Writing emits the twelve listed keys in a fixed order,
 * whatever order the input had.
 */
package com.galvedex.android.webservices.data.autocompletev3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.onboarding.AddressMetadataJson
import com.galvedex.android.webservices.onboarding.AddressMetadataTypeJson

internal class AddressMetadataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AddressMetadataJson>() {
    /**
     * The index of each name here is what selectName returns in fromJson, so this order must match
     * the when branches 0 to 11; adding a key means appending a name and a branch with the same
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressType",
            "streetNumber", "streetName", "unitNumber", "city", "state", "country", "zipCode",
            "zpid", "maloneId", "lat", "lng")

    /**
     * Each nested adapter is looked up once per instance and reused; the field name passed last is
     * only the one used for lookup, so the single String adapter serves all seven string fields
     * even though it is registered under streetNumber.
     */
    private val nullableAddressMetadataTypeJsonAdapter:
            JsonAdapter<AddressMetadataTypeJson?> = moshi.adapter<AddressMetadataTypeJson?>(
            AddressMetadataTypeJson::class.java, emptySet(), "addressType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "streetNumber")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null decodes to null instead of failing
     * as a primitive int adapter would; the Long and Double adapters below do the same.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "zpid")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
            "maloneId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "lat")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddressMetadataJson").append(')')
    }

    /**
     * Example: {"city":"X","extra":1,"lat":30.2} sets city and lat, skips extra with its value,
     * and leaves the other ten fields null; an empty object yields all nulls and never throws for
     * a missing key.
     */
    override fun fromJson(reader: JsonReader): AddressMetadataJson {
        reader.beginObject()
        var addressType: AddressMetadataTypeJson? = null
        var streetNumber: String? = null
        var streetName: String? = null
        var unitNumber: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var zipCode: String? = null
        var zpid: Int? = null
        var maloneId: Long? = null
        var lat: Double? = null
        var lng: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch simply assigns, so if a key appears twice the later value wins.
                0 -> addressType = nullableAddressMetadataTypeJsonAdapter.fromJson(reader)
                1 -> streetNumber = nullableStringAdapter.fromJson(reader)
                2 -> streetName = nullableStringAdapter.fromJson(reader)
                3 -> unitNumber = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                5 -> state = nullableStringAdapter.fromJson(reader)
                6 -> country = nullableStringAdapter.fromJson(reader)
                7 -> zipCode = nullableStringAdapter.fromJson(reader)
                8 -> zpid = nullableIntAdapter.fromJson(reader)
                9 -> maloneId = nullableLongAdapter.fromJson(reader)
                10 -> lat = nullableDoubleAdapter.fromJson(reader)
                11 -> lng = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This is reached only after hasNext reports no more names, so every name and value in the
        // object has been consumed, and endObject can close it.
        reader.endObject()
        return AddressMetadataJson(
                addressType = addressType,
                streetNumber = streetNumber,
                streetName = streetName,
                unitNumber = unitNumber,
                city = city,
                state = state,
                country = country,
                zipCode = zipCode,
                zpid = zpid,
                maloneId = maloneId,
                lat = lat,
                lng = lng
        )
    }

    /**
     * Every key is written even when its value is null, so output key order follows this method
     * rather than the input.
     */
    override fun toJson(writer: JsonWriter, value: AddressMetadataJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressType")
        nullableAddressMetadataTypeJsonAdapter.toJson(writer, value.addressType)
        writer.name("streetNumber")
        nullableStringAdapter.toJson(writer, value.streetNumber)
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value.streetName)
        writer.name("unitNumber")
        nullableStringAdapter.toJson(writer, value.unitNumber)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("zpid")
        nullableIntAdapter.toJson(writer, value.zpid)
        writer.name("maloneId")
        nullableLongAdapter.toJson(writer, value.maloneId)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }
}
