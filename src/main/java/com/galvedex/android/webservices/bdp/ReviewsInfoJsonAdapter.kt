/*
 * Maps ReviewsInfo to and from a JSON object with two optional keys, a floating-point building
 * rating and an integer review count. Each is read and written by a Moshi adapter for the boxed
 * type, so JSON null maps to null.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReviewsInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewsInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("averageBuildingRating",
      "reviewsCount")

  /**
   * A rating given as a whole number such as 4 still reads as 4.0, because the Double adapter
   * accepts any JSON number.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "averageBuildingRating")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reviewsCount")

  /**
   * The capacity of 33 is 21 prefix characters, 11 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ReviewsInfo").append(')') }

  public override fun fromJson(reader: JsonReader): ReviewsInfo {
    var averageBuildingRating: Double? = null
    var reviewsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> averageBuildingRating = nullableDoubleAdapter.fromJson(reader)
        // The count goes through the Int adapter, so a fractional value such as 3.5 is rejected
        // rather than truncated.
        1 -> reviewsCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReviewsInfo(
        averageBuildingRating = averageBuildingRating,
        reviewsCount = reviewsCount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReviewsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averageBuildingRating")
    nullableDoubleAdapter.toJson(writer, value_.averageBuildingRating)
    writer.name("reviewsCount")
    nullableIntAdapter.toJson(writer, value_.reviewsCount)
    writer.endObject()
  }
}
