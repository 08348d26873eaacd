/*
 * Converts LeadRequestPropertyData to and from a JSON object with twenty named properties.
 * fromJson walks the object once, matching names through the options table and decoding each value
 * into a nullable local with one of four shared delegates. After the object closes, it checks the
 * required properties and builds the data class. toJson writes all twenty names in the table's
 * order. address, listingSubType, url and zpid are required: an explicit null fails on the spot,
 * while a missing one fails only after the whole object has been read.
 */
package com.galvedex.android.touring.models.leadrequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [LeadRequestPropertyData]: Moshi finds it by
 * name through the class's @JsonClass(generateAdapter = true). Non-null properties must be present
 * and not null, except those with a default, which keep it when absent.
 */
class LeadRequestPropertyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeadRequestPropertyData>() {
    /**
     * Positions 0 to 19 must line up with the when branches in fromJson, because selectName
     * returns the index of the matched string. Adding a name therefore means adding a branch with
     * that number.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "address",
            "baths",
            "beds",
            "city",
            "imageUrl",
            "listingSubType",
            "listingSupplierId",
            "listingType",
            "mlsId",
            "ouid",
            "palsId",
            "price",
            "propertyType",
            "sqft",
            "state",
            "timezone",
            "url",
            "zestimate",
            "zipCode",
            "zpid",
        )

    /**
     * This adapter is shared by the three required String properties: address, listingSubType and
     * url.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * This adapter serves the fourteen optional String properties. These include numeric-looking
     * ones such as baths, beds and sqft, which are kept as strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "baths")

    /**
     * The boxed Integer type lets price and zestimate be JSON null. Values must fit an Int
     * exactly, so a price of 2500000000, which is above 2147483647, or 450000.5 makes the read
     * fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    /**
     * zpid is the only required number, so it has its own primitive-int adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "zpid")

    /**
     * Twenty locals hold what has been seen so far. A repeated name overwrites the earlier value,
     * and an unmatched name is skipped.
     */
    override fun fromJson(reader: JsonReader): LeadRequestPropertyData {
        var address: String? = null
        var baths: String? = null
        var beds: String? = null
        var city: String? = null
        var imageUrl: String? = null
        var listingSubType: String? = null
        var listingSupplierId: String? = null
        var listingType: String? = null
        var mlsId: String? = null
        var ouid: String? = null
        var palsId: String? = null
        var price: Int? = null
        var propertyType: String? = null
        var sqft: String? = null
        var state: String? = null
        var timezone: String? = null
        var url: String? = null
        var zestimate: Int? = null
        var zipCode: String? = null
        var zpid: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for address stops the read here, with a path such as $.address.
                0 -> address = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'address' was null at ${reader.path}")
                1 -> baths = nullableStringAdapter.fromJson(reader)
                2 -> beds = nullableStringAdapter.fromJson(reader)
                3 -> city = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> listingSubType = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'listingSubType' was null at ${reader.path}")
                6 -> listingSupplierId = nullableStringAdapter.fromJson(reader)
                7 -> listingType = nullableStringAdapter.fromJson(reader)
                8 -> mlsId = nullableStringAdapter.fromJson(reader)
                9 -> ouid = nullableStringAdapter.fromJson(reader)
                10 -> palsId = nullableStringAdapter.fromJson(reader)
                11 -> price = nullableIntAdapter.fromJson(reader)
                12 -> propertyType = nullableStringAdapter.fromJson(reader)
                13 -> sqft = nullableStringAdapter.fromJson(reader)
                14 -> state = nullableStringAdapter.fromJson(reader)
                15 -> timezone = nullableStringAdapter.fromJson(reader)
                16 -> url = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'url' was null at ${reader.path}")
                17 -> zestimate = nullableIntAdapter.fromJson(reader)
                18 -> zipCode = nullableStringAdapter.fromJson(reader)
                // The value is stored boxed so that null can still mean "not seen yet" until the
                // object is closed and checked.
                19 -> zpid = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'zpid' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName does not consume a name it cannot
                    // match. skipValue then discards the value whole, whether it is nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in argument order, so when several are missing the error names
        // the first of address, listingSubType, url and zpid that is absent. For example,
        // {"url":"u","zpid":1} fails on address.
        return LeadRequestPropertyData(
            address = address ?: throw JsonDataException("Required value 'address' missing at ${reader.path}"),
            baths = baths,
            beds = beds,
            city = city,
            imageUrl = imageUrl,
            listingSubType = listingSubType ?: throw JsonDataException("Required value 'listingSubType' missing at ${reader.path}"),
            listingSupplierId = listingSupplierId,
            listingType = listingType,
            mlsId = mlsId,
            ouid = ouid,
            palsId = palsId,
            price = price,
            propertyType = propertyType,
            sqft = sqft,
            state = state,
            timezone = timezone,
            url = url ?: throw JsonDataException("Required value 'url' missing at ${reader.path}"),
            zestimate = zestimate,
            zipCode = zipCode,
            zpid = zpid ?: throw JsonDataException("Required value 'zpid' missing at ${reader.path}"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LeadRequestPropertyData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, and optional ones go through a nullable delegate that emits
        // JSON null. Whether those null pairs survive in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("baths")
        nullableStringAdapter.toJson(writer, value_.baths)
        writer.name("beds")
        nullableStringAdapter.toJson(writer, value_.beds)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("listingSubType")
        stringAdapter.toJson(writer, value_.listingSubType)
        writer.name("listingSupplierId")
        nullableStringAdapter.toJson(writer, value_.listingSupplierId)
        writer.name("listingType")
        nullableStringAdapter.toJson(writer, value_.listingType)
        writer.name("mlsId")
        nullableStringAdapter.toJson(writer, value_.mlsId)
        writer.name("ouid")
        nullableStringAdapter.toJson(writer, value_.ouid)
        writer.name("palsId")
        nullableStringAdapter.toJson(writer, value_.palsId)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("propertyType")
        nullableStringAdapter.toJson(writer, value_.propertyType)
        writer.name("sqft")
        nullableStringAdapter.toJson(writer, value_.sqft)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("zestimate")
        nullableIntAdapter.toJson(writer, value_.zestimate)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("zpid")
        intAdapter.toJson(writer, value_.zpid)
        writer.endObject()
    }

    /**
     * The capacity of 45 is 21 prefix characters, plus 23 for the class name, plus 1 parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("LeadRequestPropertyData").append(')')
        }
}
