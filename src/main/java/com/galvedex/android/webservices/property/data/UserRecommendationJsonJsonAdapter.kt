/*
 * Maps a UserRecommendationJson to and from a JSON object holding one boolean key and two string
 * keys. fromJson collects values into local variables while scanning the object, then builds the
 * instance once after endObject. toJson writes the three keys in declaration order. The two string
 * properties share a single nullable String adapter.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserRecommendationJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserRecommendationJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isRecommendedForYou",
      "mapPinTag", "homeInsight")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRecommendedForYou")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mapPinTag")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserRecommendationJson").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserRecommendationJson {
    reader.beginObject()
    var isRecommendedForYou: Boolean? = null
    var mapPinTag: String? = null
    var homeInsight: String? = null
    while (reader.hasNext()) {
      // Keys may arrive in any order; for the input {"homeInsight": "a", "isRecommendedForYou":
      // true}, branch 2 runs and then branch 0, and mapPinTag stays null.
      when (reader.selectName(options)) {
        0 -> isRecommendedForYou = nullableBooleanAdapter.fromJson(reader)
        1 -> mapPinTag = nullableStringAdapter.fromJson(reader)
        2 -> homeInsight = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject requires the reader to be past the last key, which the hasNext loop ensures.
    // Because the result is built only after this call, a malformed object throws before any
    // instance is made.
    reader.endObject()
    return UserRecommendationJson(
        isRecommendedForYou = isRecommendedForYou,
        mapPinTag = mapPinTag,
        homeInsight = homeInsight,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserRecommendationJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isRecommendedForYou")
    nullableBooleanAdapter.toJson(writer, value_.isRecommendedForYou)
    writer.name("mapPinTag")
    nullableStringAdapter.toJson(writer, value_.mapPinTag)
    writer.name("homeInsight")
    nullableStringAdapter.toJson(writer, value_.homeInsight)
    writer.endObject()
  }
}
