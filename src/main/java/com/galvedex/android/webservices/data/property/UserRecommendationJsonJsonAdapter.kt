/*
 * Converts UserRecommendationJson to and from a JSON object with three members: a nullable
 * Boolean, a nullable String, and a nullable string-to-string map. fromJson reads the object once
 * and sends each known name, by its options index, to the adapter for that field's type. Unknown
 * members are dropped. toJson writes all three names in the same order as the options table.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.UserRecommendationJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserRecommendationJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserRecommendationJson>() {
  /**
   * The indexes 0, 1 and 2 follow this order, and the when branches in fromJson must match it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isRecommendedForYou",
      "mapPinTag", "analyticsData")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRecommendedForYou")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mapPinTag")

  /**
   * Types.newParameterizedType builds the Map<String, String> type, so Moshi returns a map adapter
   * that reads a JSON object with string values for this field.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "analyticsData")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserRecommendationJson").append(')') }

  override fun fromJson(reader: JsonReader): UserRecommendationJson {
    var isRecommendedForYou: Boolean? = null
    var mapPinTag: String? = null
    // All three locals start as null, so any member missing from the input is passed to the
    // constructor as null. The constructor call names only these three properties.
    var analyticsData: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isRecommendedForYou = nullableBooleanAdapter.fromJson(reader)
        1 -> mapPinTag = nullableStringAdapter.fromJson(reader)
        2 -> analyticsData = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserRecommendationJson(
        isRecommendedForYou = isRecommendedForYou,
        mapPinTag = mapPinTag,
        analyticsData = analyticsData
    )
  }

  override fun toJson(writer: JsonWriter, value: UserRecommendationJson?) {
    // A null top-level value is rejected here rather than written as JSON null. Wrapping the
    // adapter with nullSafe() changes that.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isRecommendedForYou")
    nullableBooleanAdapter.toJson(writer, value.isRecommendedForYou)
    writer.name("mapPinTag")
    nullableStringAdapter.toJson(writer, value.mapPinTag)
    writer.name("analyticsData")
    nullableMapOfStringStringAdapter.toJson(writer, value.analyticsData)
    writer.endObject()
  }
}
