/*
 * Writes the variables of TmpStandaloneDataQuery into an object the caller has opened.
 * appointmentHash and noteType are always written, and tourNotesEnabled is written only when it is
 * Present or when withDefaultValues asks for its default of true.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery

object TmpStandaloneDataQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TmpStandaloneDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("appointmentHash")
    StringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
    // For example, an Absent tourNotesEnabled with withDefaultValues false omits the key, while
    // the same value with withDefaultValues true writes true.
    if (value.tourNotesEnabled is Optional.Present) {
      writer.name("tourNotesEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.tourNotesEnabled)
    }
    else if (withDefaultValues) {
      writer.name("tourNotesEnabled")
      writer.value(true)
    }
    writer.name("noteType")
    StringAdapter.toJson(writer, customScalarAdapters, value.noteType)
  }
}
