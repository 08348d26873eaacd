/*
 * Converts UpsellLink to and from JSON with Moshi, where url is required and parameters is an
 * optional list. fromJson throws a JsonDataException both when url is given as null and when it
 * never appears.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpsellLinkJsonAdapter(moshi: Moshi) : JsonAdapter<UpsellLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "parameters")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi decodes each list element with
     * the UpsellLinkParameter adapter.
     */
    private val nullableListOfUpsellLinkParameterAdapter: JsonAdapter<List<UpsellLinkParameter>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UpsellLinkParameter::class.java), emptySet(),
            "parameters")

    override fun toString(): String {
        // 32 is 21 characters for the prefix, 10 for the class name and 1 for the closing
        // parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("UpsellLink").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpsellLink {
        var url: String? = null
        var parameters: List<UpsellLinkParameter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null url fails here at once, and the error includes the reader's
                // JSON path.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> parameters = nullableListOfUpsellLinkParameterAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the url key never appeared, url is still null, which raises the missing-property
        // error; parameters may stay null.
        return UpsellLink(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                parameters = parameters
        )
    }

    override fun toJson(writer: JsonWriter, value: UpsellLink?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("parameters")
        nullableListOfUpsellLinkParameterAdapter.toJson(writer, value.parameters)
        writer.endObject()
    }
}
