/*
 * Reads and writes ContactButtonType as a JSON string, resolving input with safeValueOf and
 * writing rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType

object ContactButtonType_ResponseAdapter : Adapter<ContactButtonType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonType {
    // A null from nextString is turned into a NullPointerException by !! here.
    val rawValue = reader.nextString()!!
    return ContactButtonType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonType,
  ) {
    writer.value(value.rawValue)
  }
}
