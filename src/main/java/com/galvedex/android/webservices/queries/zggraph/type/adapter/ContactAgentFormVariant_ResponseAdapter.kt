/*
 * Maps ContactAgentFormVariant to a JSON string and back. Reading resolves the string with
 * safeValueOf, and writing emits rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant

object ContactAgentFormVariant_ResponseAdapter : Adapter<ContactAgentFormVariant> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAgentFormVariant {
    // The !! makes a null string from nextString throw NullPointerException before safeValueOf
    // runs.
    val rawValue = reader.nextString()!!
    return ContactAgentFormVariant.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactAgentFormVariant,
  ) {
    writer.value(value.rawValue)
  }
}
