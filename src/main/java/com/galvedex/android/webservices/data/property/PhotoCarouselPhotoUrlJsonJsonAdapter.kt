/*
 * Converts between a JSON object and PhotoCarouselPhotoUrlJson, reading and writing its single
 * nullable "url" string through a String adapter from the given Moshi instance.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PhotoCarouselPhotoUrlJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier")
class PhotoCarouselPhotoUrlJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoCarouselPhotoUrlJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

    /**
     * Capacity 47 is 21 prefix characters plus 25 for the type name plus 1 closing parenthesis.
     */
    public override fun toString(): String =
            StringBuilder(47).append("GeneratedJsonAdapter(").append("PhotoCarouselPhotoUrlJson")
                    .append(')').toString()

    public override fun fromJson(reader: JsonReader): PhotoCarouselPhotoUrlJson {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "url" selects index 0; other keys are skipped along with their values, a
            // repeated "url" keeps the last value, and a missing one leaves url null.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoCarouselPhotoUrlJson(url)
    }

    public override fun toJson(writer: JsonWriter, value: PhotoCarouselPhotoUrlJson?) {
        // A null object throws NullPointerException here; writing null needs the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
