/*
 * Reads and writes AddressMetadataJson with Moshi's streaming API. fromJson matches each key
 * against the fixed options list and dispatches by index to the adapter for that field's type. It
 * builds the object from whatever was found, while toJson emits the same thirteen keys in the same
 * order. The delegate adapters are fetched once from the Moshi instance at construction and shared
 * across fields of the same type.
 */
package com.galvedex.android.webservices.onboarding

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
internal class AddressMetadataJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressMetadataJson>() {
    /**
     * Index order here must match the when branches in fromJson: index 0 is addressType and 12 is
     * buildingId, so reordering either side silently assigns values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressType", "streetNumber",
        "streetName", "unitNumber", "city", "state", "country", "zipCode", "zpid", "maloneId", "lat",
        "lng", "buildingId")

    private val nullableAddressMetadataTypeJsonAdapter:
        JsonAdapter<AddressMetadataTypeJson?> = moshi.adapter(AddressMetadataTypeJson::class.java,
        emptySet(), "addressType")

    /**
     * One String adapter serves all seven string fields, not only streetNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "streetNumber")

    /**
     * javaObjectType asks for the boxed type, so a JSON null reads as null instead of failing as
     * it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "zpid")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "maloneId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "lat")

    /**
     * Capacity 41 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 19 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddressMetadataJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressMetadataJson {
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
        var buildingId: String? = null
        // Every field starts null, so absent keys stay null and an empty object yields an instance
        // with all fields null; a repeated key keeps its last value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
                12 -> buildingId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped first and then its value, which leaves the reader positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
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
            lng = lng,
            buildingId = buildingId
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressMetadataJson?) {
        // A null top-level value is rejected; the message points callers to nullSafe() for
        // nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null pairs actually appear in
        // the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("addressType")
        nullableAddressMetadataTypeJsonAdapter.toJson(writer, value_.addressType)
        writer.name("streetNumber")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("streetName")
        nullableStringAdapter.toJson(writer, value_.streetName)
        writer.name("unitNumber")
        nullableStringAdapter.toJson(writer, value_.unitNumber)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("zpid")
        nullableIntAdapter.toJson(writer, value_.zpid)
        writer.name("maloneId")
        nullableLongAdapter.toJson(writer, value_.maloneId)
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.name("buildingId")
        nullableStringAdapter.toJson(writer, value_.buildingId)
        writer.endObject()
    }
}
