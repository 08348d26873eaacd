/*
 * Writes the submit mutation's single variable, input, as a JSON field whose object comes from the
 * input type's adapter; the variables object must already be open on the writer, since the code
 * only adds a name and a value.
 */
package com.galvedex.android.finance.mortgage.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.finance.mortgage.zggraph.SubmitQuickAppFormSectionMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLQuickAppFormSectionSubmitInput_InputAdapter

object SubmitQuickAppFormSectionMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitQuickAppFormSectionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    ZHLQuickAppFormSectionSubmitInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
