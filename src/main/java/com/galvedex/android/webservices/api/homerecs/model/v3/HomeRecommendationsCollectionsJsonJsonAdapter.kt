/*
 * Reads and writes HomeRecommendationsCollectionsJson as a JSON object with the single key
 * collections, which holds an array. Elements are parsed by whatever adapter Moshi resolves for
 * HomeRecommendationsJson, so that adapter's rules apply to each entry.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeRecommendationsCollectionsJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<HomeRecommendationsCollectionsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("collections")
    /**
     * Built once per adapter instance from the parameterized List type, so the element type is
     * known at runtime despite erasure.
     */
    private val listOfHomeRecommendationsJsonAdapter: JsonAdapter<List<HomeRecommendationsJson>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomeRecommendationsJson::class.java),
                    emptySet(), "collections")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): HomeRecommendationsCollectionsJson {
        var collections: List<HomeRecommendationsJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array throws unexpectedNull, while a missing key throws
                // missingProperty after endObject; an empty array is accepted as an empty list.
                0 -> collections = listOfHomeRecommendationsJsonAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("collections", "collections", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeRecommendationsCollectionsJson(
        collections = collections ?: throw Util.missingProperty("collections", "collections", reader)
        )
    }

    /**
     * An empty list is written as an empty array under collections.
     */
    override fun toJson(writer: JsonWriter, value_: HomeRecommendationsCollectionsJson?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collections")
        listOfHomeRecommendationsJsonAdapter.toJson(writer, value_.collections)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("HomeRecommendationsCollectionsJson").append(')')
    }
}
