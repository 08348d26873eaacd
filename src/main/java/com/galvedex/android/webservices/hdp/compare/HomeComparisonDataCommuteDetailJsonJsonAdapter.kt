/*
 * Moshi adapter for HomeComparisonDataCommuteDetailJson, which holds one nullable "modes" list.
 * Reading hands the array to a List adapter for HomeComparisonDataCommuteModeDetailJson and
 * ignores every other key. Writing emits only that key.
 */
package com.galvedex.android.webservices.hdp.compare

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
public class HomeComparisonDataCommuteDetailJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeComparisonDataCommuteDetailJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modes")

  /**
   * Built from Types.newParameterizedType so that Moshi resolves an element adapter for
   * HomeComparisonDataCommuteModeDetailJson rather than an untyped list.
   */
  private val nullableListOfHomeComparisonDataCommuteModeDetailJsonAdapter:
      JsonAdapter<List<HomeComparisonDataCommuteModeDetailJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      HomeComparisonDataCommuteModeDetailJson::class.java), emptySet(), "modes")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("HomeComparisonDataCommuteDetailJson").append(')') }

  /**
   * An absent "modes" key and a JSON null both yield modes = null, while an empty array yields an
   * empty list. If the key repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): HomeComparisonDataCommuteDetailJson {
    var modes: List<HomeComparisonDataCommuteModeDetailJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> modes = nullableListOfHomeComparisonDataCommuteModeDetailJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeComparisonDataCommuteDetailJson(
      modes = modes
    )
  }

  /**
   * Throws on a null object. A null modes list is handed to the list adapter, which was requested
   * with a nullable type.
   */
  public override fun toJson(writer: JsonWriter, value_: HomeComparisonDataCommuteDetailJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modes")
    nullableListOfHomeComparisonDataCommuteModeDetailJsonAdapter.toJson(writer, value_.modes)
    writer.endObject()
  }
}
