package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Reads and writes ModalAdditionalContent. Both fields are optional, so a field absent from the
 * JSON stays null.
 */
object `ContactedRentalsQuery_ResponseAdapter$ModalAdditionalContent` :
    Adapter<ContactedRentalsQuery.ModalAdditionalContent> {
  /**
   * selectName returns a position in this list, and the when branches below rely on those
   * positions.
   */
  private val RESPONSE_NAMES = listOf("description",
      "textLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactedRentalsQuery.ModalAdditionalContent {
    var description: String? = null
    var textLink: ContactedRentalsQuery.TextLink? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() sits outside obj(), so a JSON null becomes null before an object is expected.
        1 -> textLink = `ContactedRentalsQuery_ResponseAdapter$TextLink`.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return ContactedRentalsQuery.ModalAdditionalContent(
      description = description,
      textLink = textLink
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactedRentalsQuery.ModalAdditionalContent
  ) {
    // Only member names are written here, so the caller must already have opened the enclosing
    // object.
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("textLink")
    `ContactedRentalsQuery_ResponseAdapter$TextLink`.obj().nullable().toJson(writer,
        customScalarAdapters, value.textLink)
  }
}
