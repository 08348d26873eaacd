/*
 * Maps the ContactFormInputType enum to and from its JSON string form. fromJson reads one string
 * and resolves it to an enum value, and toJson writes the enum's rawValue back out.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType

object ContactFormInputType_ResponseAdapter : Adapter<ContactFormInputType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormInputType {
    // The !! means a null string from the reader ends in a NullPointerException rather than a null
    // enum.
    val rawValue = reader.nextString()!!
    return ContactFormInputType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactFormInputType,
  ) {
    writer.value(value.rawValue)
  }
}
