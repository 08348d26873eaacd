/*
 * Reads InviteStatus from a JSON string through InviteStatus.safeValueOf and writes it back as its
 * rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.InviteStatus

object InviteStatus_ResponseAdapter : Adapter<InviteStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteStatus {
    // The token must be a non-null string: the !! throws NullPointerException when nextString
    // returns null.
    val rawValue = reader.nextString()!!
    return InviteStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InviteStatus,
  ) {
    writer.value(value.rawValue)
  }
}
