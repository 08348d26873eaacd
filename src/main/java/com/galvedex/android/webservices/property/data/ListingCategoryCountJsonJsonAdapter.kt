/*
 * Converts ListingCategoryCountJson to and from a JSON object with totalMatching and
 * listingCategory via Moshi. Field adapters are resolved once when this adapter is built. fromJson
 * dispatches on the key index from options, and toJson writes both keys in that same order, so the
 * list of names and the branches must change together.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class ListingCategoryCountJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ListingCategoryCountJson>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("totalMatching", "listingCategory")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalMatching")

  private val nullableListingCategoryJsonAdapter: JsonAdapter<ListingCategoryJson?> =
      moshi.adapter(ListingCategoryJson::class.java, emptySet(), "listingCategory")

  /**
   * Capacity 46 equals the final length: the 21-character prefix, the 24-character class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ListingCategoryCountJson").append(')') }

  public override fun fromJson(reader: JsonReader): ListingCategoryCountJson {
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
          // Skipping the whole value, including any nested object or array, leaves the reader at
          // the next key, so an unknown field does not stop parsing.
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

  public override fun toJson(writer: JsonWriter, value_: ListingCategoryCountJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalMatching")
    nullableIntAdapter.toJson(writer, value_.totalMatching)
    writer.name("listingCategory")
    nullableListingCategoryJsonAdapter.toJson(writer, value_.listingCategory)
    writer.endObject()
  }
}
