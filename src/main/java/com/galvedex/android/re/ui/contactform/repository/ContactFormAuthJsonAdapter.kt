/*
 * Converts ContactFormAuth to and from a JSON object with the keys "hmac" and "request_id". The
 * property adsDisplayRequestId is bound to "request_id" here in both directions. Renaming the
 * property leaves the JSON shape unchanged, but renaming the key means editing options and toJson
 * together. A single String adapter from Moshi handles both values.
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
public class ContactFormAuthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFormAuth>() {
    /**
     * selectName returns 0 for "hmac", 1 for "request_id" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hmac", "request_id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	    emptySet(), "hmac")

    /**
     * 37 = 21 prefix characters + 15 for "ContactFormAuth" + 1 for ')'.
     */
    public override fun toString(): String = buildString(37) {
	    append("GeneratedJsonAdapter(").append("ContactFormAuth").append(')')
    }

    /**
     * An input key spelled "adsDisplayRequestId" is unknown here and is skipped, which leaves that
     * field null.
     */
    public override fun fromJson(reader: JsonReader): ContactFormAuth? {
        var hmac: String? = null
        var adsDisplayRequestId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hmac = stringAdapter.fromJson(reader)
                1 -> adsDisplayRequestId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormAuth(
            hmac = hmac,
            adsDisplayRequestId = adsDisplayRequestId,
        )
    }

    /**
     * A null value throws. Otherwise both keys are written, with "hmac" first.
     */
    public override fun toJson(writer: JsonWriter, value_: ContactFormAuth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hmac")
        stringAdapter.toJson(writer, value_.hmac)
        writer.name("request_id")
        stringAdapter.toJson(writer, value_.adsDisplayRequestId)
        writer.endObject()
    }
}
