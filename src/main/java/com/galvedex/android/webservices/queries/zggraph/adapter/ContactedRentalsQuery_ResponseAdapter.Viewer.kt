package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

internal object `ContactedRentalsQuery_ResponseAdapter$Viewer` : Adapter<ContactedRentalsQuery.Viewer> {
  /**
   * Index 0 is name and 1 is screenName; keep this list and the branches in fromJson in step.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "screenName"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Viewer {
    var _name: String? = null
    var _screenName: String? = null
    // A field missing from the response stays null; any index other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _screenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.Viewer(
      name = _name,
      screenName = _screenName
    )
  }

  /**
   * Both keys are always written, even when their values are null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactedRentalsQuery.Viewer,
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("screenName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenName)
  }
}
