/*
 * Converts ImxInitialPhotoData to and from a JSON object with five named fields. Each field's
 * value is read and written by its own adapter, which is fetched once from the Moshi instance when
 * this adapter is built. fromJson reads the object in a single pass, matching each name by its
 * position in the options table and keeping each value in a nullable local. Only after the object
 * is closed does it check that all five fields were seen, and then it calls the constructor.
 * toJson writes the same five names in a fixed order, so the supplied Moshi must also be able to
 * provide an adapter for Bitmap.
 */
package com.callano.imxlightbox.imx

import android.graphics.Bitmap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * <p>
 * Moshi-generated JSON adapter for [ImxInitialPhotoData]. It is responsible
 * for managing JSON serialization and deserialization.
 */
class ImxInitialPhotoDataJsonAdapter(moshi: Moshi) : JsonAdapter<ImxInitialPhotoData>() {

    /**
     * The order of these names must match the when branches in fromJson. selectName returns 0 for
     * "viewType" through 4 for "photoUrls", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("viewType", "photoIndex", "photoData", "setCurrent", "photoUrls")

    private val imxViewTypeAdapter: JsonAdapter<ImxViewType> = moshi.adapter(ImxViewType::class.java, emptySet(), "viewType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "photoIndex")
    private val bitmapAdapter: JsonAdapter<Bitmap> = moshi.adapter(Bitmap::class.java, emptySet(), "photoData")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "setCurrent")
    /**
     * The type is built as a parameterized MutableList of String so that Moshi supplies a
     * collection adapter whose elements are Strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "photoUrls")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ImxInitialPhotoData" + ")"

    override fun fromJson(reader: JsonReader): ImxInitialPhotoData {
        reader.beginObject()
        var viewType: ImxViewType? = null
        // These are boxed so that null can mean the field has not been seen yet, a state a
        // primitive Int or Boolean cannot hold.
        var photoIndexBoxed: Int? = null
        var photoData: Bitmap? = null
        var setCurrentBoxed: Boolean? = null
        var photoUrls: List<String>? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    viewType = imxViewTypeAdapter.fromJson(reader)
                    if (viewType == null) {
                        // A key that is present with a JSON null value fails here as
                        // unexpectedNull. A key that is absent entirely is caught after the loop
                        // as missingProperty instead.
                        throw Util.unexpectedNull("viewType", "viewType", reader)
                    }
                }
                1 -> {
                    photoIndexBoxed = intAdapter.fromJson(reader)
                    if (photoIndexBoxed == null) {
                        throw Util.unexpectedNull("photoIndex", "photoIndex", reader)
                    }
                }
                2 -> {
                    photoData = bitmapAdapter.fromJson(reader)
                    if (photoData == null) {
                        throw Util.unexpectedNull("photoData", "photoData", reader)
                    }
                }
                3 -> {
                    setCurrentBoxed = booleanAdapter.fromJson(reader)
                    if (setCurrentBoxed == null) {
                        throw Util.unexpectedNull("setCurrent", "setCurrent", reader)
                    }
                }
                4 -> {
                    photoUrls = listOfStringAdapter.fromJson(reader)
                    if (photoUrls == null) {
                        throw Util.unexpectedNull("photoUrls", "photoUrls", reader)
                    }
                }
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields in the input
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The presence checks run in field order, so the first missing field is the one reported.
        // For example, {"photoIndex":2} fails on viewType, even though photoData, setCurrent and
        // photoUrls are also absent.
        if (viewType == null) {
            throw Util.missingProperty("viewType", "viewType", reader)
        }
        if (photoIndexBoxed == null) {
            throw Util.missingProperty("photoIndex", "photoIndex", reader)
        }
        val photoIndex = photoIndexBoxed
        if (photoData == null) {
            throw Util.missingProperty("photoData", "photoData", reader)
        }
        if (setCurrentBoxed == null) {
            throw Util.missingProperty("setCurrent", "setCurrent", reader)
        }
        val setCurrent = setCurrentBoxed
        if (photoUrls == null) {
            throw Util.missingProperty("photoUrls", "photoUrls", reader)
        }

        return ImxInitialPhotoData(viewType, photoIndex, photoData, setCurrent, photoUrls)
    }

    override fun toJson(writer: JsonWriter, value: ImxInitialPhotoData?) {
        if (value == null) {
            // Nulls are rejected outright; wrapping this adapter with nullSafe() writes a JSON
            // null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewType")
        imxViewTypeAdapter.toJson(writer, value.viewType)
        writer.name("photoIndex")
        intAdapter.toJson(writer, value.photoIndex)
        writer.name("photoData")
        bitmapAdapter.toJson(writer, value.photoData)
        writer.name("setCurrent")
        booleanAdapter.toJson(writer, value.setCurrent)
        writer.name("photoUrls")
        listOfStringAdapter.toJson(writer, value.photoUrls)
        writer.endObject()
    }
}
