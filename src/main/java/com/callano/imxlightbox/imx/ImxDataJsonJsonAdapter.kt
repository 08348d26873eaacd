/*
 * Reads and writes ImxDataJson as a JSON object with five named properties. Delegate adapters for
 * each field type are resolved once from the given Moshi. fromJson gathers properties in any key
 * order into nullable locals. It rejects explicit nulls at once and reports absent properties
 * after the object closes. toJson writes all five properties in a fixed order.
 */
package com.callano.imxlightbox.imx

import android.graphics.Bitmap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ImxDataJson].
 */
class ImxDataJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImxDataJson>() {
    /**
     * selectName returns the index of a name in this list. The order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("photoIndex", "photoData",
            "setCurrent", "viewType", "isHomeSaved")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "photoIndex")
    private val bitmapAdapter: JsonAdapter<Bitmap> = moshi.adapter(Bitmap::class.java,
            emptySet(), "photoData")
    /**
     * Shared by both Boolean properties, setCurrent and isHomeSaved.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "setCurrent")
    private val imxViewTypeAdapter: JsonAdapter<ImxViewType> = moshi.adapter(ImxViewType::class.java,
            emptySet(), "viewType")

    /**
     * Capacity 33 equals the built text's length: 21 for "GeneratedJsonAdapter(", 11 for
     * "ImxDataJson", 1 for ")".
     */
    override fun toString(): String = StringBuilder(33)
            .append("GeneratedJsonAdapter(").append("ImxDataJson").append(')')
            .toString()

    /**
     * A null local means the property has not been seen yet. If a key repeats, the later value
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): ImxDataJson {
        var photoIndex: Int? = null
        var photoData: Bitmap? = null
        var setCurrent: Boolean? = null
        var viewType: ImxViewType? = null
        var isHomeSaved: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 to 4 for a known name, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> photoIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "photoIndex", "photoIndex", reader)
                1 -> photoData = bitmapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "photoData", "photoData", reader)
                2 -> setCurrent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "setCurrent", "setCurrent", reader)
                3 -> viewType = imxViewTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "viewType", "viewType", reader)
                4 -> isHomeSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isHomeSaved", "isHomeSaved", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object before the checks below, so a missing property is reported only after
        // the whole object has been read.
        reader.endObject()
        return ImxDataJson(
                photoIndex = photoIndex ?: throw Util.missingProperty("photoIndex", "photoIndex",
                        reader),
                photoData = photoData ?: throw Util.missingProperty("photoData", "photoData",
                        reader),
                setCurrent = setCurrent ?: throw Util.missingProperty("setCurrent", "setCurrent",
                        reader),
                viewType = viewType ?: throw Util.missingProperty("viewType", "viewType", reader),
                isHomeSaved = isHomeSaved ?: throw Util.missingProperty("isHomeSaved", "isHomeSaved",
                        reader)
        )
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ImxDataJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photoIndex")
        intAdapter.toJson(writer, value.photoIndex)
        writer.name("photoData")
        bitmapAdapter.toJson(writer, value.photoData)
        writer.name("setCurrent")
        booleanAdapter.toJson(writer, value.setCurrent)
        writer.name("viewType")
        imxViewTypeAdapter.toJson(writer, value.viewType)
        writer.name("isHomeSaved")
        booleanAdapter.toJson(writer, value.isHomeSaved)
        writer.endObject()
    }
}
