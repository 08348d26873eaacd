/*
 * Translates TouringAgreementWorkflowStatus between its JSON string and the Kotlin type.
 * safeValueOf handles reading, and rawValue is written out.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.TouringAgreementWorkflowStatus

object TouringAgreementWorkflowStatus_ResponseAdapter : Adapter<TouringAgreementWorkflowStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TouringAgreementWorkflowStatus {
    // Null input is not handled: the !! throws a NullPointerException when the reader gives null.
    val rawValue = reader.nextString()!!
    return TouringAgreementWorkflowStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TouringAgreementWorkflowStatus,
  ) {
    // Writes a bare value, so any field name must already be on the writer from the caller.
    writer.value(value.rawValue)
  }
}
