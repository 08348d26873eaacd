package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Converts CardPrimaryAction to and from JSON. It has the same four nullable string fields as the
 * other card actions.
 */
object `ContactedRentalsQuery_ResponseAdapter$CardPrimaryAction` : Adapter<ContactedRentalsQuery.CardPrimaryAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.CardPrimaryAction {
    var action: String? = null
    var text: String? = null
    var url: String? = null
    var data: String? = null
    while (true) {
      // Branch numbers match positions in RESPONSE_NAMES, so reordering one requires reordering
      // the other. Any other result stops reading. Missing keys give null, and a repeated key
      // keeps its later value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.CardPrimaryAction(
      action = action,
      text = text,
      url = url,
      data = data
    )
  }

  /**
   * Every key is written, and a null value becomes JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.CardPrimaryAction) {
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
