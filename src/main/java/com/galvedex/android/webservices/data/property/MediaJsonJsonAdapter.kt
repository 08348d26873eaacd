/*
 * Reads and writes MediaJson as a JSON object, handing each field to a nested adapter from the
 * Moshi instance: one for property photo links, one for third-party photo links, and one Boolean
 * adapter shared by three flags. fromJson collects the recognised keys into local variables, skips
 * all others and builds the value after endObject. toJson writes the same five keys in a fixed
 * order and must be given a non-null value.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ThirdPartyPhotoLinksJson
import com.galvedex.android.webservices.property.data.PhotoLinksJson
import com.galvedex.android.webservices.property.data.MediaJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MediaJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaJson>() {
    /**
     * Indexes 0 to 4 follow this order and must stay aligned with the when branches in fromJson:
     * propertyPhotoLinks is 0 and hasApprovedThirdPartyVirtualTour is 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("propertyPhotoLinks", "thirdPartyPhotoLinks", "hasVRModel", "hasVideos",
            "hasApprovedThirdPartyVirtualTour")

    private val nullablePhotoLinksJsonAdapter: JsonAdapter<PhotoLinksJson?> =
        moshi.adapter<PhotoLinksJson?>(PhotoLinksJson::class.java, emptySet(), "propertyPhotoLinks")

    private val nullableThirdPartyPhotoLinksJsonAdapter: JsonAdapter<ThirdPartyPhotoLinksJson?> =
        moshi.adapter<ThirdPartyPhotoLinksJson?>(ThirdPartyPhotoLinksJson::class.java, emptySet(),
            "thirdPartyPhotoLinks")

    /**
     * One Boolean adapter serves hasVRModel, hasVideos and hasApprovedThirdPartyVirtualTour, and
     * the name passed here is only the first of them.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasVRModel")

    /**
     * Capacity 31 is 21 prefix characters, 9 for MediaJson and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MediaJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): MediaJson {
        var propertyPhotoLinks: PhotoLinksJson? = null
        var thirdPartyPhotoLinks: ThirdPartyPhotoLinksJson? = null
        var hasVRModel: Boolean? = null
        var hasVideos: Boolean? = null
        var hasApprovedThirdPartyVirtualTour: Boolean? = null
        reader.beginObject()
        // Each pass consumes one name and its value. A key missing from the input leaves its local
        // null, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> propertyPhotoLinks = nullablePhotoLinksJsonAdapter.fromJson(reader)

                1 -> thirdPartyPhotoLinks = nullableThirdPartyPhotoLinksJsonAdapter.fromJson(reader)

                2 -> hasVRModel = nullableBooleanAdapter.fromJson(reader)

                3 -> hasVideos = nullableBooleanAdapter.fromJson(reader)

                4 -> hasApprovedThirdPartyVirtualTour = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaJson(
            propertyPhotoLinks = propertyPhotoLinks,
            thirdPartyPhotoLinks = thirdPartyPhotoLinks,
            hasVRModel = hasVRModel,
            hasVideos = hasVideos,
            hasApprovedThirdPartyVirtualTour = hasApprovedThirdPartyVirtualTour
        )
    }

    public override fun toJson(writer: JsonWriter, value: MediaJson?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order of the options list, whatever order they were read in.
        writer.beginObject()
        writer.name("propertyPhotoLinks")
        nullablePhotoLinksJsonAdapter.toJson(writer, value.propertyPhotoLinks)
        writer.name("thirdPartyPhotoLinks")
        nullableThirdPartyPhotoLinksJsonAdapter.toJson(writer, value.thirdPartyPhotoLinks)
        writer.name("hasVRModel")
        nullableBooleanAdapter.toJson(writer, value.hasVRModel)
        writer.name("hasVideos")
        nullableBooleanAdapter.toJson(writer, value.hasVideos)
        writer.name("hasApprovedThirdPartyVirtualTour")
        nullableBooleanAdapter.toJson(writer, value.hasApprovedThirdPartyVirtualTour)
        writer.endObject()
    }
}
