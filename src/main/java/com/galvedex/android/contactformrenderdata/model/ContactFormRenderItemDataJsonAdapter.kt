/*
 * Reads and writes ContactFormRenderItemData as a flat JSON object with two optional string keys,
 * "name" and "value". Both keys share one nullable string adapter, and unknown keys are skipped.
 */
package com.galvedex.android.contactformrenderdata.model

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ContactFormRenderItemDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactFormRenderItemData>() {
    init {
        ReaperInternal.logMethodEntry(4322322973262271927L)
    }

    /**
     * Index 0 maps to name and index 1 maps to value. Each index must stay in step with the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity is 21 for the prefix, plus 25 for "ContactFormRenderItemData", plus 1 for ")",
     * giving 47.
     */
    override fun toString(): String = StringBuilder(47).append("GeneratedJsonAdapter(").append("ContactFormRenderItemData").append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ContactFormRenderItemData {
        // Absent keys leave their slot null, so {} yields an item whose name and value are both
        // null. A repeated key keeps its last value.
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormRenderItemData(
            name = name,
            value = value
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ContactFormRenderItemData?) {
        // A null root is refused here. Use nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(4322322973262271927L)
        }
    }
}
