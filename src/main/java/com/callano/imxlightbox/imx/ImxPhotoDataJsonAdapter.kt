/*
 * Converts ImxPhotoData to and from a JSON object with the keys photoIndex, photoData and
 * setCurrent. Each value goes through a per-type adapter taken from the Moshi instance at
 * construction, so Bitmap handling depends on whatever Bitmap adapter that Moshi supplies. Reading
 * accepts the keys in any order and rejects null or absent values, while writing always emits all
 * three keys.
 */
package com.callano.imxlightbox.imx

import android.graphics.Bitmap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImxPhotoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImxPhotoData>() {

    /**
     * Each name's position here is the index selectName returns, so the when branches 0, 1 and 2
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("photoIndex",
            "photoData",
            "setCurrent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "photoIndex")

    private val bitmapAdapter: JsonAdapter<Bitmap> = moshi.adapter<Bitmap>(Bitmap::class.java,
        emptySet(), "photoData")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "setCurrent")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ImxPhotoData").append(')')
    }

    override fun fromJson(reader: JsonReader): ImxPhotoData {
        var photoIndex: Int? = null
        var photoData: Bitmap? = null
        var setCurrent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value, and a repeated known
            // key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> photoIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoIndex",
                        "photoIndex", reader)
                1 -> photoData = bitmapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoData",
                        "photoData", reader)
                2 -> setCurrent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setCurrent",
                        "setCurrent", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is consumed, so an object holding just
        // photoIndex fails here, reporting photoData as missing.
        return ImxPhotoData(
                photoIndex = photoIndex ?: throw Util.missingProperty("photoIndex", "photoIndex", reader),
                photoData = photoData ?: throw Util.missingProperty("photoData", "photoData", reader),
                setCurrent = setCurrent ?: throw Util.missingProperty("setCurrent", "setCurrent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImxPhotoData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("photoIndex")
        intAdapter.toJson(writer, value.photoIndex)
        writer.name("photoData")
        bitmapAdapter.toJson(writer, value.photoData)
        writer.name("setCurrent")
        booleanAdapter.toJson(writer, value.setCurrent)
        writer.endObject()
    }
}
