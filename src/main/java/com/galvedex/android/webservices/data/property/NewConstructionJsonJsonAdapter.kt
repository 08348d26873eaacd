/*
 * Reads and writes NewConstructionJson as a JSON object with the keys isPremierBuilder and
 * newConstructionType. fromJson loops over the keys, sending index 0 to the boxed Boolean adapter
 * and index 1 to the enum adapter, and skips any other key. toJson writes both names in that same
 * order. The options list and the when indexes must stay aligned.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.NewConstructionJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewConstructionJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NewConstructionJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "isPremierBuilder",
            "newConstructionType"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPremierBuilder")
    /**
     * The adapter is looked up for the nested enum type, so a JSON string is turned into a
     * NewConstructionTypeJson constant here.
     */
    private val nullableNewConstructionTypeJsonAdapter: JsonAdapter<NewConstructionJson.NewConstructionTypeJson?> =
        moshi.adapter(NewConstructionJson.NewConstructionTypeJson::class.java, emptySet(), "newConstructionType")

    /**
     * Capacity 41 is 21 characters of "GeneratedJsonAdapter(", plus 19 of "NewConstructionJson",
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NewConstructionJson").append(')')
    }

    override fun fromJson(reader: JsonReader): NewConstructionJson? {
        reader.beginObject()
        // Both start null, so {} or an object holding only unknown keys yields
        // NewConstructionJson(null, null). A repeated key keeps its last value.
        var isPremierBuilder: Boolean? = null
        var newConstructionType: NewConstructionJson.NewConstructionTypeJson? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isPremierBuilder = nullableBooleanAdapter.fromJson(reader)
                1 -> newConstructionType = nullableNewConstructionTypeJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName leaves an unmatched name
                    // unconsumed; skipValue then drops the value whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewConstructionJson(isPremierBuilder, newConstructionType)
    }

    override fun toJson(writer: JsonWriter, value: NewConstructionJson?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Both names are always written, even for null fields, and the writer's serializeNulls
        // setting decides whether those pairs appear.
        writer.name("isPremierBuilder")
        nullableBooleanAdapter.toJson(writer, value.isPremierBuilder)
        writer.name("newConstructionType")
        nullableNewConstructionTypeJsonAdapter.toJson(writer, value.newConstructionType)
        writer.endObject()
    }
}
