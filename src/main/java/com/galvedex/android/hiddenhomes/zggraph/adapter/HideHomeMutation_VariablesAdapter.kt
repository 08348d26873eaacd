/*
 * Writes a HideHomeMutation's variables as JSON: a single "hiddenHomeInput" entry whose object
 * HiddenHomeInput_InputAdapter serializes through obj().
 */
package com.galvedex.android.hiddenhomes.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hiddenhomes.zggraph.HideHomeMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HiddenHomeInput_InputAdapter

object HideHomeMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: HideHomeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This name has to match CompiledVariable("hiddenHomeInput") in HideHomeMutationSelections,
    // which binds it to the mutation argument.
    writer.name("hiddenHomeInput")
    HiddenHomeInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        `value`.hiddenHomeInput)
  }
}
