package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

internal object `ContactedRentalsQuery_ResponseAdapter$TextLink` : Adapter<ContactedRentalsQuery.TextLink> {
  /**
   * The first three names match RenterProfileModuleAction, and data is index 3; the order must
   * match the branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "action",
    "text",
    "url",
    "data"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.TextLink {
    var _action: String? = null
    var _text: String? = null
    var _url: String? = null
    var _data: String? = null
    // Reading stops at the first index outside 0..3; a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.TextLink(
      action = _action,
      text = _text,
      url = _url,
      data = _data
    )
  }

  /**
   * All four keys are written, nulls included, inside an object the caller has already opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactedRentalsQuery.TextLink,
  ) {
    writer.name("action")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("data")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
  }
}
