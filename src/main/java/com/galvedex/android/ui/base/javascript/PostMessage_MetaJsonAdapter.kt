/*
 * Converts PostMessage.Meta to and from JSON with Moshi, handling the single key "fileUrl". When
 * reading, any other key is skipped along with its value, and a missing fileUrl stays null.
 * Writing emits an object with just that key.
 */
package com.galvedex.android.ui.base.javascript

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostMessage_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostMessage.Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fileUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "fileUrl"
    )

    /**
     * 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "PostMessage.Meta", 1 for
     * ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PostMessage.Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): PostMessage.Meta {
        reader.beginObject()
        var fileUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists, since the options list has one name; -1 marks every
                // unrecognised key.
                0 -> fileUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostMessage.Meta(
            fileUrl = fileUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostMessage.Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileUrl")
        nullableStringAdapter.toJson(writer, value_.fileUrl)
        writer.endObject()
    }
}
