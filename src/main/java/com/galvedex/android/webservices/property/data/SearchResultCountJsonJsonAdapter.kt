/*
 * Converts SearchResultCountJson to and from a JSON object made of four optional integer counts
 * and an optional list of per-category counts. One integer adapter serves all four counts. The
 * list adapter is built from a parameterized List type, so Moshi's adapter for
 * ListingCategoryCountJson handles each element. fromJson fills five locals by option index and
 * then builds the result, and toJson writes the five keys in declaration order.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultCountJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultCountJson>() {
    /**
     * Each name's position here is the number matched in fromJson, from 0 for totalMatchingCount
     * to 4 for restrictedListingCount. Inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalMatchingCount",
        "displayResultsCount", "ungroupedResultCount", "listingCategoryCounts", "restrictedListingCount")

    /**
     * The name passed here is not a JSON key that selectName matches. The same instance also reads
     * and writes displayResultsCount, ungroupedResultCount and restrictedListingCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "totalMatchingCount")

    /**
     * An absent listingCategoryCounts leaves the field null, while an empty JSON array gives an
     * empty list, so the two cases stay distinct.
     */
    private val nullableListOfListingCategoryCountJsonAdapter:
            JsonAdapter<List<ListingCategoryCountJson>?> =
            moshi.adapter<List<ListingCategoryCountJson>?>(Types.newParameterizedType(List::class.java,
            ListingCategoryCountJson::class.java), emptySet(), "listingCategoryCounts")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SearchResultCountJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): SearchResultCountJson {
        var _reader_totalMatchingCount: Int? = null
        var _reader_displayResultsCount: Int? = null
        var _reader_ungroupedResultCount: Int? = null
        var _reader_listingCategoryCounts: List<ListingCategoryCountJson>? = null
        var _reader_restrictedListingCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Counts are read as Int, so the reader rejects a fractional value such as 2.5
                // rather than rounding it.
                0 -> _reader_totalMatchingCount = nullableIntAdapter.fromJson(reader)
                1 -> _reader_displayResultsCount = nullableIntAdapter.fromJson(reader)
                2 -> _reader_ungroupedResultCount = nullableIntAdapter.fromJson(reader)
                3 -> _reader_listingCategoryCounts = nullableListOfListingCategoryCountJsonAdapter.fromJson(reader)
                4 -> _reader_restrictedListingCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultCountJson(
            totalMatchingCount = _reader_totalMatchingCount,
            displayResultsCount = _reader_displayResultsCount,
            ungroupedResultCount = _reader_ungroupedResultCount,
            listingCategoryCounts = _reader_listingCategoryCounts,
            restrictedListingCount = _reader_restrictedListingCount
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchResultCountJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalMatchingCount")
        nullableIntAdapter.toJson(writer, value_.totalMatchingCount)
        writer.name("displayResultsCount")
        nullableIntAdapter.toJson(writer, value_.displayResultsCount)
        writer.name("ungroupedResultCount")
        nullableIntAdapter.toJson(writer, value_.ungroupedResultCount)
        writer.name("listingCategoryCounts")
        nullableListOfListingCategoryCountJsonAdapter.toJson(writer, value_.listingCategoryCounts)
        writer.name("restrictedListingCount")
        nullableIntAdapter.toJson(writer, value_.restrictedListingCount)
        writer.endObject()
    }
}
