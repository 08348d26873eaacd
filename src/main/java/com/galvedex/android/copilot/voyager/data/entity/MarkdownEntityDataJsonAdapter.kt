/*
 * Moshi JSON adapter that reads and writes MarkdownEntityData under the keys markdown and
 * metadata. When reading, it matches each name in the object against a fixed option list, hands
 * each known value to a nullable sub-adapter and skips unknown names. Any field missing from the
 * input therefore stays null. When writing, it emits both keys in the same order through the same
 * sub-adapters.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarkdownEntityDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarkdownEntityData>() {
    /**
     * selectName returns 0 for markdown and 1 for metadata, and -1 for any other name, which is
     * then skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("markdown", "metadata")

    /**
     * Both sub-adapters accept null, so an explicit JSON null for either key decodes to a null
     * field instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "markdown")

    private val nullableEntityMetadataAdapter: JsonAdapter<EntityMetadata?> =
        moshi.adapter(EntityMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): MarkdownEntityData {
        val errors: Set<String> = emptySet()
        var markdown: String? = null
        var metadata: EntityMetadata? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> markdown = nullableStringAdapter.fromJson(reader)
                1 -> metadata = nullableEntityMetadataAdapter.fromJson(reader)
                -1 -> {
                    // The name and its value are both skipped, which keeps the reader aligned on
                    // the next key so that extra fields do not break the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext reports no more names, which closes the object that
        // beginObject opened.
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // For example, {"markdown":"x"} yields MarkdownEntityData("x", null), and {} yields both
        // fields null.
        return MarkdownEntityData(markdown, metadata)
    }

    override fun toJson(
        writer: JsonWriter,
        value: MarkdownEntityData?,
    ) {
        // A null value is rejected here; to write null, wrap the adapter with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("markdown")
        nullableStringAdapter.toJson(writer, value.markdown)
        writer.name("metadata")
        nullableEntityMetadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarkdownEntityData)"
}
