/*
 * Converts ChipElement to and from a JSON object with the six keys listed in options. Reading
 * walks the object's names once and sends each matched key to a per-type adapter taken from the
 * Moshi instance at construction. Results are held in local nullable variables, and ChipElement is
 * built only after the object closes. Writing emits every key in a fixed order, including null
 * optional fields. A required field fails whether it is sent as JSON null or left out.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChipElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChipElement>() {
    /**
     * Order matters: selectName returns a key's index in this list, and the branches 0 to 5 in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("elementType",
            "prefixLabel",
            "value",
            "suffixLabel",
            "contentDescription",
            "jsMessage")

    private val hDPChipElementTypeAdapter: JsonAdapter<HDPChipElementType> =
            moshi.adapter(HDPChipElementType::class.java, emptySet(), "elementType")

    /**
     * Shared by prefixLabel and suffixLabel; the last argument names the lookup for error
     * reporting and does not bind the adapter to one key.
     */
    private val nullableResponsiveStringAdapter: JsonAdapter<ResponsiveString?> =
            moshi.adapter(ResponsiveString::class.java, emptySet(), "prefixLabel")

    /**
     * A JSON null read through this adapter comes back as null and is turned into an error by the
     * elvis throw in fromJson.
     */
    private val responsiveStringAdapter: JsonAdapter<ResponsiveString> =
            moshi.adapter(ResponsiveString::class.java, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "contentDescription")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "jsMessage")

    /**
     * Capacity 33 equals the length of "GeneratedJsonAdapter(ChipElement)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ChipElement").append(')')
    }

    /**
     * The reader must be positioned at an object. If a key repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): ChipElement {
        var elementType: HDPChipElementType? = null
        var prefixLabel: ResponsiveString? = null
        var value_: ResponsiveString? = null
        var suffixLabel: ResponsiveString? = null
        var contentDescription: String? = null
        var jsMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options. Skipping both the name and its value
            // keeps the loop aligned on the next key.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key throws here at once, naming the key, rather
                    // than at the missing-property check below.
                    elementType = hDPChipElementTypeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("elementType", "elementType", reader)
                }
                1 -> prefixLabel = nullableResponsiveStringAdapter.fromJson(reader)
                2 -> {
                    value_ = responsiveStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("value_", "value", reader)
                }
                3 -> suffixLabel = nullableResponsiveStringAdapter.fromJson(reader)
                4 -> {
                    contentDescription = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                }
                5 -> jsMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys throw only here, after the whole object is consumed. For example,
        // {"value":{...},"contentDescription":"x"} fails on elementType.
        return ChipElement(
            elementType = elementType ?: throw Util.missingProperty("elementType", "elementType", reader),
            prefixLabel = prefixLabel,
            value = value_ ?: throw Util.missingProperty("value_", "value", reader),
            suffixLabel = suffixLabel,
            contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
                    reader),
            jsMessage = jsMessage
        )
    }

    /**
     * Null input is rejected here; wrapping with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: ChipElement?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elementType")
        hDPChipElementTypeAdapter.toJson(writer, value.elementType)
        writer.name("prefixLabel")
        // Null optional fields are still named. Whether the writer keeps a null value depends on
        // its serializeNulls setting.
        nullableResponsiveStringAdapter.toJson(writer, value.prefixLabel)
        writer.name("value")
        responsiveStringAdapter.toJson(writer, value.value)
        writer.name("suffixLabel")
        nullableResponsiveStringAdapter.toJson(writer, value.suffixLabel)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("jsMessage")
        nullableStringAdapter.toJson(writer, value.jsMessage)
        writer.endObject()
    }
}
