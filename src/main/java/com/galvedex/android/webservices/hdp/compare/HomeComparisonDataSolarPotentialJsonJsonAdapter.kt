/*
 * Converts a JSON object with an optional "sunScore" number to and from
 * HomeComparisonDataSolarPotentialJson, and hands the number itself to Moshi's boxed Double
 * adapter.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class HomeComparisonDataSolarPotentialJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeComparisonDataSolarPotentialJson>() {
  /**
   * selectName returns index 0 for "sunScore" and -1 for every other key, and the branches in
   * fromJson depend on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sunScore")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "sunScore")

  /**
   * The capacity 58 is the 21-character prefix, plus the 36 characters of the class name, plus the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataSolarPotentialJson")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): HomeComparisonDataSolarPotentialJson {
    var sunScore: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key leaves sunScore null, and a key that appears twice keeps its last value.
        0 -> sunScore = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonDataSolarPotentialJson(
        sunScore = sunScore,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeComparisonDataSolarPotentialJson?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, but a Moshi writer with serializeNulls off drops both the name
    // and the value when sunScore is null.
    writer.name("sunScore")
    nullableDoubleAdapter.toJson(writer, value_.sunScore)
    writer.endObject()
  }
}
