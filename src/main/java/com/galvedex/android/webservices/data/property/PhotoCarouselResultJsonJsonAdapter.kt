/*
 * Converts between a JSON object and PhotoCarouselResultJson, whose single key "data" holds a
 * PhotoCarouselDataJson. The nested value is read and written by the adapter the given Moshi
 * instance supplies for that type, so following the types a result is decoded as data, then
 * property, then its two photo lists.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PhotoCarouselResultJson
import com.galvedex.android.webservices.property.data.PhotoCarouselDataJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier")
class PhotoCarouselResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoCarouselResultJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullablePhotoCarouselDataJsonAdapter: JsonAdapter<PhotoCarouselDataJson?> =
            moshi.adapter(PhotoCarouselDataJson::class.java, emptySet(), "data")

    /**
     * Capacity 45 is 21 prefix characters plus 23 for "PhotoCarouselResultJson" plus 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String =
            StringBuilder(45).append("GeneratedJsonAdapter(").append("PhotoCarouselResultJson")
                    .append(')').toString()

    public override fun fromJson(reader: JsonReader): PhotoCarouselResultJson {
        var data: PhotoCarouselDataJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "data"; any other key is skipped along with its value, and without a
            // "data" key the result holds null.
            when (reader.selectName(options)) {
                0 -> data = nullablePhotoCarouselDataJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoCarouselResultJson(data)
    }

    public override fun toJson(writer: JsonWriter, value: PhotoCarouselResultJson?) {
        // Null input is rejected here; use nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePhotoCarouselDataJsonAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
