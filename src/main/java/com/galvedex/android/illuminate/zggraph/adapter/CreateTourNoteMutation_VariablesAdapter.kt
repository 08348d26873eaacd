/*
 * Writes the CreateTourNote mutation's one variable, createUserNote, as a name followed by the
 * input object that CreateUserNoteInput_InputAdapter serializes through obj().
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CreateUserNoteInput_InputAdapter

object CreateTourNoteMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateTourNoteMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("createUserNote")
    CreateUserNoteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.createUserNote)
  }
}
