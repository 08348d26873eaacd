/*
 * Writes the submission mutation's variables as one "input" entry. value.input is serialized
 * through the input type's adapter, and obj() wraps it in its own JSON object, opening and closing
 * that object around the input's fields.
 */
package com.galvedex.android.leadintake.data.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.leadintake.data.zggraph.SubmitUniversalLeadFormMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitUniversalZHLLeadFormInput_InputAdapter

object SubmitUniversalLeadFormMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitUniversalLeadFormMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    SubmitUniversalZHLLeadFormInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
