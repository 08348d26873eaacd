/*
 * Reads and writes HdpViewJson as a JSON object with listingStatus, price and hdpUrl through
 * Moshi. Each key has its own nullable adapter, obtained from the Moshi instance at construction.
 * The index order of options must stay aligned with the numbered branches in fromJson. Reading
 * collects values into local variables until the object ends, then builds one HdpViewJson. Writing
 * emits the three keys in the same order as options.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class HdpViewJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HdpViewJson>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("listingStatus", "price", "hdpUrl")

  private val nullableListingStatusJsonAdapter: JsonAdapter<ListingStatusJson?> =
      moshi.adapter(ListingStatusJson::class.java, emptySet(), "listingStatus")

  /**
   * The boxed Integer class is requested so that the adapter can yield null for a JSON null
   * instead of needing a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "hdpUrl")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HdpViewJson").append(')') }

  public override fun fromJson(reader: JsonReader): HdpViewJson {
    var listingStatus: ListingStatusJson? = null
    var price: Int? = null
    var hdpUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; a key that never
      // appears keeps its null starting value.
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

  public override fun toJson(writer: JsonWriter, value_: HdpViewJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listingStatus")
    nullableListingStatusJsonAdapter.toJson(writer, value_.listingStatus)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("hdpUrl")
    nullableStringAdapter.toJson(writer, value_.hdpUrl)
    writer.endObject()
  }
}
