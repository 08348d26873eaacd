/*
 * Converts HomeRecommendationsJson to and from JSON, where all four keys are optional and may be
 * null. The read loop gives each recognised key to a local variable that starts as null and skips
 * unknown keys. It builds the object once the closing brace is consumed, so an absent key and an
 * explicit null give the same result. Writing emits the four keys in a fixed order. Whether null
 * values appear in the output depends on the writer's serializeNulls setting.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeRecommendationsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecommendationsJson>() {
    /**
     * Positions 0 to 3 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "recs", "propertyDetails", "trackingTags")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Each list adapter is resolved once here; if an element adapter throws, fromJson fails for
     * the whole object.
     */
    private val nullableListOfHomeRecommendationItemJsonAdapter: JsonAdapter<List<HomeRecommendationItemJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomeRecommendationItemJson::class.java),
                    emptySet(), "recs")
    private val nullableListOfHomeRecommendationsPropertyDetailsJsonAdapter:
            JsonAdapter<List<HomeRecommendationsPropertyDetailsJson>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, HomeRecommendationsPropertyDetailsJson::class.java), emptySet(), "propertyDetails")
    private val nullableListOfHomeRecommendationTrackingTagsJsonAdapter:
            JsonAdapter<List<HomeRecommendationTrackingTagsJson>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, HomeRecommendationTrackingTagsJson::class.java), emptySet(), "trackingTags")

    override fun fromJson(reader: JsonReader): HomeRecommendationsJson {
        var name: String? = null
        var recs: List<HomeRecommendationItemJson>? = null
        var propertyDetails: List<HomeRecommendationsPropertyDetailsJson>? = null
        var trackingTags: List<HomeRecommendationTrackingTagsJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the adapters for required fields, no null check runs here, so a JSON null
                // just leaves the field null.
                0 -> name = nullableStringAdapter.fromJson(reader)
                // An empty array gives an empty list, which stays distinct from a missing recs
                // key, which gives null.
                1 -> recs = nullableListOfHomeRecommendationItemJsonAdapter.fromJson(reader)
                2 -> propertyDetails = nullableListOfHomeRecommendationsPropertyDetailsJsonAdapter.fromJson(reader)
                3 -> trackingTags = nullableListOfHomeRecommendationTrackingTagsJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"name":"A","extra":1}, extra is skipped, name is A, and recs, propertyDetails
        // and trackingTags are null.
        return HomeRecommendationsJson(
                name = name,
                recs = recs,
                propertyDetails = propertyDetails,
                trackingTags = trackingTags
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeRecommendationsJson?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("recs")
        nullableListOfHomeRecommendationItemJsonAdapter.toJson(writer, value_.recs)
        writer.name("propertyDetails")
        nullableListOfHomeRecommendationsPropertyDetailsJsonAdapter.toJson(writer, value_.propertyDetails)
        writer.name("trackingTags")
        nullableListOfHomeRecommendationTrackingTagsJsonAdapter.toJson(writer, value_.trackingTags)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("HomeRecommendationsJson").append(')')
    }
}
