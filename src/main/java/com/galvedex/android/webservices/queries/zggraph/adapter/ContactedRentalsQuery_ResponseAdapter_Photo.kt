package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Both fields are optional, so an empty object yields a Photo whose url and caption are null.
 */
object `ContactedRentalsQuery_ResponseAdapter$Photo` : Adapter<ContactedRentalsQuery.Photo> {
  /**
   * Position 0 is url and position 1 is caption, matching the when branches below.
   */
  private val RESPONSE_NAMES = listOf("url",
      "caption")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.Photo {
    var url: String? = null
    var caption: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ContactedRentalsQuery.Photo(
      url = url,
      caption = caption
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.Photo
  ) {
    // This writes into an object that is already open, and both keys are always emitted, null or
    // not.
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("caption")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
  }
}
