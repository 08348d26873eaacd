/*
 * Writes the mutation's variables as one entry, registerPushEnrollmentsInput, whose value the
 * input adapter serializes as an object, inside a variables object the caller opens and closes.
 * This name matches the variable that the selections bind the mutation's argument to.
 */
package com.galvedex.android.notifications.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notifications.zggraph.RegisterPushEnrollmentsMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RegisterPushEnrollmentsInput_InputAdapter

public object RegisterPushEnrollmentsMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: RegisterPushEnrollmentsMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("registerPushEnrollmentsInput")
    RegisterPushEnrollmentsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.registerPushEnrollmentsInput)
  }
}
