/*
 * Converts between a JSON object and PhotoCarouselPropertyJson, whose two keys each hold a list of
 * PhotoCarouselPhotoUrlJson objects. Unlike the other adapters in this package, both fields are
 * required: one List adapter from the given Moshi instance serves both keys, an explicit JSON null
 * fails as soon as it is read, and an absent key fails only after the whole object has been
 * consumed.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier")
class PhotoCarouselPropertyJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoCarouselPropertyJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("photoUrls", "photoUrlsHighRes")

    private val listOfPhotoCarouselPhotoUrlJsonAdapter:
            JsonAdapter<List<PhotoCarouselPhotoUrlJson>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PhotoCarouselPhotoUrlJson::class.java), emptySet(), "photoUrls")

    /**
     * Capacity 47 is 21 prefix characters plus 25 for the type name plus 1 closing parenthesis.
     */
    public override fun toString(): String =
            StringBuilder(47).append("GeneratedJsonAdapter(").append("PhotoCarouselPropertyJson")
                    .append(')').toString()

    public override fun fromJson(reader: JsonReader): PhotoCarouselPropertyJson {
        var photoUrls: List<PhotoCarouselPhotoUrlJson>? = null
        var photoUrlsHighRes: List<PhotoCarouselPhotoUrlJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws the exception built by Util.unexpectedNull, naming the
                // key and the reader's path, instead of leaving the local null.
                0 -> photoUrls = listOfPhotoCarouselPhotoUrlJsonAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("photoUrls", "photoUrls", reader)
                1 -> photoUrlsHighRes = listOfPhotoCarouselPhotoUrlJsonAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("photoUrlsHighRes", "photoUrlsHighRes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so when both are absent the error names
        // photoUrls; a repeated key keeps its last list.
        return PhotoCarouselPropertyJson(
                photoUrls = photoUrls ?: throw Util.missingProperty("photoUrls", "photoUrls", reader),
                photoUrlsHighRes = photoUrlsHighRes ?: throw Util.missingProperty("photoUrlsHighRes", "photoUrlsHighRes", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value: PhotoCarouselPropertyJson?) {
        // Null input throws; wrap this adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photoUrls")
        listOfPhotoCarouselPhotoUrlJsonAdapter.toJson(writer, value.photoUrls)
        writer.name("photoUrlsHighRes")
        listOfPhotoCarouselPhotoUrlJsonAdapter.toJson(writer, value.photoUrlsHighRes)
        writer.endObject()
    }
}
