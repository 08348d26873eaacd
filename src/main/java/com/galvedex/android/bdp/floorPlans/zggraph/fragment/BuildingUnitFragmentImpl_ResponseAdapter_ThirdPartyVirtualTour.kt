package com.galvedex.android.bdp.floorplans.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BuildingUnitFragmentImpl_ResponseAdapter_ThirdPartyVirtualTour :
        Adapter<BuildingUnitFragment.ThirdPartyVirtualTour> {
  /**
   * Positions here must match the when branches in fromJson, where 0 is staticUrl and 3 is label.
   */
  private val RESPONSE_NAMES: List<String> = listOf("staticUrl", "externalUrl", "lightboxUrl",
      "label")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingUnitFragment.ThirdPartyVirtualTour {
    var staticUrl: String? = null
    var externalUrl: String? = null
    var lightboxUrl: String? = null
    var label: String? = null
    // All four strings are nullable, so a missing key reads as null. Any index outside 0 to 3 ends
    // the loop, and a repeated key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> staticUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lightboxUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BuildingUnitFragment.ThirdPartyVirtualTour(
      staticUrl = staticUrl,
      externalUrl = externalUrl,
      lightboxUrl = lightboxUrl,
      label = label
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuildingUnitFragment.ThirdPartyVirtualTour,
  ) {
    // Writes all four keys, nulls included, in the same order that RESPONSE_NAMES lists them.
    writer.name("staticUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.staticUrl)

    writer.name("externalUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)

    writer.name("lightboxUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightboxUrl)

    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
