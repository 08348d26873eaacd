/*
 * Wraps a single nested object. PhotoCarouselDataJson holds only property, which this adapter
 * reads and writes by delegating to the PhotoCarouselPropertyJson adapter that Moshi supplies at
 * construction. Every other name in the input is skipped.
 */
package com.galvedex.android.webservices.property.data

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PhotoCarouselDataJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhotoCarouselDataJson>() {
    init {
        ReaperInternal.logMethodEntry(-8869134248208923813L)
    }

    /**
     * This is a one-entry table, so selectName yields only 0 for property or -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("property")

    private val nullablePhotoCarouselPropertyJsonAdapter:
            JsonAdapter<PhotoCarouselPropertyJson?> =
        moshi.adapter(PhotoCarouselPropertyJson::class.java, emptySet(), "property")

    public override fun toString(): String =
        buildString(43) {
                append("GeneratedJsonAdapter(")
                append("PhotoCarouselDataJson")
                append(')')
            }

    public override fun fromJson(reader: JsonReader): PhotoCarouselDataJson {
        reader.beginObject()
        var property: PhotoCarouselPropertyJson? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> property = nullablePhotoCarouselPropertyJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject needs the reader at this object's closing brace. That holds because the loop
        // has consumed or skipped every property.
        reader.endObject()
        return PhotoCarouselDataJson(
            property = property
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PhotoCarouselDataJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("property")
        // The nested value is passed as-is, including null. How it is written is left to the
        // nested adapter and the writer's null settings.
        nullablePhotoCarouselPropertyJsonAdapter.toJson(writer, value_.property)
        writer.endObject()
    }

    private companion object {
        init {
            ReaperInternal.logMethodEntry(-8869134248208923813L)
        }
    }
}
