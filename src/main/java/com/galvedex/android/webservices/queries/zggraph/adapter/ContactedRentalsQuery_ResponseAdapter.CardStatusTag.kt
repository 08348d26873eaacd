package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Converts CardStatusTag to and from JSON. It has a single nullable tagText.
 */
object `ContactedRentalsQuery_ResponseAdapter$CardStatusTag` : Adapter<ContactedRentalsQuery.CardStatusTag> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.CardStatusTag {
    var tagText: String? = null
    while (true) {
      // Index 0 is tagText. Any other result ends the loop, which leaves tagText null if it never
      // appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tagText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactedRentalsQuery.CardStatusTag(
      tagText = tagText
    )
  }

  /**
   * Writes tagText even when it is null, so the key is always present.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactedRentalsQuery.CardStatusTag) {
    writer.name("tagText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagText)
  }

  private val RESPONSE_NAMES: List<String> = listOf("tagText")
}
