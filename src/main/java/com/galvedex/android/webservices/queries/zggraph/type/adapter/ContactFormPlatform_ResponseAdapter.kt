/*
 * Reads and writes ContactFormPlatform as a single JSON string, using rawValue as the wire form in
 * both directions.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormPlatform

object ContactFormPlatform_ResponseAdapter : Adapter<ContactFormPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormPlatform {
    // A null from nextString fails here through !!, so safeValueOf only ever receives a non-null
    // string.
    val rawValue = reader.nextString()!!
    return ContactFormPlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactFormPlatform,
  ) {
    // Emits only the value; the field name or array slot around it comes from the caller.
    writer.value(value.rawValue)
  }
}
