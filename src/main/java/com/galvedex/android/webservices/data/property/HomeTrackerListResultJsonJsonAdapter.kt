/*
 * Converts HomeTrackerListResultJson to and from JSON through Moshi. It carries response metadata,
 * co-shopper info and a list of tracked properties. The three nested adapters are looked up once
 * when the adapter is built. fromJson reads keys in any order and keeps the last value seen for
 * each. It skips unknown keys and leaves absent ones null. toJson always writes all three names,
 * in declaration order, and delegates each value to its adapter.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeTrackerListResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeTrackerListResultJson>() {
  /**
   * selectName returns the position of the matched name here, so indexes 0, 1 and 2 must stay
   * aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("responseMetadata", "coShopperUserInfo", "properties")

  private val nullableApiResponseMetadataJsonAdapter: JsonAdapter<ApiResponseMetadataJson?> =
      moshi.adapter(ApiResponseMetadataJson::class.java, emptySet(), "responseMetadata")

  private val nullableCoshopperUserInfoJsonAdapter: JsonAdapter<CoshopperUserInfoJson?> =
      moshi.adapter(CoshopperUserInfoJson::class.java, emptySet(), "coShopperUserInfo")

  /**
   * The parameterized List type makes Moshi supply a list adapter whose elements are read and
   * written as HomeTrackerPropertyJson.
   */
  private val nullableListOfHomeTrackerPropertyJsonAdapter:
      JsonAdapter<List<HomeTrackerPropertyJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeTrackerPropertyJson::class.java),
      emptySet(), "properties")

  /**
   * Capacity 47 matches the output: 21 prefix characters, 25 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("HomeTrackerListResultJson").append(')') }

  override fun fromJson(reader: JsonReader): HomeTrackerListResultJson {
    var responseMetadata: ApiResponseMetadataJson? = null
    var coShopperUserInfo: CoshopperUserInfoJson? = null
    var properties: List<HomeTrackerPropertyJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> responseMetadata = nullableApiResponseMetadataJsonAdapter.fromJson(reader)
        1 -> coShopperUserInfo = nullableCoshopperUserInfoJsonAdapter.fromJson(reader)
        2 -> properties = nullableListOfHomeTrackerPropertyJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the caller can keep reading whatever follows this
    // object in the stream.
    reader.endObject()
    return HomeTrackerListResultJson(
        responseMetadata = responseMetadata,
        coShopperUserInfo = coShopperUserInfo,
        properties = properties
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeTrackerListResultJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseMetadata")
    nullableApiResponseMetadataJsonAdapter.toJson(writer, value.responseMetadata)
    writer.name("coShopperUserInfo")
    nullableCoshopperUserInfoJsonAdapter.toJson(writer, value.coShopperUserInfo)
    writer.name("properties")
    nullableListOfHomeTrackerPropertyJsonAdapter.toJson(writer, value.properties)
    writer.endObject()
  }
}
