/*
 * Parses the home lookup response object into response metadata and a list of search results, and
 * writes it back in the same two-field shape. Both fields are optional: a missing or null field
 * becomes null and unknown names are skipped, so a body of {} yields an object with both fields
 * null.
 */
package com.galvedex.android.webservices.hdp.lookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson
import com.galvedex.android.webservices.property.data.SearchResultJson

class HomeLookupResultJsonV3JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeLookupResultJsonV3>() {
    private val options: JsonReader.Options = JsonReader.Options.of("responseMetadata", "lookupResults")

    private val nullableApiResponseMetadataJsonAdapter: JsonAdapter<ApiResponseMetadataJson?> =
        moshi.adapter(ApiResponseMetadataJson::class.java, emptySet(), "responseMetadata")

    /**
     * The list type is built with Types.newParameterizedType so Moshi can resolve an element
     * adapter for SearchResultJson; a present but empty array stays an empty list, distinct from
     * null.
     */
    private val nullableListOfSearchResultJsonAdapter: JsonAdapter<List<SearchResultJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultJson::class.java), emptySet(), "lookupResults")

    override fun toString(): String = "GeneratedJsonAdapter(HomeLookupResultJsonV3)"

    override fun fromJson(reader: JsonReader): HomeLookupResultJsonV3 {
        var responseMetadata: ApiResponseMetadataJson? = null
        var lookupResults: List<SearchResultJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a name repeats, the last value read wins.
                0 -> responseMetadata = nullableApiResponseMetadataJsonAdapter.fromJson(reader)
                1 -> lookupResults = nullableListOfSearchResultJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeLookupResultJsonV3(
            responseMetadata = responseMetadata,
            lookupResults = lookupResults,
        )
    }

    /**
     * Passing null throws; the response value itself must be non-null, while its two fields may be
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: HomeLookupResultJsonV3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("responseMetadata")
        nullableApiResponseMetadataJsonAdapter.toJson(writer, value_.responseMetadata)
        writer.name("lookupResults")
        nullableListOfSearchResultJsonAdapter.toJson(writer, value_.lookupResults)
        writer.endObject()
    }
}
