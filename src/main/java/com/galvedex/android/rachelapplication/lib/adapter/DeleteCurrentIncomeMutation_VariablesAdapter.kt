/*
 * Writes the delete-current-income mutation's one variable, currentIncomeId, as a non-null string.
 * Unlike the past-job and coapplicant deletes, no applicationId is sent.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.rachelapplication.lib.DeleteCurrentIncomeMutation

object DeleteCurrentIncomeMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteCurrentIncomeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("currentIncomeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.currentIncomeId)
  }
}
