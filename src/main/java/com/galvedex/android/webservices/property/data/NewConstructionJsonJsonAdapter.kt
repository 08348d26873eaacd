/*
 * Reads and writes NewConstructionJson as a two-property JSON object through Moshi. fromJson
 * matches each name against the option table and passes the value either to a Boolean adapter or
 * to the adapter Moshi supplies for NewConstructionJson.NewConstructionTypeJson. toJson writes
 * both names in the same order as the table.
 */
package com.galvedex.android.webservices.property.data

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NewConstructionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewConstructionJson>() {
    init {
        ReaperInternal.logMethodEntry(-4968864922244141490L)
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("isPremierBuilder", "newConstructionType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPremierBuilder")

    private val nullableNewConstructionTypeJsonAdapter:
            JsonAdapter<NewConstructionJson.NewConstructionTypeJson?> =
        moshi.adapter(NewConstructionJson.NewConstructionTypeJson::class.java, emptySet(),
            "newConstructionType")

    public override fun toString(): String =
        buildString(41) {
                append("GeneratedJsonAdapter(")
                append("NewConstructionJson")
                append(')')
            }

    public override fun fromJson(reader: JsonReader): NewConstructionJson {
        reader.beginObject()
        var isPremierBuilder: Boolean? = null
        var newConstructionType: NewConstructionJson.NewConstructionTypeJson? = null
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order of names in options, and unknown properties fall to
            // the -1 branch. Properties may arrive in any order.
            when (reader.selectName(options)) {
                0 -> isPremierBuilder = nullableBooleanAdapter.fromJson(reader)
                1 -> newConstructionType = nullableNewConstructionTypeJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewConstructionJson(
            isPremierBuilder = isPremierBuilder,
            newConstructionType = newConstructionType
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NewConstructionJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, even when a value is null. Whether a null pair actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("isPremierBuilder")
        nullableBooleanAdapter.toJson(writer, value_.isPremierBuilder)
        writer.name("newConstructionType")
        nullableNewConstructionTypeJsonAdapter.toJson(writer, value_.newConstructionType)
        writer.endObject()
    }

    private companion object {
        init {
            ReaperInternal.logMethodEntry(-4968864922244141490L)
        }
    }
}
