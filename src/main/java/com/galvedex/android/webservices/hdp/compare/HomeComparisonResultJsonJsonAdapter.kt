/*
 * Unwraps the top-level "data" envelope of a home comparison response into
 * HomeComparisonResultJson, passing the inner object to the adapter Moshi resolves for
 * HomeComparisonDataJson and skipping every other key.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class HomeComparisonResultJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeComparisonResultJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolved once at construction, so Moshi's lookup cost is paid once per adapter instance rather
   * than on every parse.
   */
  private val nullableHomeComparisonDataJsonAdapter: JsonAdapter<HomeComparisonDataJson?> =
      moshi.adapter(HomeComparisonDataJson::class.java, emptySet(), "data")

  /**
   * 46 is the 21 prefix characters, plus 24 for the class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HomeComparisonResultJson")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): HomeComparisonResultJson {
    var data: HomeComparisonDataJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A body such as {"data": null, "errors": []} yields a result with null data, and the
        // errors array is skipped by the -1 branch.
        0 -> data = nullableHomeComparisonDataJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonResultJson(
        data = data,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HomeComparisonResultJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableHomeComparisonDataJsonAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
