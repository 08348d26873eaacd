/*
 * Reads and writes the CallSchedulerFormModuleVersion enum as a plain JSON string. The incoming
 * text goes through safeValueOf, and the outgoing text is the value's rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerFormModuleVersion

object CallSchedulerFormModuleVersion_ResponseAdapter : Adapter<CallSchedulerFormModuleVersion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallSchedulerFormModuleVersion {
    // nextString must yield a string here; if it returns null, !! throws NullPointerException
    // before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return CallSchedulerFormModuleVersion.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CallSchedulerFormModuleVersion,
  ) {
    writer.value(value.rawValue)
  }
}
