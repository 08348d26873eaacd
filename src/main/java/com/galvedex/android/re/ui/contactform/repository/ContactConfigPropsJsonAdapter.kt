/*
 * Converts ContactConfigProps to and from a JSON object with the keys "property" and "viewer",
 * passing each value to an adapter that the given Moshi supplies for its nested type. Both nested
 * adapters are looked up once, in the constructor, so that Moshi must already be able to build
 * adapters for ContactFromProperty and ContactFormViewer. fromJson accepts the keys in any order,
 * while toJson always writes both keys, "property" first.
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
public class ContactConfigPropsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactConfigProps>() {
    /**
     * The list order sets the indexes: selectName returns 0 for "property" and 1 for "viewer".
     * Reordering this list means reordering the branches in fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("property",
	    "viewer")

    private val propertyAdapter: JsonAdapter<ContactFromProperty?> =
	    moshi.adapter(ContactFromProperty::class.java, emptySet(), "property")

    private val viewerAdapter: JsonAdapter<ContactFormViewer?> =
	    moshi.adapter(ContactFormViewer::class.java, emptySet(), "viewer")

    /**
     * The capacity of 40 equals the text's length: 21 characters for the prefix, 18 for
     * "ContactConfigProps" and 1 for ')'.
     */
    public override fun toString(): String = buildString(40) {
	    append("GeneratedJsonAdapter(").append("ContactConfigProps").append(')')
    }

    /**
     * A missing key leaves its field null, and a repeated key overwrites the earlier value. For
     * example, {"viewer":{},"x":1} skips "x" and returns property = null.
     */
    public override fun fromJson(reader: JsonReader): ContactConfigProps? {
        var property: ContactFromProperty? = null
        var viewer: ContactFormViewer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> property = propertyAdapter.fromJson(reader)
                1 -> viewer = viewerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so skipName has to run
                    // before skipValue drops the value, including any nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactConfigProps(
            property = property,
            viewer = viewer,
        )
    }

    /**
     * A null value throws instead of writing JSON null. Both names are always written, and the
     * writer's serializeNulls setting decides whether a null field shows up as null or is left
     * out.
     */
    public override fun toJson(writer: JsonWriter, value_: ContactConfigProps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("property")
        propertyAdapter.toJson(writer, value_.property)
        writer.name("viewer")
        viewerAdapter.toJson(writer, value_.viewer)
        writer.endObject()
    }
}
