/*
 * Converts WidgetEntityData to and from JSON with Moshi's streaming reader and writer. Key names
 * are matched through a prebuilt options table, and the table's index order picks which variable
 * gets the value. Each value goes to an adapter fetched from the Moshi instance when the adapter
 * is built. The payload's adapter is requested with the RawJsonString qualifier, so whichever
 * adapter is registered for that qualifier handles it.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.copilot.voyager.data.action.RawJsonString
import kotlin.KotlinNullPointerException

public class WidgetEntityDataJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetEntityData>() {
    /**
     * The order matters: selectName returns an index into this list, so 0 is uri, 1 payload, 2
     * metadata and 3 fallback.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "payload", "metadata",
            "fallback")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uri")

    private val rawJsonStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(RawJsonString(), RawJsonString()), "data")

    private val nullableEntityMetadataAdapter: JsonAdapter<EntityMetadata?> =
            moshi.adapter(EntityMetadata::class.java, emptySet(), "metadata")

    public override fun fromJson(reader: JsonReader): WidgetEntityData {
        var uri: String? = null
        var data: String? = null
        var metadata: EntityMetadata? = null
        var fallback: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value. A missing key leaves its
            // field null.
            when (reader.selectName(options)) {
                0 -> uri = nullableStringAdapter.fromJson(reader)
                1 -> data = rawJsonStringAdapter.fromJson(reader)
                2 -> metadata = nullableEntityMetadataAdapter.fromJson(reader)
                3 -> fallback = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required, so an empty object gives an instance whose fields are all null.
        return WidgetEntityData(
            uri = uri,
            data = data,
            metadata = metadata,
            fallback = fallback
        )
    }

    public override fun toJson(writer: JsonWriter, value: WidgetEntityData?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four names are always written, whatever their values, so the output has a fixed key
        // set.
        writer.beginObject()
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)

        writer.name("payload")
        rawJsonStringAdapter.toJson(writer, value.data)

        writer.name("metadata")
        nullableEntityMetadataAdapter.toJson(writer, value.metadata)

        writer.name("fallback")
        nullableStringAdapter.toJson(writer, value.fallback)

        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WidgetEntityData").append(')')
    }
}
