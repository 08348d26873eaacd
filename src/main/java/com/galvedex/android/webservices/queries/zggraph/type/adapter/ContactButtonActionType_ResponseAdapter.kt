/*
 * Converts ContactButtonActionType between the enum and its JSON string. fromJson uses
 * safeValueOf, and toJson uses rawValue, so both directions use the same text.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType

object ContactButtonActionType_ResponseAdapter : Adapter<ContactButtonActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonActionType {
    // If nextString returns null, !! throws NullPointerException; otherwise the text goes to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ContactButtonActionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactButtonActionType,
  ) {
    writer.value(value.rawValue)
  }
}
