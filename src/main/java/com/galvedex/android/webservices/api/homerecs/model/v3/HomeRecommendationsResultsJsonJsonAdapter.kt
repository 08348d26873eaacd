/*
 * Converts HomeRecommendationsResultsJson, the outer response wrapper, to and from a JSON object
 * with one required data member. It sits at the top of a chain: data is handed to the adapter
 * Moshi supplies for HomeRecommendationsResultsDataJson, which in turn reads collections, so a
 * failure at any lower level surfaces from this fromJson.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * A JSON adapter for [HomeRecommendationsResultsJson] with support for Moshi's code gen.
 */
class HomeRecommendationsResultsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecommendationsResultsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val homeRecommendationsResultsDataJsonAdapter: JsonAdapter<HomeRecommendationsResultsDataJson> =
        moshi.adapter(HomeRecommendationsResultsDataJson::class.java, emptySet(), "data")

    override fun toString(): String =
        StringBuilder(52).run {
            // Capacity 52 is 21 prefix characters, 30 for the class name and 1 parenthesis.
            append("GeneratedJsonAdapter(").append("HomeRecommendationsResultsJson").append(')').toString()
        }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomeRecommendationsResultsJson {
        var data: HomeRecommendationsResultsDataJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null data value fails here, and a response lacking data fails at construction
                // below; a repeated key keeps the last object read.
                0 -> data = homeRecommendationsResultsDataJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data", "data", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeRecommendationsResultsJson(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HomeRecommendationsResultsJson?) {
        if (value == null) {
            // Rejects null so that toJson never emits JSON null; nullSafe() is the way to allow
            // nullable values.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        homeRecommendationsResultsDataJsonAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
