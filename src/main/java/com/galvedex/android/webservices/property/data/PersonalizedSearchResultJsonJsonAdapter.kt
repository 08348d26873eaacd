/*
 * Converts PersonalizedSearchResultJson to and from a JSON object with five optional properties.
 * userSaved, notification and userRecommendation are nested objects, each handed to an adapter for
 * its own type that Moshi supplies when this adapter is constructed. uploadedPhotoCount and
 * isViewed use Moshi's boxed Int and Boolean adapters. fromJson collects each value into a local
 * variable while scanning and builds the result only after the object closes, so the order of
 * properties in the input does not matter.
 */
package com.galvedex.android.webservices.property.data

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PersonalizedSearchResultJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PersonalizedSearchResultJson>() {
    init {
        ReaperInternal.logMethodEntry(-950499594488303779L)
    }

    /**
     * The index of each name here must match the when branch in fromJson that stores its value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userSaved", "uploadedPhotoCount", "isViewed",
        "notification", "userRecommendation")

    private val nullableUserSavedJsonAdapter: JsonAdapter<UserSavedJson?> =
        moshi.adapter(UserSavedJson::class.java, emptySet(), "userSaved")

    /**
     * Reads JSON numbers as Int, so a count must be a whole number within Int range. For example,
     * 3000000000 exceeds 2147483647 and fails the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "uploadedPhotoCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isViewed")

    private val nullablePropertySearchNotificationJsonAdapter:
            JsonAdapter<PropertySearchNotificationJson?> =
        moshi.adapter(PropertySearchNotificationJson::class.java, emptySet(), "notification")

    private val nullableUserRecommendationJsonAdapter: JsonAdapter<UserRecommendationJson?> =
        moshi.adapter(UserRecommendationJson::class.java, emptySet(),
            "userRecommendation")

    public override fun toString(): String =
        buildString(50) {
                append("GeneratedJsonAdapter(")
                append("PersonalizedSearchResultJson")
                append(')')
            }

    public override fun fromJson(reader: JsonReader): PersonalizedSearchResultJson {
        reader.beginObject()
        var userSaved: UserSavedJson? = null
        var uploadedPhotoCount: Int? = null
        var isViewed: Boolean? = null
        var notification: PropertySearchNotificationJson? = null
        var userRecommendation: UserRecommendationJson? = null
        // hasNext turns false at the closing brace. An empty object {} therefore skips the loop
        // and yields a result with every field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userSaved = nullableUserSavedJsonAdapter.fromJson(reader)
                1 -> uploadedPhotoCount = nullableIntAdapter.fromJson(reader)
                2 -> isViewed = nullableBooleanAdapter.fromJson(reader)
                3 -> notification = nullablePropertySearchNotificationJsonAdapter.fromJson(reader)
                4 -> userRecommendation = nullableUserRecommendationJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result is constructed only after endObject, so a malformed or unterminated object
        // fails before any result is built.
        return PersonalizedSearchResultJson(
            userSaved = userSaved,
            uploadedPhotoCount = uploadedPhotoCount,
            isViewed = isViewed,
            notification = notification,
            userRecommendation = userRecommendation
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PersonalizedSearchResultJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the order of the option table, regardless of the order in
        // which they were read.
        writer.beginObject()
        writer.name("userSaved")
        nullableUserSavedJsonAdapter.toJson(writer, value_.userSaved)
        writer.name("uploadedPhotoCount")
        nullableIntAdapter.toJson(writer, value_.uploadedPhotoCount)
        writer.name("isViewed")
        nullableBooleanAdapter.toJson(writer, value_.isViewed)
        writer.name("notification")
        nullablePropertySearchNotificationJsonAdapter.toJson(writer, value_.notification)
        writer.name("userRecommendation")
        nullableUserRecommendationJsonAdapter.toJson(writer, value_.userRecommendation)
        writer.endObject()
    }

    private companion object {
        init {
            ReaperInternal.logMethodEntry(-950499594488303779L)
        }
    }
}
