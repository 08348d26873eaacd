/*
 * Converts UserSearchContext to and from a JSON string, using safeValueOf on input and rawValue on
 * output.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext

object UserSearchContext_ResponseAdapter : Adapter<UserSearchContext> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSearchContext {
    // The !! turns a null reader result into a NullPointerException.
    val rawValue = reader.nextString()!!
    return UserSearchContext.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSearchContext,
  ) {
    // Writes the value alone; a field name, when needed, comes from the caller.
    writer.value(value.rawValue)
  }
}
