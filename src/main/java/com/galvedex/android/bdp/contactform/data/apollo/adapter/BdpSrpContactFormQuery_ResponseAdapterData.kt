package com.galvedex.android.bdp.contactform.data.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.contactform.data.apollo.BdpSrpContactFormQuery

/**
 * Reads and writes the root fields building, property and viewer. Each of them may be null.
 */
public object BdpSrpContactFormQuery_ResponseAdapterData : Adapter<BdpSrpContactFormQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf<String>(
    "building",
    "property",
    "viewer",
  )

  /**
   * selectName returns a position in RESPONSE_NAMES, so the branches 0, 1 and 2 must stay in the
   * same order as that list. A field missing from the JSON stays null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BdpSrpContactFormQuery.Data {
    var building: BdpSrpContactFormQuery.Building? = null
    var property: BdpSrpContactFormQuery.Property? = null
    var viewer: BdpSrpContactFormQuery.Viewer? = null

    // Any result outside 0..2 ends the loop, and Data is built from what was read up to that
    // point.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          building = BdpSrpContactFormQuery_ResponseAdapter.Building.obj(true).nullable()
          .fromJson(reader, customScalarAdapters)
        1 ->
          property = BdpSrpContactFormQuery_ResponseAdapter.Property.obj(true).nullable()
          .fromJson(reader, customScalarAdapters)
        2 ->
          viewer = BdpSrpContactFormQuery_ResponseAdapter.Viewer.obj(true).nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BdpSrpContactFormQuery.Data(
      building = building,
      property = property,
      viewer = viewer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BdpSrpContactFormQuery.Data,
  ) {
    // All three names are always written. A null value is written as an explicit JSON null.
    writer.name("building")
    BdpSrpContactFormQuery_ResponseAdapter.Building.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.building)

    writer.name("property")
    BdpSrpContactFormQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.property)

    writer.name("viewer")
    BdpSrpContactFormQuery_ResponseAdapter.Viewer.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.viewer)
  }
}
