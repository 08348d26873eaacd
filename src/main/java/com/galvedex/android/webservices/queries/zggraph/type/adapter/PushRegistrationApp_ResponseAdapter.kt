/*
 * Reads PushRegistrationApp from a JSON string via safeValueOf and writes it as its rawValue
 * string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PushRegistrationApp

object PushRegistrationApp_ResponseAdapter : Adapter<PushRegistrationApp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushRegistrationApp {
    // A null from the reader throws at the !!; fields that may be null need a nullable() wrapper.
    val rawValue = reader.nextString()!!
    return PushRegistrationApp.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushRegistrationApp,
  ) {
    // Writes rawValue only.
    writer.value(value.rawValue)
  }
}
