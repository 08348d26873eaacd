/*
 * Reads and writes HomeTrackerPropertyJson as a JSON object with the keys property and
 * trackedHomeUserData. Each value goes to an adapter obtained from Moshi when this adapter is
 * built. Keys may arrive in any order and unknown ones are skipped. Neither key is required, so a
 * missing one leaves that field null.
 */
package com.galvedex.android.webservices.hdp.coshopping

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.property.data.PropertyJson

public class HomeTrackerPropertyJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeTrackerPropertyJson>() {
  /**
   * Index 0 is property and 1 is trackedHomeUserData, and the when in fromJson relies on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("property", "trackedHomeUserData")

  private val nullablePropertyJsonAdapter: JsonAdapter<PropertyJson?> =
      moshi.adapter(PropertyJson::class.java, emptySet(), "property")

  private val nullableTrackedHomeUserDataJsonAdapter: JsonAdapter<TrackedHomeUserDataJson?> =
      moshi.adapter(TrackedHomeUserDataJson::class.java, emptySet(), "trackedHomeUserData")

  /**
   * 45 is the exact length: 21 for the prefix, 23 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HomeTrackerPropertyJson").append(')') }

  public override fun fromJson(reader: JsonReader): HomeTrackerPropertyJson {
    var property: PropertyJson? = null
    var trackedHomeUserData: TrackedHomeUserDataJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> property = nullablePropertyJsonAdapter.fromJson(reader)
        1 -> trackedHomeUserData = nullableTrackedHomeUserDataJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeTrackerPropertyJson(
        property = property,
        trackedHomeUserData = trackedHomeUserData,
    )
  }

  /**
   * Only a null top-level value is rejected, while null fields are passed on to the nested
   * adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: HomeTrackerPropertyJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("property")
    nullablePropertyJsonAdapter.toJson(writer, value_.property)
    writer.name("trackedHomeUserData")
    nullableTrackedHomeUserDataJsonAdapter.toJson(writer, value_.trackedHomeUserData)
    writer.endObject()
  }
}
