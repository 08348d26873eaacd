/*
 * Reads and writes ListingCategoryCountJson as a JSON object holding a nullable count and a
 * nullable category. Each of the two is handled by an adapter taken from Moshi when this one is
 * built. fromJson matches names against the options table and skips any it does not know. toJson
 * always emits the two names in the same order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ListingCategoryCountJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListingCategoryCountJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ListingCategoryCountJson>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("totalMatching",
      "listingCategory")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, so the adapter is typed to yield
   * Int? rather than a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalMatching")
  private val nullableListingCategoryJsonAdapter: JsonAdapter<ListingCategoryJson?> =
      moshi.adapter(ListingCategoryJson::class.java, emptySet(), "listingCategory")

  override fun fromJson(reader: JsonReader): ListingCategoryCountJson {
    var totalMatching: Int? = null
    var listingCategory: ListingCategoryJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalMatching = nullableIntAdapter.fromJson(reader)
        1 -> listingCategory = nullableListingCategoryJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListingCategoryCountJson(
        totalMatching = totalMatching,
        listingCategory = listingCategory
    )
  }

  override fun toJson(writer: JsonWriter, value: ListingCategoryCountJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalMatching")
    nullableIntAdapter.toJson(writer, value.totalMatching)
    writer.name("listingCategory")
    nullableListingCategoryJsonAdapter.toJson(writer, value.listingCategory)
    writer.endObject()
  }

  /**
   * The capacity 46 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
   * 24 of the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("ListingCategoryCountJson").append(')')
  }
}
