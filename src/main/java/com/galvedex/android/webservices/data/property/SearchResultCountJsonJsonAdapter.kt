/*
 * Maps SearchResultCountJson to and from a JSON object that holds two optional integer counts and
 * an optional list of per-category counts. The two counts share one nullable Int adapter. The list
 * goes through a List adapter that Moshi builds for ListingCategoryCountJson elements, so each
 * element is read by that type's own adapter. fromJson collects values by key and constructs the
 * result after the object closes, and toJson writes the keys in declaration order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ListingCategoryCountJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class SearchResultCountJsonJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SearchResultCountJson>() {
	private val options: JsonReader.Options = JsonReader.Options.of("totalMatchingCount",
			"displayResultsCount",
			"listingCategoryCounts")

	/**
	 * One boxed Int adapter serves both totalMatchingCount and displayResultsCount; the last
	 * argument only labels the first of them.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalMatchingCount")

	/**
	 * Types.newParameterizedType describes List<ListingCategoryCountJson> at runtime, since a
	 * plain class literal would lose the element type.
	 */
	private val nullableListOfListingCategoryCountJsonAdapter:
			JsonAdapter<List<ListingCategoryCountJson>?> =
			moshi.adapter<List<ListingCategoryCountJson>?>(Types.newParameterizedType(List::class.java,
			ListingCategoryCountJson::class.java), emptySet(), "listingCategoryCounts")

	/**
	 * 43 is 21 for the prefix, 21 for the class name and 1 for the bracket.
	 */
	override fun toString(): String = buildString(43) {
			append("GeneratedJsonAdapter(").append("SearchResultCountJson").append(')')
		}

	override fun fromJson(reader: JsonReader): SearchResultCountJson {
		var totalMatchingCount: Int? = null
		var displayResultsCount: Int? = null
		var listingCategoryCounts: List<ListingCategoryCountJson>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> totalMatchingCount = nullableIntAdapter.fromJson(reader)
				1 -> displayResultsCount = nullableIntAdapter.fromJson(reader)
				2 -> listingCategoryCounts =
						nullableListOfListingCategoryCountJsonAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SearchResultCountJson(
			totalMatchingCount = totalMatchingCount,
			displayResultsCount = displayResultsCount,
			listingCategoryCounts = listingCategoryCounts,
		)
	}

	override fun toJson(writer: JsonWriter, value_: SearchResultCountJson?) {
		if (value_ == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("totalMatchingCount")
		nullableIntAdapter.toJson(writer, value_.totalMatchingCount)
		writer.name("displayResultsCount")
		nullableIntAdapter.toJson(writer, value_.displayResultsCount)
		writer.name("listingCategoryCounts")
		nullableListOfListingCategoryCountJsonAdapter.toJson(writer,
				value_.listingCategoryCounts)
		writer.endObject()
	}
}
