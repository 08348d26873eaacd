/*
 * Reads and writes one autocomplete region result, a JSON object with required "display" text and
 * an optional "metaData" object. The "metaData" object is handled by whatever adapter Moshi
 * supplies for the region metadata type. Parsing loops over the keys, then checks after the object
 * closes that display was seen.
 */
package com.galvedex.android.webservices.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutocompleteV3ResultRegionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutocompleteV3ResultRegionJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display", "metaData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "display")

    private val nullableRegionMetadataJsonAdapter:
            JsonAdapter<RegionMetadataJson?> = moshi.adapter(RegionMetadataJson::class.java,
        emptySet(), "metaData")

    /**
     * 52 is 21 characters of prefix, 30 of class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AutocompleteV3ResultRegionJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AutocompleteV3ResultRegionJson {
         var display: String? = null
        var metaData: RegionMetadataJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for display fails here with unexpectedNull, while an absent key is
                // caught only after endObject by missingProperty, so the two cases report
                // different errors.
                0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
                        "display", reader)
                // A null or absent metaData both give null.
                1 -> metaData = nullableRegionMetadataJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AutocompleteV3ResultRegionJson(
                display = display ?: throw Util.missingProperty("display", "display", reader),
                metaData = metaData
            )
    }

    override fun toJson(writer: JsonWriter, value: AutocompleteV3ResultRegionJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        stringAdapter.toJson(writer, value.display)
        writer.name("metaData")
        nullableRegionMetadataJsonAdapter.toJson(writer, value.metaData)
        writer.endObject()
    }
}
