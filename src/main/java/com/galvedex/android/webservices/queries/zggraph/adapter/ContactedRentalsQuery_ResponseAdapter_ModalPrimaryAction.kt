package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * All four fields are nullable strings, and any field the response omits stays null.
 */
object `ContactedRentalsQuery_ResponseAdapter$ModalPrimaryAction` :
    Adapter<ContactedRentalsQuery.ModalPrimaryAction> {
  /**
   * The when branches depend on these positions, so inserting a name shifts every later branch.
   */
  private val RESPONSE_NAMES = listOf("action",
      "text",
      "url",
      "data")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.ModalPrimaryAction {
    var action: String? = null
    var text: String? = null
    var url: String? = null
    var `data`: String? = null

    // Any selectName result outside 0..3 ends the loop. If a name repeats, the later value
    // overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> `data` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ContactedRentalsQuery.ModalPrimaryAction(
      action = action,
      text = text,
      url = url,
      `data` = `data`
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.ModalPrimaryAction
  ) {
    // Every field is written, nulls included, so the output always holds all four keys in this
    // order.
    writer.name("action")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("data")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.`data`)
  }
}
