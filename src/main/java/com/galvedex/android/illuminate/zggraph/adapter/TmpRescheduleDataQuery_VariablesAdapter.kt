/*
 * Writes the variables of TmpRescheduleDataQuery as name/value pairs into an object the caller has
 * already opened. appointmentHash and noteType are always written. supportedTourTypes and
 * tourNotesEnabled are written only when their Optional is Present, and only tourNotesEnabled has
 * a default to fall back on.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyTourAvailabilityType_ResponseAdapter

object TmpRescheduleDataQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TmpRescheduleDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("appointmentHash")
    StringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
    // An Absent value leaves the key out entirely. Present(null) writes an explicit null through
    // the nullable list adapter, and null elements inside the list are allowed too.
    if (value.supportedTourTypes is Optional.Present) {
      writer.name("supportedTourTypes")
      PropertyTourAvailabilityType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.supportedTourTypes)
    }
    if (value.tourNotesEnabled is Optional.Present) {
      writer.name("tourNotesEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.tourNotesEnabled)
    }
    else if (withDefaultValues) {
      // Reached only for an Absent value with withDefaultValues set, and writes the literal
      // default true. With withDefaultValues false, the same Absent value omits the key.
      writer.name("tourNotesEnabled")
      writer.value(true)
    }
    writer.name("noteType")
    StringAdapter.toJson(writer, customScalarAdapters, value.noteType)
  }
}
