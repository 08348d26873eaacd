/*
 * Converts FlexFieldRecommendationJson to and from a JSON object with the keys displayString and
 * contentType, using Moshi. The Moshi instance passed to the constructor supplies the two nullable
 * field adapters once, at construction. fromJson matches each key by its index in options and
 * hands the value to the matching adapter. toJson writes both keys in a fixed order. A key that is
 * absent leaves its field null, and unknown keys are skipped.
 */
package com.galvedex.android.webservices.property.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class FlexFieldRecommendationJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlexFieldRecommendationJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayString", "contentType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayString")

  private val nullableFlexFieldTypeJsonAdapter: JsonAdapter<FlexFieldTypeJson?> =
      moshi.adapter(FlexFieldTypeJson::class.java, emptySet(), "contentType")

  /**
   * Capacity 49 is the exact length of the result: 21 characters for the prefix, 27 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FlexFieldRecommendationJson").append(')') }

  public override fun fromJson(reader: JsonReader): FlexFieldRecommendationJson {
    var displayString: String? = null
    var contentType: FlexFieldTypeJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayString = nullableStringAdapter.fromJson(reader)
        1 -> contentType = nullableFlexFieldTypeJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FlexFieldRecommendationJson(
        displayString = displayString,
        contentType = contentType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FlexFieldRecommendationJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayString")
    nullableStringAdapter.toJson(writer, value_.displayString)
    writer.name("contentType")
    nullableFlexFieldTypeJsonAdapter.toJson(writer, value_.contentType)
    writer.endObject()
  }
}
