/*
 * Converts between JSON and FloorPlans, whose only key "units" holds a list. The list adapter is
 * built from a parameterized List<Units> type. Each element is therefore read and written by the
 * adapter Moshi supplies for Units. A missing or null "units" leaves the property null, and other
 * keys are skipped.
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.galvedex.android.webservices.bdp.Units
import com.galvedex.android.webservices.bdp.FloorPlans
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FloorPlansJsonAdapter(moshi: Moshi) : JsonAdapter<FloorPlans>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units")

  /**
   * Types.newParameterizedType keeps the element type Units, which List::class.java alone would
   * lose to erasure.
   */
  private val nullableListOfUnitsAdapter: JsonAdapter<List<Units>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Units::class.java), emptySet(), "units")

  /**
   * 32 matches the label's length: 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FloorPlans").append(')') }

  override fun fromJson(reader: JsonReader): FloorPlans {
    // A repeated "units" key replaces the earlier list rather than merging with it.
    var units: List<Units>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> units = nullableListOfUnitsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FloorPlans(
        units = units
    )
  }

  /**
   * A non-null FloorPlans must be passed, though its units may be null.
   */
  override fun toJson(writer: JsonWriter, value: FloorPlans?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    nullableListOfUnitsAdapter.toJson(writer, value.units)
    writer.endObject()
  }
}
