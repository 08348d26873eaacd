/*
 * Writes a SubmitBuyAbilityEnrollmentFormMutation's variables into a JsonWriter as a single
 * "input" entry. The body of that entry is the mutation's input object, serialized by the input
 * type's adapter.
 */
package com.galvedex.android.buyability.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.buyability.zggraph.SubmitBuyAbilityEnrollmentFormMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitBuyAbilityEnrollmentFormInput_InputAdapter

@StabilityInferred(parameters = 1)
object SubmitBuyAbilityEnrollmentFormMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitBuyAbilityEnrollmentFormMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must be written before its value. obj() has the adapter open and close a JSON
    // object around the input's fields.
    writer.name("input")
    SubmitBuyAbilityEnrollmentFormInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
