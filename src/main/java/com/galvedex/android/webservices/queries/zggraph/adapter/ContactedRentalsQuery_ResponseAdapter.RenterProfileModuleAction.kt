package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

internal object `ContactedRentalsQuery_ResponseAdapter$RenterProfileModuleAction` : Adapter<ContactedRentalsQuery.RenterProfileModuleAction> {
  /**
   * Order matters: index 0 is action, 1 is text and 2 is url, matching the branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "action",
    "text",
    "url"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.RenterProfileModuleAction {
    var _action: String? = null
    var _text: String? = null
    var _url: String? = null
    // The loop ends at the first index outside 0..2; keys never seen leave their field null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.RenterProfileModuleAction(
      action = _action,
      text = _text,
      url = _url
    )
  }

  /**
   * Writes all three keys, null values included; the caller opens and closes the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactedRentalsQuery.RenterProfileModuleAction,
  ) {
    writer.name("action")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
