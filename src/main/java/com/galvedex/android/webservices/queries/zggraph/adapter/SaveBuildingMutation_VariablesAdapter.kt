/*
 * Writes the mutation's variables: the name savedHomeInput, then the input object from
 * SavedHomeInput_InputAdapter, which obj() encloses in braces. The enclosing variables object must
 * already be open, because nothing here begins or ends it.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.SaveBuildingMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SavedHomeInput_InputAdapter

object SaveBuildingMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SaveBuildingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("savedHomeInput")
    SavedHomeInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        `value`.savedHomeInput)
  }
}
