package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Converts CardSecondaryAction to and from JSON. All four fields are nullable strings.
 */
object `ContactedRentalsQuery_ResponseAdapter$CardSecondaryAction` : Adapter<ContactedRentalsQuery.CardSecondaryAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.CardSecondaryAction {
    var action: String? = null
    var text: String? = null
    var url: String? = null
    var data: String? = null
    while (true) {
      // Indices 0 to 3 follow the order of RESPONSE_NAMES. Any other value ends the loop. Fields
      // that were never read remain null, and a duplicate key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> action = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.CardSecondaryAction(
      action = action,
      text = text,
      url = url,
      data = data
    )
  }

  /**
   * Always emits all four keys, including the null ones.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.CardSecondaryAction) {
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
