/*
 * Converts HomeRecommendationsResultsDataJson to and from a JSON object that holds one required
 * collections member. Parsing and writing of the nested object go to the adapter Moshi returns for
 * HomeRecommendationsCollectionsJson, which is created once in the constructor. This class only
 * opens and closes the object, matches the key, and enforces that the member is present and
 * non-null.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * A JSON adapter for [HomeRecommendationsResultsDataJson] with support for Moshi's code gen.
 */
class HomeRecommendationsResultsDataJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsResultsDataJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("collections")

    private val homeRecommendationsCollectionsJsonAdapter: JsonAdapter<HomeRecommendationsCollectionsJson> =
        moshi.adapter(
            HomeRecommendationsCollectionsJson::class.java, emptySet(),
            "collections"
        )

    override fun toString(): String =
        StringBuilder(56).run {
            // Capacity 56 is 21 prefix characters, 34 for the class name and 1 parenthesis.
            append("GeneratedJsonAdapter(").append("HomeRecommendationsResultsDataJson").append(')').toString()
        }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomeRecommendationsResultsDataJson {
        var collections: HomeRecommendationsCollectionsJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, whereas a missing key is detected only after
                // endObject; with duplicate keys the last value is kept.
                0 -> collections = homeRecommendationsCollectionsJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "collections", "collections", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, nested or not, so
                    // extra fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeRecommendationsResultsDataJson(
            collections = collections ?: throw Util.missingProperty("collections", "collections", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HomeRecommendationsResultsDataJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collections")
        homeRecommendationsCollectionsJsonAdapter.toJson(writer, value.collections)
        writer.endObject()
    }
}
