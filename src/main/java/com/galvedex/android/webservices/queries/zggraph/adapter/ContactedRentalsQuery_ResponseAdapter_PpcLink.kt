package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * mobile is Boolean?, so a missing or null value stays distinct from false.
 */
object `ContactedRentalsQuery_ResponseAdapter$PpcLink` : Adapter<ContactedRentalsQuery.PpcLink> {
  /**
   * Index 0 must remain the Boolean field, because moving it would send a string value to
   * NullableBooleanAdapter.
   */
  private val RESPONSE_NAMES = listOf("mobile",
      "path",
      "text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.PpcLink {
    var mobile: Boolean? = null
    var path: String? = null
    var text: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mobile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ContactedRentalsQuery.PpcLink(
      mobile = mobile,
      path = path,
      text = text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.PpcLink
  ) {
    // Keys are written in a fixed order with explicit nulls, and the caller must open the
    // surrounding object.
    writer.name("mobile")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mobile)
    writer.name("path")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
