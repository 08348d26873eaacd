/*
 * Maps FloorPlans, whose only property is a nullable list of Units, to and from a JSON object with
 * a single "units" key. The list is read and written by a Moshi adapter for List<Units>, which
 * handles each element with Moshi's adapter for Units.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FloorPlansJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FloorPlans>() {
  private val options: JsonReader.Options = JsonReader.Options.of("units")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter for Units
   * rather than for a raw List.
   */
  private val nullableListOfUnitsAdapter: JsonAdapter<List<Units>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Units::class.java), emptySet(), "units")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FloorPlans").append(')') }

  public override fun fromJson(reader: JsonReader): FloorPlans {
    var units: List<Units>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> units = nullableListOfUnitsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName consumes it first. skipValue
          // then discards the value, together with any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FloorPlans(
        units = units
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FloorPlans?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    nullableListOfUnitsAdapter.toJson(writer, value_.units)
    writer.endObject()
  }
}
