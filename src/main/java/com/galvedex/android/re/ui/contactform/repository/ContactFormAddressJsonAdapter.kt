/*
 * Converts ContactFormAddress to and from a JSON object with the keys "zipcode", "city" and
 * "streetAddress". One String adapter from Moshi serves all three fields because they share a
 * type, and each key decides which local variable receives the string. Unknown keys are skipped
 * and missing ones stay null. The object is built only after the closing brace has been consumed.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "unused",
    "DEPRECATION",
    "UNUSED_ANONYMOUS_PARAMETER",
    "CONFLICTING_JVM_DECLARATIONS",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantUnitReturnType",
    "NestedLambdaShadowedImplicitParameter",
    "RemoveExplicitSuperQualifier",
    "ReplaceArrayEqualityOpWithArraysEquals",
    "MoveLambdaOutsideParentheses",
    "RemoveEmptyParenthesesFromLambdaCall",
    "ClassName",
    "ReplaceSingleLineLet",

    // ktlint
    "FunctionName"
)
public class ContactFormAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFormAddress>() {
    /**
     * The list order sets the indexes used in fromJson: 0 is zipcode, 1 is city and 2 is
     * streetAddress.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zipcode",
	    "city",
	    "streetAddress")

    /**
     * This adapter is labelled with "zipcode" only, yet it is reused for city and streetAddress as
     * well.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	    emptySet(), "zipcode")

    /**
     * 40 = 21 prefix characters + 18 for "ContactFormAddress" + 1 for ')'.
     */
    public override fun toString(): String = buildString(40) {
	    append("GeneratedJsonAdapter(").append("ContactFormAddress").append(')')
    }

    /**
     * Example: {"city":"X","zipcode":"Y"} matches index 1 and then index 0, and returns
     * streetAddress = null. The order of keys in the input does not matter.
     */
    public override fun fromJson(reader: JsonReader): ContactFormAddress? {
        var zipcode: String? = null
        var city: String? = null
        var streetAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zipcode = stringAdapter.fromJson(reader)
                1 -> city = stringAdapter.fromJson(reader)
                2 -> streetAddress = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormAddress(
            zipcode = zipcode,
            city = city,
            streetAddress = streetAddress,
        )
    }

    /**
     * All three names are written in a fixed order, whether or not their values are null.
     */
    public override fun toJson(writer: JsonWriter, value_: ContactFormAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zipcode")
        stringAdapter.toJson(writer, value_.zipcode)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("streetAddress")
        stringAdapter.toJson(writer, value_.streetAddress)
        writer.endObject()
    }
}
