/*
 * Moshi adapter for HomeRecommendationItemJson, reading and writing a JSON object with "id" and
 * "recsTags". The id is required and is parsed by the ItemID adapter, so that adapter's rules on
 * "type" and "value" apply inside it. The tags list is optional and is parsed by a List adapter
 * that Moshi builds from a parameterized type.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeRecommendationItemJsonJsonAdapter(moshi: Moshi):
    JsonAdapter<HomeRecommendationItemJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recsTags")
    private val homeRecommendationItemIDJsonAdapter: JsonAdapter<HomeRecommendationItemIDJson>
        = moshi.adapter(
            HomeRecommendationItemIDJson::class.java,
            setOf(),
            "id"
        )
    /**
     * Types.newParameterizedType gives Moshi the full element type
     * List<HomeRecommendationTrackingTagsJson>, which a plain List class cannot carry because of
     * type erasure.
     */
    private val nullableListOfHomeRecommendationTrackingTagsJsonAdapter:
        JsonAdapter<List<HomeRecommendationTrackingTagsJson>?> = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HomeRecommendationTrackingTagsJson::class.java
            ),
            setOf(),
            "recsTags"
        )

    override fun fromJson(
        reader: JsonReader,
    ): HomeRecommendationItemJson {
        reader.beginObject()

        var id: HomeRecommendationItemIDJson? = null
        var recsTags: List<HomeRecommendationTrackingTagsJson>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                id = homeRecommendationItemIDJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                // There is no null check here: an absent or null "recsTags" leaves the list null,
                // which the constructor accepts.
                1 -> recsTags = nullableListOfHomeRecommendationTrackingTagsJsonAdapter.fromJson(
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id can fail at this point; for {"recsTags":[]} missingProperty throws for "id".
        return HomeRecommendationItemJson(
            id = id
                ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
            recsTags = recsTags
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HomeRecommendationItemJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        homeRecommendationItemIDJsonAdapter.toJson(writer, value_.id)
        writer.name("recsTags")
        // Unlike id, recsTags may be null here. The list adapter receives it unchanged, and
        // whether a null is actually emitted depends on the writer's null-serialisation setting.
        nullableListOfHomeRecommendationTrackingTagsJsonAdapter.toJson(writer, value_.recsTags)
        writer.endObject()
    }

    /**
     * 48 is the exact length of the result: 21 for the prefix, 26 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("HomeRecommendationItemJson")
        append(')')
    }
}
