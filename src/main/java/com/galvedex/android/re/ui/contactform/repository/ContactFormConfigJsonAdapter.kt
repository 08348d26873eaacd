/*
 * Converts ContactFormConfig to and from a JSON object with the keys "payload" and
 * "contactButtonType". The constructor gets two adapters from Moshi: one for the nested
 * ContactConfigPayload object and one for the button type string. The Moshi passed in must
 * therefore be able to build an adapter for ContactConfigPayload. Parsing fills local variables as
 * keys arrive and builds the value only after the whole object has been read.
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
public class ContactFormConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFormConfig>() {
    /**
     * Index 0 routes to payloadAdapter and index 1 to stringAdapter in fromJson, so keep this list
     * and those branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payload",
	    "contactButtonType")

    private val payloadAdapter: JsonAdapter<ContactConfigPayload?> =
	    moshi.adapter(ContactConfigPayload::class.java, emptySet(), "payload")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
	    emptySet(), "contactButtonType")

    /**
     * 39 = 21 prefix characters + 17 for "ContactFormConfig" + 1 for ')'.
     */
    public override fun toString(): String = buildString(39) {
	    append("GeneratedJsonAdapter(").append("ContactFormConfig").append(')')
    }

    /**
     * A nested object such as payload is consumed whole by its adapter before the loop checks
     * hasNext again. Unknown keys holding nested objects are skipped whole by skipValue.
     */
    public override fun fromJson(reader: JsonReader): ContactFormConfig? {
        var payload: ContactConfigPayload? = null
        var contactButtonType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payload = payloadAdapter.fromJson(reader)
                1 -> contactButtonType = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormConfig(
            payload = payload,
            contactButtonType = contactButtonType,
        )
    }

    /**
     * A null value throws instead of being written as JSON null. The payload is written as a
     * nested value inside this object, under "payload".
     */
    public override fun toJson(writer: JsonWriter, value_: ContactFormConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        payloadAdapter.toJson(writer, value_.payload)
        writer.name("contactButtonType")
        stringAdapter.toJson(writer, value_.contactButtonType)
        writer.endObject()
    }
}
