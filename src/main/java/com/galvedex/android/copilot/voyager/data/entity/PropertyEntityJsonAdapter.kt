/*
 * Reads and writes PropertyEntity as a JSON object with five keys, passing each value to a
 * Moshi-built sub-adapter chosen by its type. The one String adapter serves both "variant" and
 * "id". fromJson gathers fields in locals and builds the object only once the whole JSON object
 * has been consumed.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

class PropertyEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PropertyEntity>() {

    /**
     * selectName returns a key's position in this list, so this order must match the indices 0 to
     * 4 in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "variant", "fallbacks", "id", "identifiers", "metadata",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "variant")
    /**
     * Types.newParameterizedType supplies the List<String> element type, which a class literal
     * alone cannot express.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "fallbacks",
        )
    private val nullablePropertyIdentifiersAdapter: JsonAdapter<PropertyIdentifiers?> =
        moshi.adapter(PropertyIdentifiers::class.java, emptySet(), "identifiers")
    private val nullableEntityMetadataAdapter: JsonAdapter<EntityMetadata?> =
        moshi.adapter(EntityMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): PropertyEntity {
        var variant: String? = null
        var fallbacks: List<String>? = null
        var id: String? = null
        var identifiers: PropertyIdentifiers? = null
        var metadata: EntityMetadata? = null
        reader.beginObject()
        // Absent keys leave their local null, and a key seen twice keeps its later value.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> variant = nullableStringAdapter.fromJson(reader)
                1 -> fallbacks = nullableListOfNullableEAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> identifiers = nullablePropertyIdentifiersAdapter.fromJson(reader)
                4 -> metadata = nullableEntityMetadataAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are dropped, name and value together, so extra fields in
                    // the payload do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PropertyEntity(
            variant = variant,
            fallbacks = fallbacks,
            id = id,
            identifiers = identifiers,
            metadata = metadata,
        )
    }

    override fun toJson(writer: JsonWriter, value: PropertyEntity?) {
        // Only non-null values are accepted; a nullable slot needs this adapter wrapped with
        // nullSafe().
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in a fixed order. Whether a null field is actually emitted depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("variant")
        nullableStringAdapter.toJson(writer, value.variant)
        writer.name("fallbacks")
        nullableListOfNullableEAdapter.toJson(writer, value.fallbacks)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("identifiers")
        nullablePropertyIdentifiersAdapter.toJson(writer, value.identifiers)
        writer.name("metadata")
        nullableEntityMetadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PropertyEntity)"
}
