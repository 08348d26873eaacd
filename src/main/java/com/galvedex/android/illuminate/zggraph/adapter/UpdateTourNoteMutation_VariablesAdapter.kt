/*
 * Writes the variables of the tour-note update mutation: only the name updateUserNote, whose value
 * the input adapter, wrapped by obj(), writes as a nested JSON object. The enclosing variables
 * object is begun and ended by the caller.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.UpdateTourNoteMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.UpdateUserNoteInput_InputAdapter

object UpdateTourNoteMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateTourNoteMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("updateUserNote")
    UpdateUserNoteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.updateUserNote)
  }
}
