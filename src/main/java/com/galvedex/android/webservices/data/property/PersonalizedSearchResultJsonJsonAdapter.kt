/*
 * Converts PersonalizedSearchResultJson to and from a JSON object with five optional keys, each
 * served by its own adapter. Three keys hold nested UserSavedJson, PropertySearchNotificationJson
 * and UserRecommendationJson objects, and the others hold a boxed Int and a boxed Boolean.
 * fromJson takes keys in any order, dispatches on the index selectName returns and skips the rest.
 * Nested objects are read by their own adapters inside this loop, so each must consume exactly its
 * value for the next selectName to land on a key. toJson writes the five names in options order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.UserSavedJson
import com.galvedex.android.webservices.property.data.UserRecommendationJson
import com.galvedex.android.webservices.property.data.PropertySearchNotificationJson
import com.galvedex.android.webservices.property.data.PersonalizedSearchResultJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalizedSearchResultJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PersonalizedSearchResultJson>() {

    /**
     * Positions 0 to 4 here are the when branch numbers. Renaming a wire key means changing it
     * both here and in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "userSaved",
            "uploadedPhotoCount",
            "isViewed",
            "notification",
            "userRecommendation"
    )

    private val nullableUserSavedJsonAdapter: JsonAdapter<UserSavedJson?> =
        moshi.adapter(UserSavedJson::class.java, emptySet(), "userSaved")
    /**
     * The boxed Integer lookup lets uploadedPhotoCount come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "uploadedPhotoCount")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isViewed")
    private val nullablePropertySearchNotificationJsonAdapter: JsonAdapter<PropertySearchNotificationJson?> =
        moshi.adapter(PropertySearchNotificationJson::class.java, emptySet(), "notification")
    private val nullableUserRecommendationJsonAdapter: JsonAdapter<UserRecommendationJson?> =
        moshi.adapter(UserRecommendationJson::class.java, emptySet(), "userRecommendation")

    /**
     * Capacity 50 is 21 characters of "GeneratedJsonAdapter(", plus 28 of
     * "PersonalizedSearchResultJson", plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PersonalizedSearchResultJson").append(')')
    }

    override fun fromJson(reader: JsonReader): PersonalizedSearchResultJson? {
        reader.beginObject()
        // A key missing from the input leaves its local null, so {} yields an instance with all
        // five fields null. A repeated key keeps the last value read.
        var userSaved: UserSavedJson? = null
        var uploadedPhotoCount: Int? = null
        var isViewed: Boolean? = null
        var notification: PropertySearchNotificationJson? = null
        var userRecommendation: UserRecommendationJson? = null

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
                    // selectName leaves an unknown name unconsumed, so the name is skipped first
                    // and then its value, nested structures included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Positional arguments must follow the data class order: userSaved, uploadedPhotoCount,
        // isViewed, notification, userRecommendation.
        return PersonalizedSearchResultJson(userSaved, uploadedPhotoCount, isViewed, notification, userRecommendation)
    }

    override fun toJson(writer: JsonWriter, value: PersonalizedSearchResultJson?) {
        // A null PersonalizedSearchResultJson is refused with an exception rather than written as
        // JSON null.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every name is written even for null fields, and the writer's serializeNulls setting
        // decides whether those pairs survive.
        writer.name("userSaved")
        nullableUserSavedJsonAdapter.toJson(writer, value.userSaved)
        writer.name("uploadedPhotoCount")
        nullableIntAdapter.toJson(writer, value.uploadedPhotoCount)
        writer.name("isViewed")
        nullableBooleanAdapter.toJson(writer, value.isViewed)
        writer.name("notification")
        nullablePropertySearchNotificationJsonAdapter.toJson(writer, value.notification)
        writer.name("userRecommendation")
        nullableUserRecommendationJsonAdapter.toJson(writer, value.userRecommendation)
        writer.endObject()
    }
}
