/*
 * Reads and writes ContactConfigState as a JSON object whose only recognized key is "props". Its
 * value goes to the ContactConfigProps adapter that Moshi supplies in the constructor. Any other
 * key is skipped, so extra fields in the input never fail the parse.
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
public class ContactConfigStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactConfigState>() {
    /**
     * With a single entry, selectName yields 0 for "props" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("props")

    private val propsAdapter: JsonAdapter<ContactConfigProps?> =
	    moshi.adapter(ContactConfigProps::class.java, emptySet(), "props")

    /**
     * 40 = 21 prefix characters + 18 for "ContactConfigState" + 1 for ')'.
     */
    public override fun toString(): String = buildString(40) {
	    append("GeneratedJsonAdapter(").append("ContactConfigState").append(')')
    }

    /**
     * An empty object {} still yields a ContactConfigState, with props set to null.
     */
    public override fun fromJson(reader: JsonReader): ContactConfigState? {
        var props: ContactConfigProps? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> props = propsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactConfigState(
            props = props,
        )
    }

    /**
     * A null value throws instead of being written as JSON null. Otherwise "props" is always
     * written, even when it holds null.
     */
    public override fun toJson(writer: JsonWriter, value_: ContactConfigState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("props")
        propsAdapter.toJson(writer, value_.props)
        writer.endObject()
    }
}
