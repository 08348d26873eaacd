/*
 * Reads and writes HomeComparisonDataTransitScore as a JSON object with one optional integer under
 * "transit_score", mapping that snake_case key to the camelCase transitScore property in both
 * directions.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class HomeComparisonDataTransitScoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeComparisonDataTransitScore>() {
  /**
   * This key must match the one written in toJson, or an object written here would read back with
   * a null score.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transit_score")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "transitScore")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataTransitScore")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): HomeComparisonDataTransitScore {
    var transitScore: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Moshi's Int reading throws JsonDataException for a fractional value such as 7.5 or a
        // value above 2147483647; it does not round or truncate.
        0 -> transitScore = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonDataTransitScore(
        transitScore = transitScore,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeComparisonDataTransitScore?): Unit {
    // Only a non-null object can be written here, so callers with a possibly null value must go
    // through nullSafe(), which writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transit_score")
    nullableIntAdapter.toJson(writer, value_.transitScore)
    writer.endObject()
  }
}
