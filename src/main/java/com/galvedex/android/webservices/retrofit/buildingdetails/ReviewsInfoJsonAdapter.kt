/*
 * Converts ReviewsInfo to and from JSON by hand, in the form Moshi's generated adapters take.
 * fromJson matches each key against a fixed options table and hands values to boxed Double and Int
 * adapters taken from the supplied Moshi. It builds the object only after the JSON object closes.
 * toJson writes both fields in a fixed order.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.galvedex.android.webservices.bdp.ReviewsInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

/**
 * ReviewsInfoJsonAdapter implements object conversion
 */
class ReviewsInfoJsonAdapter(moshi: Moshi): JsonAdapter<ReviewsInfo>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without changing the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "averageBuildingRating",
        "reviewsCount",
    )
    /**
     * javaObjectType asks for the boxed java.lang.Double adapter, so a JSON null reads as a Kotlin
     * null rather than failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "averageBuildingRating"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "reviewsCount"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "ReviewsInfo" + ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReviewsInfo {
        // Both start null, so a key missing from the JSON leaves that property null in the result.
        var averageBuildingRating: Double? = null
        var reviewsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; such keys and their values are
            // skipped, so extra fields do not fail the parse. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    averageBuildingRating = nullableDoubleAdapter.fromJson(reader)
                }

                1 -> {
                    reviewsCount = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ReviewsInfo(
            averageBuildingRating = averageBuildingRating,
            reviewsCount = reviewsCount,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ReviewsInfo?) {
        // A null object is rejected outright; callers that may hold null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException(
                (
                ("value was null! Wrap in .nullSafe() to write nullable values."
                ))
            )
        }
        writer.beginObject()
        writer.name("averageBuildingRating")
        // A null rating is passed to the adapter as null; whether the key then appears depends on
        // the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value_.averageBuildingRating)
        writer.name("reviewsCount")
        nullableIntAdapter.toJson(writer, value_.reviewsCount)
        writer.endObject()
    }
}
