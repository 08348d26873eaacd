/*
 * Reads and writes BuildingInfoDetail, the object under the envelope's "data" key. Its "building"
 * key feeds BuildingDetailFacts and its "viewer" key feeds Viewer, each through the adapter Moshi
 * supplies for that type. Both properties are nullable, so missing, null or unknown keys raise no
 * error here.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BuildingInfoDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BuildingInfoDetail>() {
  /**
   * selectName returns 0 for "building", 1 for "viewer", and -1 for anything else, which matches
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("building", "viewer")

  /**
   * The JSON key is "building" even though the property is buildingDetailFacts; the name given
   * here only labels errors.
   */
  private val nullableBuildingDetailFactsAdapter: JsonAdapter<BuildingDetailFacts?> =
      moshi.adapter(BuildingDetailFacts::class.java, emptySet(), "buildingDetailFacts")

  private val nullableViewerAdapter: JsonAdapter<Viewer?> = moshi.adapter(Viewer::class.java,
      emptySet(), "viewer")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BuildingInfoDetail").append(')')
    }

  public override fun fromJson(reader: JsonReader): BuildingInfoDetail {
      var buildingDetailFacts: BuildingDetailFacts? = null
      var viewer: Viewer? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> buildingDetailFacts = nullableBuildingDetailFactsAdapter.fromJson(reader)
          1 -> viewer = nullableViewerAdapter.fromJson(reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A repeated key keeps the last value read.
      return BuildingInfoDetail(
          buildingDetailFacts = buildingDetailFacts,
          viewer = viewer
      )
    }

  public override fun toJson(writer: JsonWriter, value_: BuildingInfoDetail?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Written back under "building", so toJson and fromJson use the same key names.
      writer.name("building")
      nullableBuildingDetailFactsAdapter.toJson(writer, value_.buildingDetailFacts)
      writer.name("viewer")
      nullableViewerAdapter.toJson(writer, value_.viewer)
      writer.endObject()
    }
}
