/*
 * Converts ListingJson to and from a JSON object of four optional members. Each member is read and
 * written by a child adapter that Moshi supplies when this adapter is constructed. fromJson makes
 * a single pass over the object, using the options table to send each known name to its child
 * adapter and local variable, and skips anything else. The ListingJson is built only after
 * endObject succeeds. toJson writes all four names in declaration order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ListingSubTypeJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListingJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ListingJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listingStatus",
      "contingentListingType", "providerListingID", "listingSubType")

  private val nullableListingStatusJsonAdapter: JsonAdapter<ListingStatusJson?> =
      moshi.adapter(ListingStatusJson::class.java, emptySet(), "listingStatus")
  private val nullableContingentListingTypeJsonAdapter: JsonAdapter<ContingentListingTypeJson?> =
      moshi.adapter(ContingentListingTypeJson::class.java, emptySet(), "contingentListingType")
  /**
   * Typed as a nullable String; the "providerListingID" label only names this field in lookup
   * error messages, and it is the only String member here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "providerListingID")
  private val nullableListingSubTypeJsonAdapter: JsonAdapter<ListingSubTypeJson?> =
      moshi.adapter(ListingSubTypeJson::class.java, emptySet(), "listingSubType")

  override fun fromJson(reader: JsonReader): ListingJson {
    var listingStatus: ListingStatusJson? = null
    var contingentListingType: ContingentListingTypeJson? = null
    var providerListingID: String? = null
    var listingSubType: ListingSubTypeJson? = null

    // beginObject fails on input that is not a JSON object, such as an array or a bare null, so no
    // ListingJson is built from it.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listingStatus = nullableListingStatusJsonAdapter.fromJson(reader)
        1 -> contingentListingType = nullableContingentListingTypeJsonAdapter.fromJson(reader)
        2 -> providerListingID = nullableStringAdapter.fromJson(reader)
        3 -> listingSubType = nullableListingSubTypeJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first; with the name gone, skipValue discards the whole value,
          // including any nested object or array, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListingJson(
        listingStatus = listingStatus,
        contingentListingType = contingentListingType,
        providerListingID = providerListingID,
        listingSubType = listingSubType
    )
  }

  override fun toJson(writer: JsonWriter, value: ListingJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listingStatus")
    nullableListingStatusJsonAdapter.toJson(writer, value.listingStatus)
    writer.name("contingentListingType")
    nullableContingentListingTypeJsonAdapter.toJson(writer, value.contingentListingType)
    writer.name("providerListingID")
    nullableStringAdapter.toJson(writer, value.providerListingID)
    writer.name("listingSubType")
    nullableListingSubTypeJsonAdapter.toJson(writer, value.listingSubType)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ListingJson").append(')')
  }
}
