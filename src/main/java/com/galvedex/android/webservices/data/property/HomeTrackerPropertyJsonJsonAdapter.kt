/*
 * Converts HomeTrackerPropertyJson to and from a JSON object with three optional members. Each
 * member is read and written by its own nested adapter, taken from the Moshi instance when this
 * adapter is built. fromJson walks the object once, matches each name against the options table
 * and keeps the decoded value in a local, then builds the result. toJson always writes the three
 * names in one fixed order, whatever order they were read in.
 */
package com.galvedex.android.webservices.data.property

import com.galvedex.android.webservices.property.data.PropertyJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeTrackerPropertyJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeTrackerPropertyJson>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches in fromJson; reordering one without the other sends values into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coShoppingInfo", "property",
      "trackedHomeUserData")

  private val nullableCoshoppingInfoJsonAdapter: JsonAdapter<CoshoppingInfoJson?> =
      moshi.adapter(CoshoppingInfoJson::class.java, emptySet(), "coShoppingInfo")
  private val nullablePropertyJsonAdapter: JsonAdapter<PropertyJson?> =
      moshi.adapter(PropertyJson::class.java, emptySet(), "property")
  private val nullableTrackedHomeUserDataJsonAdapter: JsonAdapter<TrackedHomeUserDataJson?> =
      moshi.adapter(TrackedHomeUserDataJson::class.java, emptySet(), "trackedHomeUserData")

  override fun fromJson(reader: JsonReader): HomeTrackerPropertyJson {
    var coShoppingInfo: CoshoppingInfoJson? = null
    var property: PropertyJson? = null
    var trackedHomeUserData: TrackedHomeUserDataJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coShoppingInfo = nullableCoshoppingInfoJsonAdapter.fromJson(reader)
        1 -> property = nullablePropertyJsonAdapter.fromJson(reader)
        2 -> trackedHomeUserData = nullableTrackedHomeUserDataJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} gives an instance with all three fields null, and a repeated name keeps
    // the last value read for it.
    return HomeTrackerPropertyJson(
        coShoppingInfo = coShoppingInfo,
        property = property,
        trackedHomeUserData = trackedHomeUserData
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeTrackerPropertyJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coShoppingInfo")
    nullableCoshoppingInfoJsonAdapter.toJson(writer, value.coShoppingInfo)
    writer.name("property")
    nullablePropertyJsonAdapter.toJson(writer, value.property)
    writer.name("trackedHomeUserData")
    nullableTrackedHomeUserDataJsonAdapter.toJson(writer, value.trackedHomeUserData)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
   * 23 of the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("HomeTrackerPropertyJson").append(')')
  }
}
