/*
 * Converts HomeRecommendationTrackingTagsJson to and from a JSON object whose keys type and value
 * are both required, non-null strings. Reading matches each key against a prebuilt options table,
 * stores it in a local variable, and builds the object only after the closing brace is consumed.
 * Writing emits both keys in a fixed order through one shared string adapter.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeRecommendationTrackingTagsJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<HomeRecommendationTrackingTagsJson>() {
    /**
     * The when branches in fromJson rely on this order: selectName returns 0 for type and 1 for
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): HomeRecommendationTrackingTagsJson {
        var type: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once, but a missing key is caught only
                // after the loop, by missingProperty.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader)
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeRecommendationTrackingTagsJson(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value_ ?: throw Util.missingProperty("value_", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeRecommendationTrackingTagsJson?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("HomeRecommendationTrackingTagsJson").append(')')
    }
}
