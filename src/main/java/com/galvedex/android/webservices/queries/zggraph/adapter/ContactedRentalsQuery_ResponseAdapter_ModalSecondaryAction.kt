package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * This has the same shape as ModalPrimaryAction but is a distinct type, so the two adapters are
 * not interchangeable.
 */
object `ContactedRentalsQuery_ResponseAdapter$ModalSecondaryAction` :
    Adapter<ContactedRentalsQuery.ModalSecondaryAction> {
  /**
   * selectName maps a name to its position here, so this order and the when branch numbers must
   * change together.
   */
  private val RESPONSE_NAMES = listOf("action",
      "text",
      "url",
      "data")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.ModalSecondaryAction {
    var action: String? = null
    var text: String? = null
    var url: String? = null
    var `data`: String? = null

    // A field missing from the JSON keeps its null starting value. If a name appears twice, the
    // later value wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> `data` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ContactedRentalsQuery.ModalSecondaryAction(
      action = action,
      text = text,
      url = url,
      `data` = `data`
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.ModalSecondaryAction
  ) {
    // There is no beginObject here, so the enclosing object must already be open. Null values are
    // still written as explicit nulls.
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
