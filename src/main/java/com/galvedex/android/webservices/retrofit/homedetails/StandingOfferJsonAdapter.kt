/*
 * Converts StandingOffer to and from a JSON object with Moshi, passing each field's value to a
 * boxed, nullable adapter taken from the supplied Moshi instance. fromJson matches keys by their
 * index in options, and toJson writes the same three names in a fixed order.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StandingOfferJsonAdapter(moshi: Moshi) : JsonAdapter<StandingOffer>() {
    /**
     * Indexes 0, 1 and 2 pair with the branches in fromJson, so reordering names without
     * reordering branches fills the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isStandingOfferEligible",
            "expGroup",
            "standingOfferPrice")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isStandingOfferEligible")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "expGroup")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "standingOfferPrice")

    override fun toString(): String {
        // The capacity of 35 is the exact length: 21 for the prefix, 13 for the class name and 1
        // for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("StandingOffer").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StandingOffer {
        var isStandingOfferEligible: Boolean? = null
        var expGroup: String? = null
        var standingOfferPrice: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key that never appears leaves its
            // field null, just like an explicit JSON null.
            when (reader.selectName(options)) {
                0 -> isStandingOfferEligible = nullableBooleanAdapter.fromJson(reader)
                1 -> expGroup = nullableStringAdapter.fromJson(reader)
                2 -> standingOfferPrice = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name comes back as -1, and its name and value are consumed so the
                    // loop reaches the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StandingOffer(
            isStandingOfferEligible = isStandingOfferEligible,
            expGroup = expGroup,
            standingOfferPrice = standingOfferPrice
        )
    }

    override fun toJson(writer: JsonWriter, value: StandingOffer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isStandingOfferEligible")
        nullableBooleanAdapter.toJson(writer, value.isStandingOfferEligible)
        writer.name("expGroup")
        nullableStringAdapter.toJson(writer, value.expGroup)
        writer.name("standingOfferPrice")
        nullableIntAdapter.toJson(writer, value.standingOfferPrice)
        writer.endObject()
    }
}
