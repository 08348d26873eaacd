/*
 * Reads and writes ImxInitialDataJson as one JSON object with six named fields. Each value is
 * handed to a Moshi adapter fetched once from the given Moshi instance. fromJson accepts the
 * fields in any order and builds the object only after the closing brace, failing if any field was
 * missing or null. toJson writes the six fields in a fixed order.
 */
package com.callano.imxlightbox.imx

import android.graphics.Bitmap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImxInitialDataJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImxInitialDataJson>() {
    /**
     * Names are matched by position: selectName returns 0 for photoIndex up to 5 for photoUrls,
     * and the when branches in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of("photoIndex", "photoData", "setCurrent",
        "viewType", "isHomeSaved", "photoUrls")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
        "photoIndex")
    private val bitmapAdapter = moshi.adapter<Bitmap>(Bitmap::class.java, emptySet(), "photoData")
    /**
     * Shared by setCurrent and isHomeSaved, although it is created with the setCurrent name.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "setCurrent")
    private val imxViewTypeAdapter = moshi.adapter<ImxViewType>(ImxViewType::class.java,
        emptySet(), "viewType")
    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "photoUrls")

    override fun fromJson(reader: JsonReader): ImxInitialDataJson {
        reader.beginObject()
        // Locals start null, so a null after the loop means the key never appeared. An explicit
        // JSON null instead fails at once inside the loop.
        var photoIndex: Int? = null
        var photoData: Bitmap? = null
        var setCurrent: Boolean? = null
        var viewType: ImxViewType? = null
        var isHomeSaved: Boolean? = null
        var photoUrls: List<String>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> photoIndex = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("photoIndex", "photoIndex", reader)
                1 -> photoData = bitmapAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("photoData", "photoData", reader)
                2 -> setCurrent = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("setCurrent", "setCurrent", reader)
                3 -> viewType = imxViewTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("viewType", "viewType", reader)
                4 -> isHomeSaved = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isHomeSaved", "isHomeSaved", reader)
                5 -> photoUrls = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("photoUrls", "photoUrls", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here was absent. For example, JSON with only photoIndex and
        // photoData throws missingProperty for setCurrent, the first absent field checked.
        return ImxInitialDataJson(
                photoIndex = photoIndex ?: throw Util.missingProperty("photoIndex", "photoIndex", reader),
                photoData = photoData ?: throw Util.missingProperty("photoData", "photoData", reader),
                setCurrent = setCurrent ?: throw Util.missingProperty("setCurrent", "setCurrent", reader),
                viewType = viewType ?: throw Util.missingProperty("viewType", "viewType", reader),
                isHomeSaved = isHomeSaved ?: throw Util.missingProperty("isHomeSaved", "isHomeSaved", reader),
                photoUrls = photoUrls ?: throw Util.missingProperty("photoUrls", "photoUrls", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImxInitialDataJson?) {
        // A null value is refused rather than written as JSON null. Callers who want null written
        // must wrap the adapter with nullSafe().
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
        writer.name("photoUrls")
        listOfStringAdapter.toJson(writer, value.photoUrls)
        writer.endObject()
    }

    /**
     * The 40 only presizes the builder; the result is always
     * "GeneratedJsonAdapter(ImxInitialDataJson)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ImxInitialDataJson").append(')')
    }
}
