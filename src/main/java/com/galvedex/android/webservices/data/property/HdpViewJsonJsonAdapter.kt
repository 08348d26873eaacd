/*
 * Converts HdpViewJson to and from a JSON object with optional listingStatus, price and hdpUrl
 * keys, each handled by its own adapter built from Moshi once at construction; fromJson accepts
 * the keys in any order, and toJson always writes them in options order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.HdpViewJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HdpViewJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HdpViewJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listingStatus", "price", "hdpUrl")

  /**
   * ListingStatusJson values go through whichever adapter Moshi resolves for that type, and that
   * adapter decides their accepted JSON form.
   */
  private val nullableListingStatusJsonAdapter: JsonAdapter<ListingStatusJson?> =
      moshi.adapter(ListingStatusJson::class.java, emptySet(), "listingStatus")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hdpUrl")

  /**
   * Capacity 33 covers 21 prefix characters, 11 for HdpViewJson and the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HdpViewJson").append(')')
  }

  /**
   * A key absent from the input or set to JSON null leaves its field null, and if a key repeats,
   * the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): HdpViewJson {
    var listingStatus: ListingStatusJson? = null
    var price: Int? = null
    var hdpUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listingStatus = nullableListingStatusJsonAdapter.fromJson(reader)
        1 -> price = nullableIntAdapter.fromJson(reader)
        2 -> hdpUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HdpViewJson(
        listingStatus = listingStatus,
        price = price,
        hdpUrl = hdpUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: HdpViewJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listingStatus")
    nullableListingStatusJsonAdapter.toJson(writer, value.listingStatus)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.name("hdpUrl")
    nullableStringAdapter.toJson(writer, value.hdpUrl)
    writer.endObject()
  }
}
