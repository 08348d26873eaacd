/*
 * Maps HomeComparisonDataWalkScore to and from a JSON object with one optional integer under
 * "walkscore", the same spelling the property uses.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class HomeComparisonDataWalkScoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeComparisonDataWalkScore>() {
  private val options: JsonReader.Options = JsonReader.Options.of("walkscore")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "walkscore")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataWalkScore")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): HomeComparisonDataWalkScore {
    // Stays null when the key is absent, so callers cannot tell a missing score from an explicit
    // JSON null.
    var walkscore: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> walkscore = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject fails unless the reader is at the closing brace, and the loop only gets here once
    // hasNext returns false.
    reader.endObject()
    return HomeComparisonDataWalkScore(
        walkscore = walkscore,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeComparisonDataWalkScore?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("walkscore")
    nullableIntAdapter.toJson(writer, value_.walkscore)
    writer.endObject()
  }
}
