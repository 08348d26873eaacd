/*
 * Converts between a JSON object and PhotoCarouselDataJson, whose only key "property" holds a
 * nested object. Reading and writing that nested object is handed to the adapter the given Moshi
 * instance supplies for PhotoCarouselPropertyJson, so any exception it throws while reading passes
 * straight out of fromJson.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PhotoCarouselPropertyJson
import com.galvedex.android.webservices.property.data.PhotoCarouselDataJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier")
class PhotoCarouselDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoCarouselDataJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("property")

    private val nullablePhotoCarouselPropertyJsonAdapter:
            JsonAdapter<PhotoCarouselPropertyJson?> = moshi.adapter(PhotoCarouselPropertyJson::class.java, emptySet(),
      "property")

    /**
     * Capacity 43 is 21 prefix characters plus 21 for "PhotoCarouselDataJson" plus 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = StringBuilder(43).append("GeneratedJsonAdapter(").append("PhotoCarouselDataJson").append(')').toString()

    public override fun fromJson(reader: JsonReader): PhotoCarouselDataJson {
        var property: PhotoCarouselPropertyJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "property" maps to 0; every other key is skipped together with its whole value,
            // and an absent "property" key yields PhotoCarouselDataJson(null).
            when (reader.selectName(options)) {
                0 -> property = nullablePhotoCarouselPropertyJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoCarouselDataJson(property)
    }

    public override fun toJson(writer: JsonWriter, value: PhotoCarouselDataJson?) {
        // Throws instead of writing null, so callers that need null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("property")
        nullablePhotoCarouselPropertyJsonAdapter.toJson(writer, value.property)
        writer.endObject()
    }
}
