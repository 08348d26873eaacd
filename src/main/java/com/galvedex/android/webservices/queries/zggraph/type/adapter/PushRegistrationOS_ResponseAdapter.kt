/*
 * Encodes PushRegistrationOS as a single JSON string and decodes it by passing the read string to
 * safeValueOf.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PushRegistrationOS

object PushRegistrationOS_ResponseAdapter : Adapter<PushRegistrationOS> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushRegistrationOS {
    // nextString is asserted non-null, so a null token raises NullPointerException.
    val rawValue = reader.nextString()!!
    return PushRegistrationOS.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PushRegistrationOS,
  ) {
    // No wrapper: the value is the string itself.
    writer.value(value.rawValue)
  }
}
