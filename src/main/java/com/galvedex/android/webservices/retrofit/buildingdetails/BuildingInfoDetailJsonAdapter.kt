/*
 * Converts between JSON and BuildingInfoDetail by mapping the single key "building" onto the
 * buildingDetailFacts property. The nested object is handed to an adapter obtained from the Moshi
 * instance. On reading, every other key is skipped, so a round trip keeps only "building".
 */
package com.galvedex.android.webservices.retrofit.buildingdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BuildingInfoDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<BuildingInfoDetail>() {
  /**
   * selectName returns the position of a matched name in this list, so 0 means "building" and any
   * other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("building")

  private val nullableBuildingDetailFactsAdapter: JsonAdapter<BuildingDetailFacts?> =
      moshi.adapter(BuildingDetailFacts::class.java, emptySet(), "buildingDetailFacts")

  /**
   * Capacity 40 is exactly the length of the resulting label: 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BuildingInfoDetail").append(')') }

  override fun fromJson(reader: JsonReader): BuildingInfoDetail {
    // This stays null when the key is missing. If "building" is repeated, each read overwrites the
    // last, so the final value wins.
    var buildingDetailFacts: BuildingDetailFacts? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buildingDetailFacts = nullableBuildingDetailFactsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BuildingInfoDetail(
        buildingDetailFacts = buildingDetailFacts
    )
  }

  /**
   * The "building" name is written even when buildingDetailFacts is null, and the null is left to
   * the nested adapter.
   */
  override fun toJson(writer: JsonWriter, value: BuildingInfoDetail?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("building")
    nullableBuildingDetailFactsAdapter.toJson(writer, value.buildingDetailFacts)
    writer.endObject()
  }
}
