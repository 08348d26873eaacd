/*
 * Reads and writes HomeTrackerHomeResultJson as a JSON object with three optional members through
 * Moshi. Adapters for the metadata, co-shopper info and tracked home are resolved once in the
 * constructor and reused on every call. fromJson walks the object's keys and routes each known one
 * to its adapter by options index. It drops the other keys. toJson emits the three keys in a fixed
 * order.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeTrackerHomeResultJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeTrackerHomeResultJson>() {
  /**
   * Indexes 0, 1 and 2 here map to the when branches in fromJson, so the order and the branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("responseMetadata",
      "coShopperUserInfo", "trackedHome")

  private val nullableApiResponseMetadataJsonAdapter: JsonAdapter<ApiResponseMetadataJson?> =
      moshi.adapter(ApiResponseMetadataJson::class.java, emptySet(), "responseMetadata")

  private val nullableCoshopperUserInfoJsonAdapter: JsonAdapter<CoshopperUserInfoJson?> =
      moshi.adapter(CoshopperUserInfoJson::class.java, emptySet(), "coShopperUserInfo")

  private val nullableHomeTrackerPropertyJsonAdapter: JsonAdapter<HomeTrackerPropertyJson?> =
      moshi.adapter(HomeTrackerPropertyJson::class.java, emptySet(), "trackedHome")

  /**
   * Capacity 47 is exactly 21 prefix characters, 25 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("HomeTrackerHomeResultJson").append(')') }

  override fun fromJson(reader: JsonReader): HomeTrackerHomeResultJson {
    var responseMetadata: ApiResponseMetadataJson? = null
    var coShopperUserInfo: CoshopperUserInfoJson? = null
    // Each key missing from the input leaves its variable null; a repeated key overwrites the
    // earlier value.
    var trackedHome: HomeTrackerPropertyJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> responseMetadata = nullableApiResponseMetadataJsonAdapter.fromJson(reader)
        1 -> coShopperUserInfo = nullableCoshopperUserInfoJsonAdapter.fromJson(reader)
        2 -> trackedHome = nullableHomeTrackerPropertyJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeTrackerHomeResultJson(
        responseMetadata = responseMetadata,
        coShopperUserInfo = coShopperUserInfo,
        trackedHome = trackedHome
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeTrackerHomeResultJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseMetadata")
    nullableApiResponseMetadataJsonAdapter.toJson(writer, value.responseMetadata)
    writer.name("coShopperUserInfo")
    nullableCoshopperUserInfoJsonAdapter.toJson(writer, value.coShopperUserInfo)
    writer.name("trackedHome")
    nullableHomeTrackerPropertyJsonAdapter.toJson(writer, value.trackedHome)
    writer.endObject()
  }
}
