/*
 * Converts ImxMenuData to and from a JSON object with the keys "viewType" and "isHomeSaved".
 * fromJson first collects each value into a nullable local, then checks that both keys were seen
 * before it builds the object. toJson writes both keys in that same order.
 */
package com.callano.imxlightbox.imx

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImxMenuDataJsonAdapter(moshi: Moshi) : JsonAdapter<ImxMenuData>() {

    /**
     * selectName returns 0 for "viewType", 1 for "isHomeSaved", and -1 for any other name, which
     * is what the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("viewType", "isHomeSaved")

    private val imxViewTypeAdapter: JsonAdapter<ImxViewType> = moshi.adapter(ImxViewType::class.java, emptySet(), "viewType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isHomeSaved")

    override fun toString(): String = "GeneratedJsonAdapter(ImxMenuData)"

    override fun fromJson(reader: JsonReader): ImxMenuData {
        reader.beginObject()
        var viewType: ImxViewType? = null
        // Boxed so that null means the key has not been read yet.
        var isHomeSavedBoxed: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    viewType = imxViewTypeAdapter.fromJson(reader)
                    if (viewType == null) {
                        throw Util.unexpectedNull("viewType", "viewType", reader)
                    }
                }
                1 -> {
                    isHomeSavedBoxed = booleanAdapter.fromJson(reader)
                    if (isHomeSavedBoxed == null) {
                        // An explicit JSON null fails here, while a key that is absent is reported
                        // after the object closes.
                        throw Util.unexpectedNull("isHomeSaved", "isHomeSaved", reader)
                    }
                }
                -1 -> {
                    // Unmatched names and their values are skipped, so extra keys do not cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // viewType is checked first, so an empty object {} is reported as missing viewType.
        if (viewType == null) {
            throw Util.missingProperty("viewType", "viewType", reader)
        }
        if (isHomeSavedBoxed == null) {
            throw Util.missingProperty("isHomeSaved", "isHomeSaved", reader)
        }
        val isHomeSaved = isHomeSavedBoxed

        return ImxMenuData(viewType, isHomeSaved)
    }

    override fun toJson(writer: JsonWriter, value: ImxMenuData?) {
        // Nulls are rejected outright; wrap with nullSafe() to write a JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewType")
        imxViewTypeAdapter.toJson(writer, value.viewType)
        writer.name("isHomeSaved")
        booleanAdapter.toJson(writer, value.isHomeSaved)
        writer.endObject()
    }
}
