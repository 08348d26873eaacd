/*
 * Writes a RegisterPushEnrollmentsInput as three fields that are always written: two enums through
 * their response adapters and appVersion as a string. Parsing is refused because the type only
 * appears as a request input.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.RegisterPushEnrollmentsInput

object RegisterPushEnrollmentsInput_InputAdapter : Adapter<RegisterPushEnrollmentsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushEnrollmentsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterPushEnrollmentsInput,
  ) {
    writer.name("app")
    // There is no obj() wrapper here: an enum is a single value, not a nested object, so its
    // response adapter is called directly.
    PushRegistrationApp_ResponseAdapter.toJson(writer, customScalarAdapters, value.app)
    writer.name("appVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.appVersion)
    writer.name("platform")
    PushRegistrationOS_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
