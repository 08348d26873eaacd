package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Converts CardClickAction to and from JSON. All four fields are nullable strings.
 */
object `ContactedRentalsQuery_ResponseAdapter$CardClickAction` : Adapter<ContactedRentalsQuery.CardClickAction> {
  /**
   * The caller must already have opened the JSON object. This method reads only that object's
   * fields.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.CardClickAction {
    var action: String? = null
    var text: String? = null
    var url: String? = null
    var data: String? = null
    while (true) {
      // Each branch number is the key's index in RESPONSE_NAMES, so the list and the branches must
      // keep the same order. Any other result ends the loop. A key that never appears leaves its
      // field null, and a repeated key keeps the last value read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.CardClickAction(
      action = action,
      text = text,
      url = url,
      data = data
    )
  }

  /**
   * Writes all four keys, even when their values are null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.CardClickAction) {
    writer.name("action")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)

    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("data")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)
  }

  private val RESPONSE_NAMES: List<String> = listOf("action", "text", "url", "data")
}
