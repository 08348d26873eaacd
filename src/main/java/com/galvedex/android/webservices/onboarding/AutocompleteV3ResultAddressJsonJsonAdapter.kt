/*
 * Converts AutocompleteV3ResultAddressJson to and from a JSON object. Reading takes display
 * through a non-null String adapter and metaData through the nullable AddressMetadataJson adapter
 * that Moshi supplies; unknown keys are skipped. Writing emits both keys. resultType is neither
 * read nor written, because the class always sets it to ADDRESS.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AutocompleteV3ResultAddressJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<AutocompleteV3ResultAddressJson>() {
    /**
     * Indices here must match the when branches below: 0 is display, 1 is metaData.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display", "metaData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "display")

    private val nullableAddressMetadataJsonAdapter: JsonAdapter<AddressMetadataJson?> =
            moshi.adapter<AddressMetadataJson?>(AddressMetadataJson::class.java, emptySet(), "metaData")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("AutocompleteV3ResultAddressJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AutocompleteV3ResultAddressJson {
        reader.beginObject()
        var display: String? = null
        var metaData: AddressMetadataJson? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for display fails here immediately, and the error names the
                // field and the reader's path; for example {"display":null} throws at this point.
                0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
                        "display", reader)
                1 -> metaData = nullableAddressMetadataJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent display is only detected here, after the whole object is read, so
        // {"metaData":{}} throws a missing-property error while a missing metaData stays null.
        return AutocompleteV3ResultAddressJson(
                display = display ?: throw Util.missingProperty("display", "display", reader),
                metaData = metaData
        )
    }

    /**
     * Both keys are always written; a null metaData is passed on to the nested adapter as null.
     */
    override fun toJson(writer: JsonWriter, value: AutocompleteV3ResultAddressJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value.display)
        writer.name("metaData")
        nullableAddressMetadataJsonAdapter.toJson(writer, value.metaData)
        writer.endObject()
    }
}
