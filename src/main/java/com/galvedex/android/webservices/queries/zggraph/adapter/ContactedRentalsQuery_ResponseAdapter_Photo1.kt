package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Photo1 has the same fields as Photo but is its own type, so each needs its own adapter.
 */
object `ContactedRentalsQuery_ResponseAdapter$Photo1` : Adapter<ContactedRentalsQuery.Photo1> {
  /**
   * Reordering this list without renumbering the when branches would swap url and caption.
   */
  private val RESPONSE_NAMES = listOf("url",
      "caption")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.Photo1 {
    var url: String? = null
    var caption: String? = null

    // Any selectName result other than 0 or 1 stops reading, and fields that never appear stay
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ContactedRentalsQuery.Photo1(
      url = url,
      caption = caption
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.Photo1
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("caption")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
  }
}
