/*
 * Converts PromptEntityData to and from a JSON object with one "text" key. The string value itself
 * goes through a nullable String adapter that Moshi supplies. The options table and the adapter
 * are built once per instance and reused for every read and write.
 */
package com.galvedex.android.copilot.voyager.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class PromptEntityDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromptEntityData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): PromptEntityData {
        var text: String? = null
        reader.beginObject()
        // Keys may come in any order; a missing "text" leaves null, and a repeated one keeps the
        // last value.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name and its
                    // whole value must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromptEntityData(text = text)
    }

    override fun toJson(writer: JsonWriter, value: PromptEntityData?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromptEntityData)"
}
