/*
 * Converts the upsell details object to and from Response, with six optional keys. The four text
 * fields share one string adapter and the two flags share one boolean adapter. fromJson fills
 * local variables as keys appear in any order, with a repeated key keeping its last value, and
 * builds Response at the end. toJson writes the six keys back in declaration order.
 */
package com.galvedex.android.renters.insurance.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
  /**
   * selectName returns the position in this list, 0 for id through 5 for zip, which matches the
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isInsuranceRequired",
      "monthlyPriceEstimate", "shouldDisplayUpsell", "url", "zip")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isInsuranceRequired")

  /**
   * The capacity of 30 is the 21-character prefix, plus 8 for Response, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Response").append(')')
  }

  override fun fromJson(reader: JsonReader): Response {
    var id: String? = null
    var isInsuranceRequired: Boolean? = null
    var monthlyPriceEstimate: String? = null
    var shouldDisplayUpsell: Boolean? = null
    var url: String? = null
    var zip: String? = null
    // For example, an object with zip 12345, extra 1 and url null yields zip 12345, skips extra,
    // and leaves url and the other four fields null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> isInsuranceRequired = nullableBooleanAdapter.fromJson(reader)
        2 -> monthlyPriceEstimate = nullableStringAdapter.fromJson(reader)
        3 -> shouldDisplayUpsell = nullableBooleanAdapter.fromJson(reader)
        4 -> url = nullableStringAdapter.fromJson(reader)
        5 -> zip = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Response(
        id = id,
        isInsuranceRequired = isInsuranceRequired,
        monthlyPriceEstimate = monthlyPriceEstimate,
        shouldDisplayUpsell = shouldDisplayUpsell,
        url = url,
        zip = zip
    )
  }

  /**
   * Writing a null Response throws; whether null fields appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("isInsuranceRequired")
    nullableBooleanAdapter.toJson(writer, value_.isInsuranceRequired)
    writer.name("monthlyPriceEstimate")
    nullableStringAdapter.toJson(writer, value_.monthlyPriceEstimate)
    writer.name("shouldDisplayUpsell")
    nullableBooleanAdapter.toJson(writer, value_.shouldDisplayUpsell)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
