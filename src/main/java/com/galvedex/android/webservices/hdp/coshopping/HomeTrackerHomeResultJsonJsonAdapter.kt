/*
 * Converts HomeTrackerHomeResultJson to and from a JSON object keyed responseMetadata and
 * trackedHome. Each value is handed to a nested adapter that is fetched from the Moshi instance
 * once, at construction. fromJson gathers both fields into locals in whatever order the keys
 * arrive and builds the result when the object closes. toJson writes the fields in a fixed order.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.property.data.ApiResponseMetadataJson

public class HomeTrackerHomeResultJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeTrackerHomeResultJson>() {
  /**
   * Positions here are the indexes selectName returns, so 0 must stay responseMetadata and 1
   * trackedHome to match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("responseMetadata",
      "trackedHome")

  private val nullableApiResponseMetadataJsonAdapter: JsonAdapter<ApiResponseMetadataJson?> =
      moshi.adapter(ApiResponseMetadataJson::class.java, emptySet(), "responseMetadata")

  private val nullableHomeTrackerPropertyJsonAdapter: JsonAdapter<HomeTrackerPropertyJson?> =
      moshi.adapter(HomeTrackerPropertyJson::class.java, emptySet(), "trackedHome")

  /**
   * Capacity 47 is the exact output length: 21 for the prefix with its parenthesis, 25 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HomeTrackerHomeResultJson").append(')') }

  public override fun fromJson(reader: JsonReader): HomeTrackerHomeResultJson {
    var responseMetadata: ApiResponseMetadataJson? = null
    var trackedHome: HomeTrackerPropertyJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps its last value, and an absent key leaves null.
        0 -> responseMetadata = nullableApiResponseMetadataJsonAdapter.fromJson(reader)
        1 -> trackedHome = nullableHomeTrackerPropertyJsonAdapter.fromJson(reader)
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
        trackedHome = trackedHome,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeTrackerHomeResultJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseMetadata")
    nullableApiResponseMetadataJsonAdapter.toJson(writer, value_.responseMetadata)
    writer.name("trackedHome")
    nullableHomeTrackerPropertyJsonAdapter.toJson(writer, value_.trackedHome)
    writer.endObject()
  }
}
